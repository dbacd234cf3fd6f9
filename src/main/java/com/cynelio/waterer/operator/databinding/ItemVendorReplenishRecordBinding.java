/*
 * Turns the item_vendor_replenish_record layout into typed references to its root ConstraintLayout
 * and seven required children, a Guideline and six TextViews. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and throws naming the first one absent. Only bind
 * calls the private constructor, so every instance has all eight references set and none change
 * afterwards.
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
 * Binds {@code item_vendor_replenish_record.xml}.
 */
public final class ItemVendorReplenishRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the text views, so a layout without it makes bind throw even
   * though it shows no text.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtGoodsChannel;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtReplenishCount;

  @NonNull
  public final TextView txtTradeTime;

  private ItemVendorReplenishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtGoodsChannel, @NonNull TextView txtOperator,
      @NonNull TextView txtReplenishCount, @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtOperator = txtOperator;
    this.txtReplenishCount = txtReplenishCount;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root's layout
    // attributes without a container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params and never attaches; the explicit
    // addView below does that, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vendor_replenish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the absent child's ID,
    // which the code after the block turns into the error message.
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

      id = R.id.txtGoodsChannel;
      TextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtReplenishCount;
      TextView txtReplenishCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReplenishCount == null) {
        break missingId;
      }

      // Checked last, so when both txtOperator and txtTradeTime are absent the error names
      // txtOperator.
      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // Arguments are positional and six share the TextView type, so reordering them still
      // compiles but wires fields to the wrong views.
      return new ItemVendorReplenishRecordBinding((ConstraintLayout) rootView, guideLine,
          txtDeviceAlias, txtDeviceNo, txtGoodsChannel, txtOperator, txtReplenishCount, txtTradeTime);
    }
    // Example: with txtGoodsChannel absent, the three earlier lookups succeed, id holds
    // R.id.txtGoodsChannel, and the exception text ends with its resource name in the form
    // package:id/txtGoodsChannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
