/*
 * Provides a typed view holder for the item_adv_partner_summary_offline layout: a ConstraintLayout
 * root with a Guideline and seven TextViews, including amount and colon pairs for the settlement
 * and not-settlement values. inflate builds the tree and passes it to bind. bind confirms that
 * each required child exists, in declaration order, before it constructs the object; otherwise it
 * stops at the first gap and throws. Each field is final and assigned once, so a binding stays
 * tied to the views of one root.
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

public final class ItemAdvPartnerSummaryOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotSettlementAmount;

  @NonNull
  public final TextView txtNotSettlementColon;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementColon;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private ItemAdvPartnerSummaryOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtDetail,
      @NonNull TextView txtName, @NonNull TextView txtNotSettlementAmount,
      @NonNull TextView txtNotSettlementColon, @NonNull TextView txtSettlementAmount,
      @NonNull TextView txtSettlementColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtNotSettlementAmount = txtNotSettlementAmount;
    this.txtNotSettlementColon = txtNotSettlementColon;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementColon = txtSettlementColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater gets false and the code attaches with addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adv_partner_summary_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is guideline, txtAccount, txtDetail, txtName, txtNotSettlementAmount,
      // txtNotSettlementColon, txtSettlementAmount, txtSettlementColon; if only guideline is
      // missing, the block exits at once with id equal to R.id.guideline and no TextView is
      // searched.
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

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNotSettlementAmount;
      TextView txtNotSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txtNotSettlementColon;
      TextView txtNotSettlementColon = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSettlementColon == null) {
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

      // The cast requires a ConstraintLayout root; a root of another class fails here with
      // ClassCastException even when all its children were found.
      return new ItemAdvPartnerSummaryOfflineBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtDetail, txtName, txtNotSettlementAmount, txtNotSettlementColon,
          txtSettlementAmount, txtSettlementColon);
    }
    // The message is built from the resource name rather than the number, so the failing view can
    // be read straight from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
