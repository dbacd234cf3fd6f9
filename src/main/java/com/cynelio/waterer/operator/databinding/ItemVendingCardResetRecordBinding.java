/*
 * Wraps the item_vending_card_reset_record layout, whose views are found once and kept as final
 * fields. The inflate overloads build the view tree and pass its root to bind. bind checks the
 * seven required children one by one and stops at the first that cannot be found. It builds the
 * binding only when every lookup succeeds; otherwise it throws an exception naming the absent id.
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

public final class ItemVendingCardResetRecordBinding implements ViewBinding {
  /**
   * The card's root view must be a ConstraintLayout, because bind casts to that type before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtRemainCount;

  @NonNull
  public final TextView txtResetCount;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Only bind calls this constructor, and it passes values it has already checked for null, so
   * none of the public fields can be null.
   */
  private ItemVendingCardResetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtCreateTime, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtOperator, @NonNull TextView txtRemainCount,
      @NonNull TextView txtResetCount, @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtCreateTime = txtCreateTime;
    this.txtDeviceNo = txtDeviceNo;
    this.txtOperator = txtOperator;
    this.txtRemainCount = txtRemainCount;
    this.txtResetCount = txtResetCount;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardResetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent produces a detached root with no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardResetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. With true, the inflater would
    // return parent rather than the card, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_vending_card_reset_record, parent, false);
    if (attachToParent) {
      // Adding the card here needs a non-null parent; a null one makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardResetRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so after a break it holds the id that
      // failed.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtRemainCount;
      TextView txtRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainCount == null) {
        break missingId;
      }

      id = R.id.txtResetCount;
      TextView txtResetCount = ViewBindings.findChildViewById(rootView, id);
      if (txtResetCount == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast to ConstraintLayout fails if the layout's root is
      // some other view type.
      return new ItemVendingCardResetRecordBinding((ConstraintLayout) rootView, guideLine,
          txtCreateTime, txtDeviceNo, txtOperator, txtRemainCount, txtResetCount,
          txtVendingDeviceNo);
    }
    // getResourceName gives the full name, such as package:id/txtOperator, which reads more
    // clearly in a crash report than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
