/*
 * Inflates or wraps the item_adv_sub_recharge_quota_record layout, holding its ConstraintLayout
 * root, a Guideline and six TextViews as public final fields. The two inflate overloads differ
 * only in whether a parent is given. Both end in bind, which resolves each child by ID, stops at
 * the first one not found and throws a NullPointerException naming it. A binding therefore exists
 * only when all seven children are present, and its fields never change after construction.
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

public final class ItemAdvSubRechargeQuotaRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the TextViews, so a layout without guideLine fails to bind even
   * though it holds no content of its own.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtEmpowerQuota;

  @NonNull
  public final TextView txtEmpowerQuotaC;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOperatorName;

  private ItemAdvSubRechargeQuotaRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAccount, @NonNull TextView txtCreateTime,
      @NonNull TextView txtEmpowerQuota, @NonNull TextView txtEmpowerQuotaC,
      @NonNull TextView txtName, @NonNull TextView txtOperatorName) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAccount = txtAccount;
    this.txtCreateTime = txtCreateTime;
    this.txtEmpowerQuota = txtEmpowerQuota;
    this.txtEmpowerQuotaC = txtEmpowerQuotaC;
    this.txtName = txtName;
    this.txtOperatorName = txtOperatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; with true it would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_quota_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups guard one return. Each failure sets id and breaks out, so the code after the
    // block is reached only when a view is absent, and id is always assigned there.
    missingId: {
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

      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, R.id.txtCreateTime);
      if (txtCreateTime == null) {
        id = R.id.txtCreateTime;
        break missingId;
      }

      TextView txtEmpowerQuota = ViewBindings.findChildViewById(rootView, R.id.txtEmpowerQuota);
      if (txtEmpowerQuota == null) {
        id = R.id.txtEmpowerQuota;
        break missingId;
      }

      TextView txtEmpowerQuotaC = ViewBindings.findChildViewById(rootView, R.id.txtEmpowerQuotaC);
      if (txtEmpowerQuotaC == null) {
        id = R.id.txtEmpowerQuotaC;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, R.id.txtOperatorName);
      if (txtOperatorName == null) {
        id = R.id.txtOperatorName;
        break missingId;
      }

      return new ItemAdvSubRechargeQuotaRecordBinding((ConstraintLayout) rootView, guideLine,
          txtAccount, txtCreateTime, txtEmpowerQuota, txtEmpowerQuotaC, txtName, txtOperatorName);
    }
    // Example: with txtEmpowerQuotaC absent, the message reads Missing required view with ID:
    // followed by the package-qualified name ending in id/txtEmpowerQuotaC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
