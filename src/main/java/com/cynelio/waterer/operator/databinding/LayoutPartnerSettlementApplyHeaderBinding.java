/*
 * Binds the layout_partner_settlement_apply_header layout, a ConstraintLayout holding four text
 * views. inflate creates the view tree, adds it to the given parent only when asked, and passes
 * the root to bind. bind looks up the four texts by id in a fixed order. It builds the binding
 * only if all four are present; otherwise it throws NullPointerException naming the first missing
 * id.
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

public final class LayoutPartnerSettlementApplyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtApplySettlement;

  @NonNull
  public final TextView txtSettlementedAmount;

  @NonNull
  public final TextView txtUnSettlement;

  private LayoutPartnerSettlementApplyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtApplySettlement,
      @NonNull TextView txtSettlementedAmount, @NonNull TextView txtUnSettlement) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtApplySettlement = txtApplySettlement;
    this.txtSettlementedAmount = txtSettlementedAmount;
    this.txtUnSettlement = txtUnSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is false, so the parent only supplies layout params. When
    // attachToParent is true, the next step calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_partner_settlement_apply_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If txtAmount and txtApplySettlement are found but txtSettlementedAmount is absent, the
      // block breaks at the third step and id still holds R.id.txtSettlementedAmount for the
      // message.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApplySettlement;
      TextView txtApplySettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtApplySettlement == null) {
        break missingId;
      }

      id = R.id.txtSettlementedAmount;
      TextView txtSettlementedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementedAmount == null) {
        break missingId;
      }

      id = R.id.txtUnSettlement;
      TextView txtUnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSettlement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPartnerSettlementApplyHeaderBinding((ConstraintLayout) rootView, txtAmount,
          txtApplySettlement, txtSettlementedAmount, txtUnSettlement);
    }
    // Converts the failing id into its full resource name; when only the last lookup fails, the
    // message ends in ":id/txtUnSettlement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
