/*
 * Binds the activity_device_pay layout: a LinearLayout root and nine child views. These are an
 * IconCheckBox, three DeviceParamViews, a nested LinearLayout, two IconFontTextViews and two
 * TextViews. inflate creates the view tree and passes its root to bind. bind looks up each child
 * by id in field order and either returns a fully filled binding or throws, naming the first id
 * that was missing. The constructor is private, so only bind creates instances.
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
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityDevicePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox cbCredit;

  @NonNull
  public final DeviceParamView dpvDeviceNo;

  @NonNull
  public final DeviceParamView dpvServiceFee;

  @NonNull
  public final DeviceParamView dpvServiceTime;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final IconFontTextView txtAli;

  @NonNull
  public final TextView txtCreditExchange;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final IconFontTextView txtWechat;

  /**
   * Arguments are stored as given, without checks of their own. bind reaches this call only after
   * every lookup has returned non-null.
   */
  private ActivityDevicePayBinding(@NonNull LinearLayout rootView, @NonNull IconCheckBox cbCredit,
      @NonNull DeviceParamView dpvDeviceNo, @NonNull DeviceParamView dpvServiceFee,
      @NonNull DeviceParamView dpvServiceTime, @NonNull LinearLayout linCredit,
      @NonNull IconFontTextView txtAli, @NonNull TextView txtCreditExchange,
      @NonNull TextView txtTotalMoney, @NonNull IconFontTextView txtWechat) {
    this.rootView = rootView;
    this.cbCredit = cbCredit;
    this.dpvDeviceNo = dpvDeviceNo;
    this.dpvServiceFee = dpvServiceFee;
    this.dpvServiceTime = dpvServiceTime;
    this.linCredit = linCredit;
    this.txtAli = txtAli;
    this.txtCreditExchange = txtCreditExchange;
    this.txtTotalMoney = txtTotalMoney;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root takes its layout params from parent and is attached
    // only by the addView below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written before its lookup, so at a break, id names the view that was not found.
    // For example, if cbCredit, dpvDeviceNo and dpvServiceFee are found but dpvServiceTime is not,
    // the five later lookups never run and the message names dpvServiceTime.
    missingId: {
      id = R.id.cbCredit;
      IconCheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbCredit == null) {
        break missingId;
      }

      id = R.id.dpvDeviceNo;
      // The three DeviceParamView lookups use different ids, so each field gets its own view even
      // though they share a type. A view with this id but of another class fails with
      // ClassCastException rather than giving null.
      DeviceParamView dpvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (dpvDeviceNo == null) {
        break missingId;
      }

      id = R.id.dpvServiceFee;
      DeviceParamView dpvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (dpvServiceFee == null) {
        break missingId;
      }

      id = R.id.dpvServiceTime;
      DeviceParamView dpvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvServiceTime == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      id = R.id.txtAli;
      IconFontTextView txtAli = ViewBindings.findChildViewById(rootView, id);
      if (txtAli == null) {
        break missingId;
      }

      id = R.id.txtCreditExchange;
      TextView txtCreditExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditExchange == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDevicePayBinding((LinearLayout) rootView, cbCredit, dpvDeviceNo,
          dpvServiceFee, dpvServiceTime, linCredit, txtAli, txtCreditExchange, txtTotalMoney,
          txtWechat);
    }
    // The failing id is turned into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
