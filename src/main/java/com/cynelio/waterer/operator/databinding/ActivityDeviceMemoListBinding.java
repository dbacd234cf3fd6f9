/*
 * Wraps the ConstraintLayout root of the activity_device_memo_list layout, which exposes no child
 * views. The inflate overloads build the tree and hand it to bind, which only checks and casts the
 * root.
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

import java.util.Objects;

public final class ActivityDeviceMemoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeviceMemoListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and parent only supplies layout params. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_memo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMemoListBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this is the only check. A null root throws
    // NullPointerException with the message rootView, and a root that is not a ConstraintLayout
    // fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityDeviceMemoListBinding((ConstraintLayout) rootView);
  }
}
