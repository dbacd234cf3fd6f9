/*
 * Holds typed references to the views of the activity_card_batch_recharge_confirm layout: a submit
 * button, four LinearLayout rows and ten TextViews under a LinearLayout root. Callers either call
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up each required view by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never has a null
 * field.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityCardBatchRechargeConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot; bind casts the view it receives
   * to LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and are set only by the private constructor, which bind calls
   * after every lookup has succeeded.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linAbnormal;

  @NonNull
  public final LinearLayout linBoundECard;

  @NonNull
  public final LinearLayout linExceedLimit;

  @NonNull
  public final LinearLayout linNotExit;

  @NonNull
  public final TextView txtAbnormalCount;

  @NonNull
  public final TextView txtBatchRechargeCount;

  @NonNull
  public final TextView txtBoundECardCount;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtExceedLimitCount;

  @NonNull
  public final TextView txtNotExitCount;

  @NonNull
  public final TextView txtPresentCash;

  @NonNull
  public final TextView txtRealReceivedCash;

  @NonNull
  public final TextView txtRechargeCount;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private, so instances come only from bind, the one place that checks every view exists;
   * arguments arrive in the same order the views are looked up.
   */
  private ActivityCardBatchRechargeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout linAbnormal,
      @NonNull LinearLayout linBoundECard, @NonNull LinearLayout linExceedLimit,
      @NonNull LinearLayout linNotExit, @NonNull TextView txtAbnormalCount,
      @NonNull TextView txtBatchRechargeCount, @NonNull TextView txtBoundECardCount,
      @NonNull TextView txtCash, @NonNull TextView txtExceedLimitCount,
      @NonNull TextView txtNotExitCount, @NonNull TextView txtPresentCash,
      @NonNull TextView txtRealReceivedCash, @NonNull TextView txtRechargeCount,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linAbnormal = linAbnormal;
    this.linBoundECard = linBoundECard;
    this.linExceedLimit = linExceedLimit;
    this.linNotExit = linNotExit;
    this.txtAbnormalCount = txtAbnormalCount;
    this.txtBatchRechargeCount = txtBatchRechargeCount;
    this.txtBoundECardCount = txtBoundECardCount;
    this.txtCash = txtCash;
    this.txtExceedLimitCount = txtExceedLimitCount;
    this.txtNotExitCount = txtNotExitCount;
    this.txtPresentCash = txtPresentCash;
    this.txtRealReceivedCash = txtRealReceivedCash;
    this.txtRechargeCount = txtRechargeCount;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind; after inflate with attachToParent true it
    // is also a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root that need a parent are not turned
    // into layout params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // rather than the layout's own root, which bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_card_batch_recharge_confirm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after an early exit from the block it still holds the id that
    // was not found.
    int id;
    // Any break skips the return and reaches the throw, so the first missing view ends the lookup.
    // For example, if txtCash is absent but the eight views before it exist, id is R.id.txtCash at
    // the break and txtRemark is never searched.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linAbnormal;
      LinearLayout linAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (linAbnormal == null) {
        break missingId;
      }

      id = R.id.linBoundECard;
      LinearLayout linBoundECard = ViewBindings.findChildViewById(rootView, id);
      if (linBoundECard == null) {
        break missingId;
      }

      id = R.id.linExceedLimit;
      LinearLayout linExceedLimit = ViewBindings.findChildViewById(rootView, id);
      if (linExceedLimit == null) {
        break missingId;
      }

      id = R.id.linNotExit;
      LinearLayout linNotExit = ViewBindings.findChildViewById(rootView, id);
      if (linNotExit == null) {
        break missingId;
      }

      id = R.id.txtAbnormalCount;
      TextView txtAbnormalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAbnormalCount == null) {
        break missingId;
      }

      id = R.id.txtBatchRechargeCount;
      TextView txtBatchRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchRechargeCount == null) {
        break missingId;
      }

      id = R.id.txtBoundECardCount;
      TextView txtBoundECardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBoundECardCount == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtExceedLimitCount;
      TextView txtExceedLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtExceedLimitCount == null) {
        break missingId;
      }

      id = R.id.txtNotExitCount;
      TextView txtNotExitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotExitCount == null) {
        break missingId;
      }

      id = R.id.txtPresentCash;
      TextView txtPresentCash = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentCash == null) {
        break missingId;
      }

      id = R.id.txtRealReceivedCash;
      TextView txtRealReceivedCash = ViewBindings.findChildViewById(rootView, id);
      if (txtRealReceivedCash == null) {
        break missingId;
      }

      id = R.id.txtRechargeCount;
      TextView txtRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeCount == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ActivityCardBatchRechargeConfirmBinding((LinearLayout) rootView, btnSubmit,
          linAbnormal, linBoundECard, linExceedLimit, linNotExit, txtAbnormalCount,
          txtBatchRechargeCount, txtBoundECardCount, txtCash, txtExceedLimitCount, txtNotExitCount,
          txtPresentCash, txtRealReceivedCash, txtRechargeCount, txtRemark);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; it means the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
