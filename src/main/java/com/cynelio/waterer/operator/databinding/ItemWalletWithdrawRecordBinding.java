/*
 * Turns the item_wallet_withdraw_record layout into typed references to its root ConstraintLayout
 * and five required TextViews. Both inflate overloads end in bind, which looks each child up by
 * ID, throws at the first absent one, and otherwise builds the binding through the private
 * constructor. The fields are final and set only there.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Binds {@code item_wallet_withdraw_record.xml}.
 */
public final class ItemWalletWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWithdrawAmount;

  /**
   * Arguments are positional and all five children are TextViews, so the order here must match the
   * order bind passes them in.
   */
  private ItemWalletWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCommissionFee, @NonNull TextView txtReceivedAmount,
      @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtWithdrawAmount) {
    this.rootView = rootView;
    this.txtCommissionFee = txtCommissionFee;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtWithdrawAmount = txtWithdrawAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the searched ID, which
    // the code after the block reports.
    missingId: {
      id = R.id.txtCommissionFee;
      TextView txtCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionFee == null) {
        break missingId;
      }

      id = R.id.txtReceivedAmount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAmount;
      TextView txtWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAmount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWalletWithdrawRecordBinding((ConstraintLayout) rootView, txtCommissionFee,
          txtReceivedAmount, txtState, txtTime, txtWithdrawAmount);
    }
    // Example: with txtState absent, txtCommissionFee and txtReceivedAmount are found and
    // discarded, id equals R.id.txtState, and the message ends with a name of the form
    // package:id/txtState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
