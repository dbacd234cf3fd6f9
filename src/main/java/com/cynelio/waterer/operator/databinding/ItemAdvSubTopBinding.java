/*
 * Inflates or wraps the item_adv_sub_top layout and exposes its ConstraintLayout root and nine
 * TextViews, one of them named as a detail button. Both inflate overloads hand the inflated root
 * to bind. bind resolves the nine children by ID in the order of the constructor's parameters and
 * throws a NullPointerException naming the first missing ID. Since the constructor is private,
 * bind is the only way to obtain an instance, so every field can be final and non-null.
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

public final class ItemAdvSubTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtCardAmountName;

  @NonNull
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtCardCountName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtReceivedName;

  /**
   * Private, so that instances come only from bind, after every view has been checked.
   */
  private ItemAdvSubTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetail,
      @NonNull TextView txtAccount, @NonNull TextView txtCardAmount,
      @NonNull TextView txtCardAmountName, @NonNull TextView txtCardCount,
      @NonNull TextView txtCardCountName, @NonNull TextView txtName,
      @NonNull TextView txtReceivedAmount, @NonNull TextView txtReceivedName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.txtAccount = txtAccount;
    this.txtCardAmount = txtCardAmount;
    this.txtCardAmountName = txtCardAmountName;
    this.txtCardCount = txtCardCount;
    this.txtCardCountName = txtCardCountName;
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
  public static ItemAdvSubTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and its XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; with true it would return the
    // parent, and bind would search the wrong tree. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_adv_sub_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out. The return at the end of the block is
    // reached only when all nine views exist, so id is always set before the code after the block
    // uses it.
    missingId: {
      TextView btnDetail = ViewBindings.findChildViewById(rootView, R.id.btn_detail);
      if (btnDetail == null) {
        id = R.id.btn_detail;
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

      TextView txtCardCount = ViewBindings.findChildViewById(rootView, R.id.txtCardCount);
      if (txtCardCount == null) {
        id = R.id.txtCardCount;
        break missingId;
      }

      TextView txtCardCountName = ViewBindings.findChildViewById(rootView, R.id.txtCardCountName);
      if (txtCardCountName == null) {
        id = R.id.txtCardCountName;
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

      // The cast to ConstraintLayout must match getRoot's return type; a different root type
      // throws ClassCastException here.
      return new ItemAdvSubTopBinding((ConstraintLayout) rootView, btnDetail, txtAccount,
          txtCardAmount, txtCardAmountName, txtCardCount, txtCardCountName, txtName,
          txtReceivedAmount, txtReceivedName);
    }
    // Example: a layout lacking txtCardCount produces Missing required view with ID: followed by
    // its package-qualified name ending in id/txtCardCount, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
