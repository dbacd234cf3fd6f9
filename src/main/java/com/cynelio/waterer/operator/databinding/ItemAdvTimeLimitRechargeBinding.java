/*
 * Holds typed references to the views of the item_adv_time_limit_recharge layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds seven required children by id in a fixed order and constructs the binding
 * only when all are present; otherwise it throws, naming the first absent id. Every field is
 * final, so an instance never changes after bind returns it.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvTimeLimitRechargeBinding implements ViewBinding {
  /**
   * The root of the bound layout stays private and is reached only through getRoot, which narrows
   * the declared return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceName;

  @NonNull
  public final TextView txtExpiredTime;

  @NonNull
  public final TextView txtSyncStatus;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every argument for null.
   */
  private ItemAdvTimeLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgExpired, @NonNull TextView txtAmount,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceName,
      @NonNull TextView txtExpiredTime, @NonNull TextView txtSyncStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgExpired = imgExpired;
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtBalanceName = txtBalanceName;
    this.txtExpiredTime = txtExpiredTime;
    this.txtSyncStatus = txtSyncStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the XML
    // root, so its layout_ attributes are not applied until a caller supplies params on adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is then done here by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_adv_time_limit_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgExpired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceName;
      TextView txtBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceName == null) {
        break missingId;
      }

      id = R.id.txtExpiredTime;
      TextView txtExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredTime == null) {
        break missingId;
      }

      id = R.id.txtSyncStatus;
      TextView txtSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncStatus == null) {
        break missingId;
      }

      return new ItemAdvTimeLimitRechargeBinding((ConstraintLayout) rootView, guideline, imgExpired,
          txtAmount, txtBalance, txtBalanceName, txtExpiredTime, txtSyncStatus);
    }
    // For example, if guideline and imgExpired are found but txtAmount is not, id still holds
    // R.id.txtAmount, and the message ends with its full resource name, of the form
    // package:id/txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
