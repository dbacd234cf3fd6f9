/*
 * Holds the three views of the device maintenance record layout, a RelativeLayout, a RecyclerView
 * and a SwitchButton, under a LinearLayout root. The inflate overloads produce the root and hand
 * it to bind. bind resolves the three IDs in order and throws naming the first one missing.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Only bind constructs this holder, so a live instance always has all three views set.
 */
public final class ActivityDeviceMaintRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchButton switchBtn;

  private ActivityDeviceMaintRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relECard, @NonNull RecyclerView rvList,
      @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.relECard = relECard;
    this.rvList = rvList;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself; attachment happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_device_maint_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks relECard, then rvList, then switchBtn; id keeps the value that failed, so with both
    // rvList and switchBtn absent, rvList is reported.
    missingId: {
      id = R.id.relECard;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // The lookup's generic cast means a view under this ID that is not a SwitchButton throws
      // ClassCastException on assignment.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached once all three views are found; a non-LinearLayout root fails on this cast.
      return new ActivityDeviceMaintRecordBinding((LinearLayout) rootView, relECard, rvList,
          switchBtn);
    }
    // Resolves the failed ID to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
