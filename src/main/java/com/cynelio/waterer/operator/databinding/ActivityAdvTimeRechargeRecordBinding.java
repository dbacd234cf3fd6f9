/*
 * Binds the activity_adv_time_recharge_record layout, a LinearLayout root with a RecyclerView and
 * a TextView, to typed fields. The inflate methods create the tree and pass it to bind. bind finds
 * rvList, then txtRecharge, and throws at the first one missing.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityAdvTimeRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtRecharge;

  private ActivityAdvTimeRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own top view. A
    // given parent is used only for LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_adv_time_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // rvList is checked first, so if both views are absent the error names rvList, never
    // txtRecharge.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must also be a LinearLayout or the cast
      // fails.
      return new ActivityAdvTimeRechargeRecordBinding((LinearLayout) rootView, rvList,
          txtRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
