/*
 * Connects the item_vending_card_sale_record layout to nine typed view fields for one sale-record
 * card. inflate creates the views, optionally adds them to a parent, and then delegates to bind.
 * bind resolves each field by its resource id in declaration order. It returns a complete binding,
 * or it throws NullPointerException naming the first id it could not resolve. After construction,
 * the binding only holds these references and does not change them.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemVendingCardSaleRecordBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, so getRoot gives back exactly the card's top element,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPrepay;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * The constructor is private, so a binding with a missing view cannot be created; bind is the
   * single path in.
   */
  private ItemVendingCardSaleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceNo, @NonNull TextView txtPayAmount,
      @NonNull TextView txtPayType, @NonNull TextView txtPrepay, @NonNull TextView txtResult,
      @NonNull TextView txtSalePrice, @NonNull TextView txtTradeTime,
      @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceNo = txtDeviceNo;
    this.txtPayAmount = txtPayAmount;
    this.txtPayType = txtPayType;
    this.txtPrepay = txtPrepay;
    this.txtResult = txtResult;
    this.txtSalePrice = txtSalePrice;
    this.txtTradeTime = txtTradeTime;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card: no parent supplies layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only guides the layout parameters, and the card is returned unattached. The
    // explicit addView below attaches it when the caller asks, so bind still receives the card
    // itself.
    View root = inflater.inflate(R.layout.item_vending_card_sale_record, parent, false);
    if (attachToParent) {
      // A null parent is only allowed when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks follow the order of the fields. If txtPayType and txtResult are both absent,
      // only txtPayType is reported, because the first failed lookup ends the block.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      TextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPrepay;
      TextView txtPrepay = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepay == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtSalePrice;
      TextView txtSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePrice == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // Control reaches this line only after all nine views were resolved. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new ItemVendingCardSaleRecordBinding((ConstraintLayout) rootView, guideLine,
          txtDeviceNo, txtPayAmount, txtPayType, txtPrepay, txtResult, txtSalePrice, txtTradeTime,
          txtVendingDeviceNo);
    }
    // Looks up the symbolic name for the id left by the break. For example, it yields
    // package:id/txtTradeTime when txtTradeTime was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
