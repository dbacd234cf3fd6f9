/*
 * Turns the item_vendor_sale_record layout into typed references to its root ConstraintLayout and
 * ten required children, a Guideline and nine TextViews. Both inflate overloads end in bind, which
 * looks the children up by ID in declaration order and throws at the first absent one. Only bind
 * calls the private constructor, so an instance always holds all eleven references, and as final
 * fields they never change.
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

/**
 * Binds {@code item_vendor_sale_record.xml}.
 */
public final class ItemVendorSaleRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtGoods;

  @NonNull
  public final TextView txtGoodsChannel;

  @NonNull
  public final TextView txtGoodsCount;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtSaleState;

  @NonNull
  public final TextView txtTradeTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemVendorSaleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtGoods, @NonNull TextView txtGoodsChannel, @NonNull TextView txtGoodsCount,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPayType, @NonNull TextView txtSaleState,
      @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtGoods = txtGoods;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtGoodsCount = txtGoodsCount;
    this.txtPayAmount = txtPayAmount;
    this.txtPayType = txtPayType;
    this.txtSaleState = txtSaleState;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vendor_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorSaleRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to the ID
    // it searched for; the success path returns inside the block.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtGoods;
      TextView txtGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtGoods == null) {
        break missingId;
      }

      id = R.id.txtGoodsChannel;
      TextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtGoodsCount;
      TextView txtGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsCount == null) {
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

      id = R.id.txtSaleState;
      TextView txtSaleState = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleState == null) {
        break missingId;
      }

      // The last of ten checks; once it passes, every local from guideLine to txtTradeTime is
      // non-null.
      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // Nine of the arguments share the TextView type, so their order must match the constructor's
      // parameters exactly; a swap compiles but binds fields to the wrong views.
      return new ItemVendorSaleRecordBinding((ConstraintLayout) rootView, guideLine, txtDeviceAlias,
          txtDeviceNo, txtGoods, txtGoodsChannel, txtGoodsCount, txtPayAmount, txtPayType,
          txtSaleState, txtTradeTime);
    }
    // Example: if txtPayType is absent, the seven earlier children are found and discarded, id
    // equals R.id.txtPayType, and the message ends with a name of the form package:id/txtPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
