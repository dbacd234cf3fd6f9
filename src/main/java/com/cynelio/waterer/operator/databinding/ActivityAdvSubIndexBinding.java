/*
 * Binds the activity_adv_sub_index layout to seven IconFontTextView fields, one for each entry
 * shown there. Both inflate overloads end in bind. bind looks up each child by id, stops at the
 * first one it cannot find and throws with that id's name. Only when all seven are found does it
 * cast the root to LinearLayout and build the instance.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvSubIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtCreateCardStatistics;

  @NonNull
  public final IconFontTextView txtFinancialSubAccountList;

  @NonNull
  public final IconFontTextView txtOperationSubAccountList;

  @NonNull
  public final IconFontTextView txtRechargeEmpower;

  @NonNull
  public final IconFontTextView txtRechargeEmpowerRecord;

  @NonNull
  public final IconFontTextView txtRechargeStatistics;

  @NonNull
  public final IconFontTextView txtSubIncomeRecord;

  /**
   * Stores the views exactly as bind found them. Being private, it can only be reached through
   * bind, which never passes null.
   */
  private ActivityAdvSubIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtCreateCardStatistics,
      @NonNull IconFontTextView txtFinancialSubAccountList,
      @NonNull IconFontTextView txtOperationSubAccountList,
      @NonNull IconFontTextView txtRechargeEmpower,
      @NonNull IconFontTextView txtRechargeEmpowerRecord,
      @NonNull IconFontTextView txtRechargeStatistics,
      @NonNull IconFontTextView txtSubIncomeRecord) {
    this.rootView = rootView;
    this.txtCreateCardStatistics = txtCreateCardStatistics;
    this.txtFinancialSubAccountList = txtFinancialSubAccountList;
    this.txtOperationSubAccountList = txtOperationSubAccountList;
    this.txtRechargeEmpower = txtRechargeEmpower;
    this.txtRechargeEmpowerRecord = txtRechargeEmpowerRecord;
    this.txtRechargeStatistics = txtRechargeStatistics;
    this.txtSubIncomeRecord = txtSubIncomeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly. The difference is that the return value stays the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_adv_sub_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubIndexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so the error reports the earliest absent view. For example, if
    // both txtRechargeEmpower and txtSubIncomeRecord are missing, the message names
    // txtRechargeEmpower, because the block exits on the fourth check.
    missingId: {
      id = R.id.txtCreateCardStatistics;
      IconFontTextView txtCreateCardStatistics = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateCardStatistics == null) {
        break missingId;
      }

      id = R.id.txtFinancialSubAccountList;
      IconFontTextView txtFinancialSubAccountList = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancialSubAccountList == null) {
        break missingId;
      }

      id = R.id.txtOperationSubAccountList;
      IconFontTextView txtOperationSubAccountList = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationSubAccountList == null) {
        break missingId;
      }

      id = R.id.txtRechargeEmpower;
      IconFontTextView txtRechargeEmpower = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeEmpower == null) {
        break missingId;
      }

      id = R.id.txtRechargeEmpowerRecord;
      IconFontTextView txtRechargeEmpowerRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeEmpowerRecord == null) {
        break missingId;
      }

      id = R.id.txtRechargeStatistics;
      IconFontTextView txtRechargeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeStatistics == null) {
        break missingId;
      }

      id = R.id.txtSubIncomeRecord;
      IconFontTextView txtSubIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtSubIncomeRecord == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new ActivityAdvSubIndexBinding((LinearLayout) rootView, txtCreateCardStatistics,
          txtFinancialSubAccountList, txtOperationSubAccountList, txtRechargeEmpower,
          txtRechargeEmpowerRecord, txtRechargeStatistics, txtSubIncomeRecord);
    }
    // getResourceName gives the full name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
