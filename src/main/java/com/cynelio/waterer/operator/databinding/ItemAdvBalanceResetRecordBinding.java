/*
 * Holds the ConstraintLayout root of an inflated layout and its six TextViews as final fields.
 * inflate creates the views and passes the root to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up the six ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. Unlike the other bindings here, the root is
 * cast to ConstraintLayout, so a layout whose root is another type fails with ClassCastException
 * in bind.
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
 * A view binding for the {@code item_adv_balance_reset_record} layout.
 */
@SuppressWarnings("ALL")
public final class ItemAdvBalanceResetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBalanceAfter;

  @NonNull
  public final TextView txtBalanceBre;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCreaterName;

  @NonNull
  public final TextView txtResetStatus;

  @NonNull
  public final TextView txtResetTime;

  /**
   * Argument order matches the lookup order in bind; the root is stored as a ConstraintLayout.
   */
  private ItemAdvBalanceResetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBalanceAfter, @NonNull TextView txtBalanceBre, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreaterName, @NonNull TextView txtResetStatus,
      @NonNull TextView txtResetTime) {
    this.rootView = rootView;
    this.txtBalanceAfter = txtBalanceAfter;
    this.txtBalanceBre = txtBalanceBre;
    this.txtCardNo = txtCardNo;
    this.txtCreaterName = txtCreaterName;
    this.txtResetStatus = txtResetStatus;
    this.txtResetTime = txtResetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; the root is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_adv_balance_reset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Layout ids here use underscores and map to camelCase fields, e.g. txt_balance_after to
      // txtBalanceAfter and txt_card_No to txtCardNo.
      id = R.id.txt_balance_after;
      TextView txtBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txt_balance_bre;
      TextView txtBalanceBre = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceBre == null) {
        break missingId;
      }

      id = R.id.txt_card_No;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_creater_name;
      TextView txtCreaterName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreaterName == null) {
        break missingId;
      }

      id = R.id.txt_reset_status;
      TextView txtResetStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtResetStatus == null) {
        break missingId;
      }

      id = R.id.txt_reset_time;
      TextView txtResetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtResetTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ItemAdvBalanceResetRecordBinding((ConstraintLayout) rootView, txtBalanceAfter,
          txtBalanceBre, txtCardNo, txtCreaterName, txtResetStatus, txtResetTime);
    }
    // With txt_creater_name missing, id holds R.id.txt_creater_name, the last two ids are never
    // searched, and the message gives its package:id/txt_creater_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
