/*
 * Gives typed access to the views of the activity_adv_invite_rebate layout: an IconCheckBox, two
 * DeviceParamView widgets, two IconFontTextView views, an inner LinearLayout and a TextView.
 * inflate builds the view tree and hands its root to bind, which finds the seven views by ID in
 * declaration order. Only when every lookup succeeds is the object created; otherwise bind throws
 * with the name of the first missing ID. Callers use the final fields and getRoot, and the
 * instance holds no other state.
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

public final class ActivityAdvInviteRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom IconCheckBox, so a plain CheckBox under this ID would make bind fail with
   * ClassCastException.
   */
  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final DeviceParamView dpvChargeMin;

  @NonNull
  public final DeviceParamView dpvRebateRate;

  @NonNull
  public final IconFontTextView iconTxtInviteRecord;

  @NonNull
  public final IconFontTextView iconTxtRechargeRecord;

  /**
   * A LinearLayout found among the descendants of the root; it is a separate object from rootView
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private ActivityAdvInviteRebateBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbOpen, @NonNull DeviceParamView dpvChargeMin,
      @NonNull DeviceParamView dpvRebateRate, @NonNull IconFontTextView iconTxtInviteRecord,
      @NonNull IconFontTextView iconTxtRechargeRecord, @NonNull LinearLayout linSetting,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.cbOpen = cbOpen;
    this.dpvChargeMin = dpvChargeMin;
    this.dpvRebateRate = dpvRebateRate;
    this.iconTxtInviteRecord = iconTxtInviteRecord;
    this.iconTxtRechargeRecord = iconTxtRechargeRecord;
    this.linSetting = linSetting;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor passes a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, addView does it afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adv_invite_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break carries the ID of the first absent view to the
    // throw below; for example, with cbOpen and dpvChargeMin found but dpvRebateRate missing, the
    // error names dpvRebateRate and the four later lookups never run.
    missingId: {
      id = R.id.cbOpen;
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.dpvChargeMin;
      DeviceParamView dpvChargeMin = ViewBindings.findChildViewById(rootView, id);
      if (dpvChargeMin == null) {
        break missingId;
      }

      id = R.id.dpvRebateRate;
      DeviceParamView dpvRebateRate = ViewBindings.findChildViewById(rootView, id);
      if (dpvRebateRate == null) {
        break missingId;
      }

      id = R.id.iconTxtInviteRecord;
      IconFontTextView iconTxtInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtInviteRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtRechargeRecord;
      IconFontTextView iconTxtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtRechargeRecord == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a missing ID is
      // reported before any ClassCastException from a wrong root type.
      return new ActivityAdvInviteRebateBinding((LinearLayout) rootView, cbOpen, dpvChargeMin,
          dpvRebateRate, iconTxtInviteRecord, iconTxtRechargeRecord, linSetting, txtConfirm);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
