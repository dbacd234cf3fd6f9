/*
 * Inflates or wraps the item_adv_sub_recharge_record layout and exposes its ConstraintLayout root
 * and four TextViews as final fields. Creation goes through inflate or bind. bind finds each
 * TextView by ID in a fixed order and throws on the first that is missing, so a returned binding
 * has no null views.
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

public final class ItemAdvSubRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtRechargeAmountName;

  private ItemAdvSubRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtReceivedAmount,
      @NonNull TextView txtRecharge, @NonNull TextView txtRechargeAmountName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtRecharge = txtRecharge;
    this.txtRechargeAmountName = txtRechargeAmountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is this layout's root, and addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout uses snake_case IDs such as txt_card_no while the fields are camelCase, so an
      // ID renamed in the layout must be renamed in both the lookup and the reported id of its
      // pair here.
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, R.id.txt_card_no);
      if (txtCardNo == null) {
        id = R.id.txt_card_no;
        break missingId;
      }

      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, R.id.txt_received_amount);
      if (txtReceivedAmount == null) {
        id = R.id.txt_received_amount;
        break missingId;
      }

      TextView txtRecharge = ViewBindings.findChildViewById(rootView, R.id.txt_recharge);
      if (txtRecharge == null) {
        id = R.id.txt_recharge;
        break missingId;
      }

      TextView txtRechargeAmountName = ViewBindings.findChildViewById(rootView,
          R.id.txt_recharge_amount_name);
      if (txtRechargeAmountName == null) {
        id = R.id.txt_recharge_amount_name;
        break missingId;
      }

      return new ItemAdvSubRechargeRecordBinding((ConstraintLayout) rootView, txtCardNo,
          txtReceivedAmount, txtRecharge, txtRechargeAmountName);
    }
    // Reached only after a break, so id names the first absent view; for example, a missing
    // txt_recharge is reported even if txt_recharge_amount_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
