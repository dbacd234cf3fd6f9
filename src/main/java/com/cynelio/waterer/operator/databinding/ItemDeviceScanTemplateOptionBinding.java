/*
 * Holds typed references to the root LinearLayout and the three child views of the
 * item_device_scan_template_option layout. The inflate overloads create that layout and pass its
 * root to bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first view it could not find. Callers then read txtMoney, txtWaterCount and viewDivider
 * directly, or take the root from getRoot.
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

public final class ItemDeviceScanTemplateOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtWaterCount;

  @NonNull
  public final View viewDivider;

  private ItemDeviceScanTemplateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMoney, @NonNull TextView txtWaterCount, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtMoney = txtMoney;
    this.txtWaterCount = txtWaterCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // the root detached; attaching happens just below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_device_scan_template_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceScanTemplateOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is null the break leaves id on that
    // view. For example, with txtMoney present and txtWaterCount absent, the message names
    // txtWaterCount and viewDivider is never searched.
    missingId: {
      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtWaterCount;
      TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterCount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDeviceScanTemplateOptionBinding((LinearLayout) rootView, txtMoney,
          txtWaterCount, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
