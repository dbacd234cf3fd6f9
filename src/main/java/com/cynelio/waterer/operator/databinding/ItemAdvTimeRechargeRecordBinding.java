/*
 * Gives typed access to the fifteen named child views of the item_adv_time_recharge_record layout,
 * plus its ConstraintLayout root. Both inflate overloads inflate that layout and pass the result
 * to bind. bind looks up each child by id in the same order as the fields and constructs the
 * binding only after all fifteen are found. The first missing id ends the lookup and is reported
 * by resource name in a NullPointerException, so a partly bound object is never returned.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvTimeRechargeRecordBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceColon;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtExpiredTime;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtRealAmount;

  @NonNull
  public final TextView txtRealAmountName;

  /**
   * The field is typed as IconFontTextView rather than TextView, so the assignment in bind casts
   * to that class; a view of another class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtReceivedMoneyIcon;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtTradeTime;

  /**
   * Thirteen of the parameters are plain TextView, so swapping two of them in a call still
   * compiles but wires fields to the wrong views; bind passes them in field order.
   */
  private ItemAdvTimeRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtExpiredTime,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeName,
      @NonNull TextView txtRealAmount, @NonNull TextView txtRealAmountName,
      @NonNull IconFontTextView txtReceivedMoneyIcon, @NonNull TextView txtRechargeMoney,
      @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtExpiredTime = txtExpiredTime;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtRealAmount = txtRealAmount;
    this.txtRealAmountName = txtRealAmountName;
    this.txtReceivedMoneyIcon = txtReceivedMoneyIcon;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout_ attributes are not turned into layout
    // params here, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; when
    // attachToParent is true, addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_adv_time_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Every branch either breaks out of this block with id set to the view that failed, or returns
    // from inside it, so the code after the block runs only on a failed lookup.
    missingId: {
      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceColon;
      TextView txtBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceColon == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceived;
      TextView txtBalanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceived == null) {
        break missingId;
      }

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

      id = R.id.txtRealAmount;
      TextView txtRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmount == null) {
        break missingId;
      }

      id = R.id.txtRealAmountName;
      TextView txtRealAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmountName == null) {
        break missingId;
      }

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

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ItemAdvTimeRechargeRecordBinding((ConstraintLayout) rootView, linPresentDetail,
          txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived, txtCardNo, txtDeviceNo,
          txtExpiredTime, txtPayType, txtPayTypeName, txtRealAmount, txtRealAmountName,
          txtReceivedMoneyIcon, txtRechargeMoney, txtTradeTime);
    }
    // For example, if the first twelve views are found but txtReceivedMoneyIcon is absent, id is
    // R.id.txtReceivedMoneyIcon here, and getResourceName turns it into the
    // package:id/txtReceivedMoneyIcon form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
