/*
 * Wraps an inflated dialog_recharge_option layout and exposes thirteen of its views as final
 * fields, so callers look each view up only once. Callers either call inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a root they already hold. Both paths
 * end in the private constructor. bind searches for each required view in a fixed order and stops
 * at the first one it cannot find, reporting that view's resource name. The root must be a
 * LinearLayout, because bind casts it before construction.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class DialogRechargeOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, with the LinearLayout type that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five EditText, three LinearLayout and five TextView references follow, each fixed at
   * construction and pointing into the same view tree as rootView.
   */
  @NonNull
  public final EditText etAttachedContent;

  @NonNull
  public final EditText etMemberFee;

  @NonNull
  public final EditText etPresentMoney;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final EditText etValidDay;

  @NonNull
  public final LinearLayout linDays;

  @NonNull
  public final LinearLayout linMemberFee;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  private DialogRechargeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAttachedContent, @NonNull EditText etMemberFee,
      @NonNull EditText etPresentMoney, @NonNull EditText etRecharge, @NonNull EditText etValidDay,
      @NonNull LinearLayout linDays, @NonNull LinearLayout linMemberFee,
      @NonNull LinearLayout linRemark, @NonNull TextView txtCancel, @NonNull TextView txtCardNo,
      @NonNull TextView txtOk, @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etAttachedContent = etAttachedContent;
    this.etMemberFee = etMemberFee;
    this.etPresentMoney = etPresentMoney;
    this.etRecharge = etRecharge;
    this.etValidDay = etValidDay;
    this.linDays = linDays;
    this.linMemberFee = linMemberFee;
    this.linRemark = linRemark;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than parent; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_recharge_option, parent, false);
    // Attaching is done by hand after inflation, so a true flag must be paired with a non-null
    // parent or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the missing view; e.g. with etAttachedContent present but etMemberFee absent,
    // the block exits at the second check holding R.id.etMemberFee and the later lookups never
    // run.
    missingId: {
      id = R.id.etAttachedContent;
      // The lookup is generic, so the assignment casts the found view to EditText; a view with
      // this id but another class throws ClassCastException here instead of reaching the null
      // check.
      EditText etAttachedContent = ViewBindings.findChildViewById(rootView, id);
      if (etAttachedContent == null) {
        break missingId;
      }

      id = R.id.etMemberFee;
      EditText etMemberFee = ViewBindings.findChildViewById(rootView, id);
      if (etMemberFee == null) {
        break missingId;
      }

      id = R.id.etPresentMoney;
      EditText etPresentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPresentMoney == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.etValidDay;
      EditText etValidDay = ViewBindings.findChildViewById(rootView, id);
      if (etValidDay == null) {
        break missingId;
      }

      id = R.id.linDays;
      LinearLayout linDays = ViewBindings.findChildViewById(rootView, id);
      if (linDays == null) {
        break missingId;
      }

      id = R.id.linMemberFee;
      LinearLayout linMemberFee = ViewBindings.findChildViewById(rootView, id);
      if (linMemberFee == null) {
        break missingId;
      }

      id = R.id.linRemark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new DialogRechargeOptionBinding((LinearLayout) rootView, etAttachedContent,
          etMemberFee, etPresentMoney, etRecharge, etValidDay, linDays, linMemberFee, linRemark,
          txtCancel, txtCardNo, txtOk, txtTitle, txtUserName);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message shows the
    // id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
