/*
 * Binds the activity_adv_sub_allocate_permission layout, whose root must be a LinearLayout, to two
 * typed fields: linRoot and txtSave. The inflate methods create the view tree and pass it to bind.
 * bind finds both children or throws.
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

public final class ActivityAdvSubAllocatePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView txtSave;

  private ActivityAdvSubAllocatePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRoot, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the layout's top view
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_adv_sub_allocate_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // linRoot is searched first, so when both views are absent the error names linRoot.
    missingId: {
      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The root view is a separate object from linRoot, which is looked up as a child by its own
      // id.
      return new ActivityAdvSubAllocatePermissionBinding((LinearLayout) rootView, linRoot, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
