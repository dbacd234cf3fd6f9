/*
 * Gives typed access to the views of the activity_adv_marketing_rebate_record layout, whose root
 * is a DrawerLayout. inflate builds the tree and passes it to bind, which casts the root, then
 * finds a RecyclerView and two TextViews by ID in that order. The binding is built only if all
 * three are found, and it holds the root twice, once as rootView and once as drawerLayout.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityAdvMarketingRebateRecordBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind fills it from the root itself, so it is the identical DrawerLayout
   * returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtRewardAmount;

  private ActivityAdvMarketingRebateRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView rvList,
      @NonNull TextView txtReceivedAmount, @NonNull TextView txtRewardAmount) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvList = rvList;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtRewardAmount = txtRewardAmount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that afterwards when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_adv_marketing_rebate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before a missing child could be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each search so that a break leaves it on the first missing view; with
      // rvList found but txtReceivedAmount absent, the error names txtReceivedAmount.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtReceivedAmount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txtRewardAmount;
      TextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      // rootView is cast a second time here; both constructor arguments end up referring to the
      // same view.
      return new ActivityAdvMarketingRebateRecordBinding((DrawerLayout) rootView, drawerLayout,
          rvList, txtReceivedAmount, txtRewardAmount);
    }
    // The numeric ID is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
