/*
 * Maps the item_adv_partner_summary_online layout, a ConstraintLayout with one Guideline and five
 * TextViews, to final typed fields. inflate produces the view tree and hands it to bind. bind
 * searches for the six children in a fixed order and passes them to the private constructor only
 * if none is missing; otherwise it throws a NullPointerException naming the first missing id. It
 * has a single total-amount pair, txtTotalAmount and txtTotalAmountColon, where the offline
 * summary binding has separate settlement pairs.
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

public final class ItemAdvPartnerSummaryOnlineBinding implements ViewBinding {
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
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountColon;

  private ItemAdvPartnerSummaryOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtDetail,
      @NonNull TextView txtName, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalAmountColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountColon = txtTotalAmountColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent; attaching happens through addView below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_adv_partner_summary_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each search, a break leaves it on the failing view: if
      // txtTotalAmount is missing, id is R.id.txtTotalAmount and txtTotalAmountColon is never
      // looked up.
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountColon;
      TextView txtTotalAmountColon = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountColon == null) {
        break missingId;
      }

      // All six views are non-null at this point; the root cast requires a ConstraintLayout.
      return new ItemAdvPartnerSummaryOnlineBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtDetail, txtName, txtTotalAmount, txtTotalAmountColon);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
