/*
 * Inflates or wraps the item_adv_sub_permission_module layout, holding its LinearLayout root, a
 * nested RecyclerView and a TextView named for a group. Callers go through inflate or bind, and
 * bind checks that both children exist or throws a NullPointerException carrying the missing
 * view's resource name, so the fields need no null checks later.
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

public final class ItemAdvSubPermissionModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TextView txtGroupName;

  private ItemAdvSubPermissionModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubPermissionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubPermissionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_sub_permission_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubPermissionModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, R.id.rvPermission);
      if (rvPermission == null) {
        id = R.id.rvPermission;
        break missingId;
      }

      TextView txtGroupName = ViewBindings.findChildViewById(rootView, R.id.txtGroupName);
      if (txtGroupName == null) {
        id = R.id.txtGroupName;
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type ends in a
      // ClassCastException rather than the missing-ID error.
      return new ItemAdvSubPermissionModuleBinding((LinearLayout) rootView, rvPermission,
          txtGroupName);
    }
    // getResourceName gives the full name, in the form package:id/rvPermission, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
