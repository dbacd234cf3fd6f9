/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes a ProgressBar and three
 * TextViews found under it. Callers get an instance from inflate, which inflates and then binds,
 * or from bind on an existing view. The constructor is private, so no instance exists without all
 * four views.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for the {@code incl_device_outlet_liquid} layout.
 */
@SuppressWarnings("ALL")
public final class InclDeviceOutletLiquidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLiquid;

  @NonNull
  public final TextView txtLiquidOutlet;

  @NonNull
  public final TextView txtLiquidProgress;

  @NonNull
  public final TextView txtReset;

  private InclDeviceOutletLiquidBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLiquid, @NonNull TextView txtLiquidOutlet,
      @NonNull TextView txtLiquidProgress, @NonNull TextView txtReset) {
    this.rootView = rootView;
    this.pbLiquid = pbLiquid;
    this.txtLiquidOutlet = txtLiquidOutlet;
    this.txtLiquidProgress = txtLiquidProgress;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout width and height attributes are dropped until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_device_outlet_liquid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pbLiquid;
      // The result is cast to the variable's type, so the view with id pbLiquid must be a
      // ProgressBar or a subclass; another widget type under that id throws ClassCastException
      // instead of the missing-view error.
      ProgressBar pbLiquid = ViewBindings.findChildViewById(rootView, id);
      if (pbLiquid == null) {
        break missingId;
      }

      id = R.id.txtLiquidOutlet;
      TextView txtLiquidOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidOutlet == null) {
        break missingId;
      }

      id = R.id.txtLiquidProgress;
      TextView txtLiquidProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidProgress == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayout for
      // this cast to pass.
      return new InclDeviceOutletLiquidBinding((LinearLayout) rootView, pbLiquid, txtLiquidOutlet,
          txtLiquidProgress, txtReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
