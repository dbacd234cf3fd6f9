/*
 * Binds the activity_water_record2 layout, whose root is a DrawerLayout, and exposes that root
 * along with two LinearLayouts, a RecyclerView and five TextViews. inflate creates the tree and
 * calls bind, which checks that each required child exists before building the instance. The root
 * is exposed twice, as getRoot() and as drawerLayout, and both refer to one object.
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

public final class ActivityWaterRecord2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so it is the same object getRoot
   * returns.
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
  public final TextView txtQueryTime;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTotalName;

  @NonNull
  public final TextView txtTotalWater;

  private ActivityWaterRecord2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linListDesc,
      @NonNull LinearLayout linTotalWater, @NonNull RecyclerView rvList,
      @NonNull TextView txtLeftTotalName, @NonNull TextView txtQueryTime,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtTotalName,
      @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linListDesc = linListDesc;
    this.linTotalWater = linTotalWater;
    this.rvList = rvList;
    this.txtLeftTotalName = txtLeftTotalName;
    this.txtQueryTime = txtQueryTime;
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
  public static ActivityWaterRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the DrawerLayout root itself, which bind requires;
    // attaching to parent, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_water_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRecord2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than a missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

      // This binding requires txtQueryTime on top of the views ActivityWaterRecordBinding checks,
      // so a tree lacking it fails here after the first four lookups succeed.
      id = R.id.txtQueryTime;
      TextView txtQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryTime == null) {
        break missingId;
      }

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

      // Reached once all eight lookups succeed; rootView and drawerLayout are passed as the same
      // object.
      return new ActivityWaterRecord2Binding((DrawerLayout) rootView, drawerLayout, linListDesc,
          linTotalWater, rvList, txtLeftTotalName, txtQueryTime, txtTotalMoney, txtTotalName,
          txtTotalWater);
    }
    // id still holds the ID whose lookup returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
