/*
 * Inflates or wraps the item_adv_sub_recharge_top layout and exposes its ConstraintLayout root, a
 * Guideline and seven TextViews, one of them named as a detail button. The inflate overloads
 * create the view tree and pass its root to bind. bind looks each child up by ID in constructor
 * order and throws a NullPointerException naming the first absent one. Only a complete tree yields
 * an instance, so callers read the fields without null checks and reach the root through getRoot.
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

public final class ItemAdvSubRechargeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  /**
   * Kept as a field although a Guideline holds no content; its presence is still required for bind
   * to succeed.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtCardAmountName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtReceivedName;

  private ItemAdvSubRechargeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull Guideline guideLine, @NonNull TextView txtAccount,
      @NonNull TextView txtCardAmount, @NonNull TextView txtCardAmountName,
      @NonNull TextView txtName, @NonNull TextView txtReceivedAmount,
      @NonNull TextView txtReceivedName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.guideLine = guideLine;
    this.txtAccount = txtAccount;
    this.txtCardAmount = txtCardAmount;
    this.txtCardAmountName = txtCardAmountName;
    this.txtName = txtName;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtReceivedName = txtReceivedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubRechargeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubRechargeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call must use attachToRoot false: inflate then returns this layout's root rather than
    // the parent, and bind needs that root to find the children.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubRechargeTopBinding bind(@NonNull View rootView) {
    int id;
    // The ID styles are mixed, with btn_detail in snake_case and the others in camelCase, so each
    // lookup must use the exact R.id name from the layout.
    missingId: {
      TextView btnDetail = ViewBindings.findChildViewById(rootView, R.id.btn_detail);
      if (btnDetail == null) {
        id = R.id.btn_detail;
        break missingId;
      }

      Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.guideLine);
      if (guideLine == null) {
        id = R.id.guideLine;
        break missingId;
      }

      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }

      TextView txtCardAmount = ViewBindings.findChildViewById(rootView, R.id.txtCardAmount);
      if (txtCardAmount == null) {
        id = R.id.txtCardAmount;
        break missingId;
      }

      TextView txtCardAmountName = ViewBindings.findChildViewById(rootView, R.id.txtCardAmountName);
      if (txtCardAmountName == null) {
        id = R.id.txtCardAmountName;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, R.id.txtReceivedAmount);
      if (txtReceivedAmount == null) {
        id = R.id.txtReceivedAmount;
        break missingId;
      }

      TextView txtReceivedName = ViewBindings.findChildViewById(rootView, R.id.txtReceivedName);
      if (txtReceivedName == null) {
        id = R.id.txtReceivedName;
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException after all eight children were found.
      return new ItemAdvSubRechargeTopBinding((ConstraintLayout) rootView, btnDetail, guideLine,
          txtAccount, txtCardAmount, txtCardAmountName, txtName, txtReceivedAmount,
          txtReceivedName);
    }
    // Example: if txtCardAmount and txtName are both absent, the break after txtCardAmount's check
    // skips the rest, so only txtCardAmount's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
