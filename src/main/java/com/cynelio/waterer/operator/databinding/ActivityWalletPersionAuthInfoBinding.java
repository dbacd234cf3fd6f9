/*
 * Gives typed, non-null access to the root LinearLayout and seven TextViews of the
 * activity_wallet_persion_auth_info layout. Both inflate overloads build the view tree and pass it
 * to bind, which finds every child by ID and only then calls the private constructor. bind can
 * also wrap a tree inflated elsewhere, and since every field is final, an instance keeps the same
 * views for its whole life.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletPersionAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAuthReviewTips;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBankCardNo;

  @NonNull
  public final TextView txtBankMobile;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtIdNo;

  @NonNull
  public final TextView txtName;

  private ActivityWalletPersionAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAuthReviewTips, @NonNull TextView txtBack,
      @NonNull TextView txtBankCardNo, @NonNull TextView txtBankMobile,
      @NonNull TextView txtBindMobile, @NonNull TextView txtIdNo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtAuthReviewTips = txtAuthReviewTips;
    this.txtBack = txtBack;
    this.txtBankCardNo = txtBankCardNo;
    this.txtBankMobile = txtBankMobile;
    this.txtBindMobile = txtBindMobile;
    this.txtIdNo = txtIdNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a container; the
    // caller has to place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params for the root.
    // Attaching happens in the next step, which calls addView on parent and so needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_persion_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the view that failed:
    // if txtBankMobile is absent, the first three lookups pass, id is R.id.txtBankMobile, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.txtAuthReviewTips;
      TextView txtAuthReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthReviewTips == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtBankCardNo;
      TextView txtBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCardNo == null) {
        break missingId;
      }

      id = R.id.txtBankMobile;
      TextView txtBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBankMobile == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtIdNo;
      TextView txtIdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityWalletPersionAuthInfoBinding((LinearLayout) rootView, txtAuthReviewTips,
          txtBack, txtBankCardNo, txtBankMobile, txtBindMobile, txtIdNo, txtName);
    }
    // Converts the numeric ID into its package:type/name form so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
