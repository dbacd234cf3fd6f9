/*
 * Binds the activity_water_record layout: a DrawerLayout root plus two LinearLayouts, a
 * RecyclerView and four TextViews, all public final fields. inflate creates the tree and passes it
 * to bind, which checks each child in turn and builds the instance only if none is missing.
 * drawerLayout and getRoot() return the same root object.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWaterRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled from the root cast, not from an ID lookup, so it adds no ID requirement of its own.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final LinearLayout linTotalWater;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtLeftTotalName;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTotalName;

  @NonNull
  public final TextView txtTotalWater;

  private ActivityWaterRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linListDesc,
      @NonNull LinearLayout linTotalWater, @NonNull RecyclerView rvList,
      @NonNull TextView txtLeftTotalName, @NonNull TextView txtTotalMoney,
      @NonNull TextView txtTotalName, @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linListDesc = linListDesc;
    this.linTotalWater = linTotalWater;
    this.rvList = rvList;
    this.txtLeftTotalName = txtLeftTotalName;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTotalName = txtTotalName;
    this.txtTotalWater = txtTotalWater;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; addView runs
    // afterwards only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Casting first means a non-DrawerLayout root throws ClassCastException before any child is
      // looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The order of lookups decides which ID is reported: if both rvList and txtTotalName are
      // missing, the message names rvList because it is checked first.
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.linTotalWater;
      LinearLayout linTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (linTotalWater == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtLeftTotalName;
      TextView txtLeftTotalName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTotalName == null) {
        break missingId;
      }

      // Unlike ActivityWaterRecord2Binding, no txtQueryTime lookup sits between txtLeftTotalName
      // and txtTotalMoney, so this binding accepts trees without that view.
      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtTotalName;
      TextView txtTotalName = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalName == null) {
        break missingId;
      }

      id = R.id.txtTotalWater;
      TextView txtTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWater == null) {
        break missingId;
      }

      // All seven child lookups succeeded; rootView and drawerLayout receive the same
      // DrawerLayout.
      return new ActivityWaterRecordBinding((DrawerLayout) rootView, drawerLayout, linListDesc,
          linTotalWater, rvList, txtLeftTotalName, txtTotalMoney, txtTotalName, txtTotalWater);
    }
    // Only a break reaches here, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
