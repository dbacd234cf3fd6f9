/*
 * Binds the item_adv_partner_settlement_check layout, a ConstraintLayout with one Guideline and
 * seven TextViews, to an object whose final fields point at those views. Both inflate methods
 * funnel into bind, which checks each child in a fixed order and calls the private constructor
 * only when all eight are found. The Guideline is required just like the text views, so a layout
 * without it makes bind throw even if every TextView exists. getRoot hands back the same
 * ConstraintLayout that bind received.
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

public final class ItemAdvPartnerSettlementCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept because bind requires it; a Guideline only positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtApplyTime;

  @NonNull
  public final TextView txtCheckResult;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPass;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementColon;

  private ItemAdvPartnerSettlementCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtApplyTime,
      @NonNull TextView txtCheckResult, @NonNull TextView txtName, @NonNull TextView txtPass,
      @NonNull TextView txtReject, @NonNull TextView txtSettlementAmount,
      @NonNull TextView txtSettlementColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtApplyTime = txtApplyTime;
    this.txtCheckResult = txtCheckResult;
    this.txtName = txtName;
    this.txtPass = txtPass;
    this.txtReject = txtReject;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementColon = txtSettlementColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means that attachToParent true with a null
    // parent fails at addView with a NullPointerException after inflation has already run.
    View root = inflater.inflate(R.layout.item_adv_partner_settlement_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break leaves the block it holds the id
      // that was not found; with txtPass missing, the first five lookups succeed and txtReject,
      // txtSettlementAmount and txtSettlementColon are never checked.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtApplyTime;
      TextView txtApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyTime == null) {
        break missingId;
      }

      id = R.id.txtCheckResult;
      TextView txtCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckResult == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPass;
      TextView txtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtPass == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtSettlementAmount;
      TextView txtSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txtSettlementColon;
      TextView txtSettlementColon = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementColon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemAdvPartnerSettlementCheckBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtApplyTime, txtCheckResult, txtName, txtPass, txtReject,
          txtSettlementAmount, txtSettlementColon);
    }
    // getResourceName maps the id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
