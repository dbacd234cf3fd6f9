/*
 * Binds the settlement-apply screen, whose root is a DrawerLayout holding a RecyclerView list.
 * inflate builds the tree and calls bind. bind exposes the root as the drawer field and requires
 * one child list. Without the list it throws a NullPointerException naming the missing ID.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityPartnerSettlementApplyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPartnerSettlementApplyBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_settlement_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding bind(@NonNull View rootView) {
    // With a single lookup, the missing name is resolved inside the failing branch, so a String is
    // kept here instead of an int ID.
    String missingId;
    // The cast below runs first, so a root that is not a DrawerLayout fails with
    // ClassCastException before the list is searched.
    missingId: {
      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The search covers only the descendants of rootView, so the root itself is never returned,
      // even if it shared this ID.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        missingId = rootView.getResources().getResourceName(R.id.rvList);
        break missingId;
      }

      // rootView and drawerLayout are the same object, so getRoot() and the drawerLayout field
      // always return one instance.
      return new ActivityPartnerSettlementApplyBinding((DrawerLayout) rootView, drawerLayout, rvList
);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
