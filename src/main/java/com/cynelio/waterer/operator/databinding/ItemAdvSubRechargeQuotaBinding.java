/*
 * Inflates or wraps the item_adv_sub_recharge_quota layout and exposes its ConstraintLayout root
 * plus six children: two TextViews named as buttons, an IconCheckBox and three more TextViews.
 * Every path to an instance passes through bind, which looks the children up one by one in field
 * order and aborts on the first absent ID. A returned binding therefore holds all six views, and
 * the caller can set text or attach listeners without null checks.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemAdvSubRechargeQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddQuota;

  @NonNull
  public final TextView btnClearQuota;

  @NonNull
  public final IconCheckBox cbStatus;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuota;

  private ItemAdvSubRechargeQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddQuota, @NonNull TextView btnClearQuota, @NonNull IconCheckBox cbStatus,
      @NonNull TextView txtAccount, @NonNull TextView txtName, @NonNull TextView txtQuota) {
    this.rootView = rootView;
    this.btnAddQuota = btnAddQuota;
    this.btnClearQuota = btnClearQuota;
    this.cbStatus = cbStatus;
    this.txtAccount = txtAccount;
    this.txtName = txtName;
    this.txtQuota = txtQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root requires attachToRoot false here; the parent only gives the
    // root its layout params, and the addView below does the attaching when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if both cbStatus
    // and txtQuota are missing, only cbStatus is reported, because the break after its check skips
    // the rest.
    missingId: {
      TextView btnAddQuota = ViewBindings.findChildViewById(rootView, R.id.btnAddQuota);
      if (btnAddQuota == null) {
        id = R.id.btnAddQuota;
        break missingId;
      }

      TextView btnClearQuota = ViewBindings.findChildViewById(rootView, R.id.btnClearQuota);
      if (btnClearQuota == null) {
        id = R.id.btnClearQuota;
        break missingId;
      }

      IconCheckBox cbStatus = ViewBindings.findChildViewById(rootView, R.id.cbStatus);
      if (cbStatus == null) {
        id = R.id.cbStatus;
        break missingId;
      }

      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      TextView txtQuota = ViewBindings.findChildViewById(rootView, R.id.txtQuota);
      if (txtQuota == null) {
        id = R.id.txtQuota;
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; any other root type
      // throws ClassCastException instead.
      return new ItemAdvSubRechargeQuotaBinding((ConstraintLayout) rootView, btnAddQuota,
          btnClearQuota, cbStatus, txtAccount, txtName, txtQuota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
