/*
 * Binds the dialog_recharge_detail layout: a title, card number, and a set of amount labels
 * covering credit, member fee and its title, original total, real pay, present, two received
 * amounts and the recharge total, plus a nested binding for the included bottom buttons. inflate
 * builds the tree and calls bind. bind finds the include first, then each label by id. If any is
 * absent, it throws a NullPointerException naming the first missing id; otherwise it constructs
 * the binding over the LinearLayout root.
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

public final class DialogRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a View; the included buttons are reached through its fields.
   */
  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtMemberFee;

  @NonNull
  public final TextView txtMemberFeeTitle;

  @NonNull
  public final TextView txtOriginPriceTotal;

  @NonNull
  public final TextView txtRealPay;

  @NonNull
  public final TextView txtRechargePresent;

  @NonNull
  public final TextView txtRechargeRealReceive1;

  @NonNull
  public final TextView txtRechargeRealReceive2;

  @NonNull
  public final TextView txtRechargeTotalAmount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn, @NonNull TextView txtCardNo,
      @NonNull TextView txtCredit, @NonNull TextView txtMemberFee,
      @NonNull TextView txtMemberFeeTitle, @NonNull TextView txtOriginPriceTotal,
      @NonNull TextView txtRealPay, @NonNull TextView txtRechargePresent,
      @NonNull TextView txtRechargeRealReceive1, @NonNull TextView txtRechargeRealReceive2,
      @NonNull TextView txtRechargeTotalAmount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.inclBottomBtn = inclBottomBtn;
    this.txtCardNo = txtCardNo;
    this.txtCredit = txtCredit;
    this.txtMemberFee = txtMemberFee;
    this.txtMemberFeeTitle = txtMemberFeeTitle;
    this.txtOriginPriceTotal = txtOriginPriceTotal;
    this.txtRealPay = txtRealPay;
    this.txtRechargePresent = txtRechargePresent;
    this.txtRechargeRealReceive1 = txtRechargeRealReceive1;
    this.txtRechargeRealReceive2 = txtRechargeRealReceive2;
    this.txtRechargeTotalAmount = txtRechargeTotalAmount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout parameters from it without
    // attaching the root yet.
    View root = inflater.inflate(R.layout.dialog_recharge_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // A null lookup breaks out of this labeled block, skips the return, and reaches the throw with
    // id still holding the view searched. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.inclBottomBtn;
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The included view is passed to InclDialogBottomBtnBinding.bind before any label is
      // checked; an exception from that call propagates before the labels are looked up.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtMemberFee;
      TextView txtMemberFee = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberFee == null) {
        break missingId;
      }

      id = R.id.txtMemberFeeTitle;
      TextView txtMemberFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberFeeTitle == null) {
        break missingId;
      }

      id = R.id.txtOriginPriceTotal;
      TextView txtOriginPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginPriceTotal == null) {
        break missingId;
      }

      id = R.id.txtRealPay;
      TextView txtRealPay = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPay == null) {
        break missingId;
      }

      id = R.id.txtRechargePresent;
      TextView txtRechargePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargePresent == null) {
        break missingId;
      }

      id = R.id.txtRechargeRealReceive1;
      TextView txtRechargeRealReceive1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRealReceive1 == null) {
        break missingId;
      }

      id = R.id.txtRechargeRealReceive2;
      TextView txtRechargeRealReceive2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRealReceive2 == null) {
        break missingId;
      }

      id = R.id.txtRechargeTotalAmount;
      TextView txtRechargeTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeTotalAmount == null) {
        break missingId;
      }

      // The title's layout id is snake_case, unlike the other ids here, so a missing title is
      // reported as txt_title.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogRechargeDetailBinding((LinearLayout) rootView, binding_inclBottomBtn,
          txtCardNo, txtCredit, txtMemberFee, txtMemberFeeTitle, txtOriginPriceTotal, txtRealPay,
          txtRechargePresent, txtRechargeRealReceive1, txtRechargeRealReceive2,
          txtRechargeTotalAmount, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; a missing credit
    // label, for example, yields a name ending in id/txtCredit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
