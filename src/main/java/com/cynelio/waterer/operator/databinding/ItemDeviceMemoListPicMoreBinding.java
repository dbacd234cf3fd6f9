/*
 * Binds item_device_memo_list_pic_more, a cell with no bound children, so the binding only carries
 * its ConstraintLayout root. bind just checks for null and casts.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceMemoListPicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeviceMemoListPicMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_memo_list_pic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only failure checked here; a root that is not a
    // ConstraintLayout still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeviceMemoListPicMoreBinding((ConstraintLayout) rootView);
  }
}
