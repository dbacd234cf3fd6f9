/*
 * Binds the item_trade_record layout: it inflates the layout or takes an existing view, then
 * resolves fifteen required children by ID into public final fields beside the ConstraintLayout
 * root. Fourteen of them are TextViews, and txtReceivedMoneyIcon is an IconFontTextView. Both
 * inflate overloads end in bind, the only caller of the private constructor. bind checks the views
 * one at a time in field order and throws for the first one it cannot find, so a constructed
 * instance always has all fifteen references.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemTradeRecordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a ConstraintLayout; the child fields are public and final,
   * so each binding refers to exactly one inflated row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtExpiredTime;

  @NonNull
  public final TextView txtMemberFee;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtReceivedMoney;

  /**
   * This is the only field typed IconFontTextView. Its lookup in bind requests that type, so the
   * view with this ID must be that class or a subclass; otherwise the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtReceivedMoneyIcon;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtRechargeRemark;

  @NonNull
  public final TextView txtSubAccount;

  @NonNull
  public final TextView txtSubAccountKey;

  @NonNull
  public final TextView txtTimeValid;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Takes all fifteen views in the same order that bind finds them, and assigns them with no
   * checks. If a view is added to the layout, the field, this parameter list, the lookup and the
   * constructor call in bind all have to change together.
   */
  private ItemTradeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCardNo,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtExpiredTime,
      @NonNull TextView txtMemberFee, @NonNull TextView txtPayType,
      @NonNull TextView txtPayTypeName, @NonNull TextView txtReceivedMoney,
      @NonNull IconFontTextView txtReceivedMoneyIcon, @NonNull TextView txtRechargeMoney,
      @NonNull TextView txtRechargeRemark, @NonNull TextView txtSubAccount,
      @NonNull TextView txtSubAccountKey, @NonNull TextView txtTimeValid,
      @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtExpiredTime = txtExpiredTime;
    this.txtMemberFee = txtMemberFee;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtReceivedMoney = txtReceivedMoney;
    this.txtReceivedMoneyIcon = txtReceivedMoneyIcon;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtRechargeRemark = txtRechargeRemark;
    this.txtSubAccount = txtSubAccount;
    this.txtSubAccountKey = txtSubAccountKey;
    this.txtTimeValid = txtTimeValid;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, which yields a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so its return value is always the layout root that
    // bind expects. Attachment, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; whichever lookup returns null breaks out with id still
    // pointing at that view. Reaching the constructor call means none of the fifteen lookups
    // failed.
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtExpiredTime;
      TextView txtExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredTime == null) {
        break missingId;
      }

      id = R.id.txtMemberFee;
      TextView txtMemberFee = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberFee == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeName;
      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeName == null) {
        break missingId;
      }

      id = R.id.txtReceivedMoney;
      TextView txtReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMoney == null) {
        break missingId;
      }

      // The target type here is IconFontTextView, so the view with this ID must be that class or a
      // subclass; otherwise the assignment throws ClassCastException rather than reaching the null
      // check.
      id = R.id.txtReceivedMoneyIcon;
      IconFontTextView txtReceivedMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMoneyIcon == null) {
        break missingId;
      }

      id = R.id.txtRechargeMoney;
      TextView txtRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeMoney == null) {
        break missingId;
      }

      id = R.id.txtRechargeRemark;
      TextView txtRechargeRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRemark == null) {
        break missingId;
      }

      id = R.id.txtSubAccount;
      TextView txtSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubAccount == null) {
        break missingId;
      }

      id = R.id.txtSubAccountKey;
      TextView txtSubAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (txtSubAccountKey == null) {
        break missingId;
      }

      id = R.id.txtTimeValid;
      TextView txtTimeValid = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValid == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // This is the last check; passing it is the only way to reach the constructor call below.
      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element; any other type throws
      // ClassCastException. The arguments must keep the constructor's parameter order, because
      // several neighbouring parameters share the TextView type and a swap would still compile.
      return new ItemTradeRecordBinding((ConstraintLayout) rootView, txtCardNo, txtDeviceNo,
          txtExpiredTime, txtMemberFee, txtPayType, txtPayTypeName, txtReceivedMoney,
          txtReceivedMoneyIcon, txtRechargeMoney, txtRechargeRemark, txtSubAccount,
          txtSubAccountKey, txtTimeValid, txtTradeTime, txtTradeType);
    }
    // getResourceName turns the failing numeric ID into its full resource name. For example, if
    // txtPayType and txtTradeTime were both missing, only txtPayType would appear in the message,
    // because checking stops at the fifth lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
