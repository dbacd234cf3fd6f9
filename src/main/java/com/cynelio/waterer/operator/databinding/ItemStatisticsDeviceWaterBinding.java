/*
 * Binds the item_statistics_device_water layout: it inflates or receives the LinearLayout root and
 * resolves four required TextViews by ID into public final fields. Both inflate overloads hand the
 * inflated root to bind, which is the sole path to the private constructor. Every instance
 * therefore has all four views present.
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

public final class ItemStatisticsDeviceWaterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtStatisticsData;

  private ItemStatisticsDeviceWaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAlias, @NonNull TextView txtDeviceNo, @NonNull TextView txtIndex,
      @NonNull TextView txtStatisticsData) {
    this.rootView = rootView;
    this.txtAlias = txtAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtIndex = txtIndex;
    this.txtStatisticsData = txtStatisticsData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsDeviceWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsDeviceWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the view passed to bind the same whether
    // or not attachToParent is set. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_statistics_device_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsDeviceWaterBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after any break it identifies the first view that was
    // not found.
    missingId: {
      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtStatisticsData;
      TextView txtStatisticsData = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsData == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root element throws ClassCastException.
      return new ItemStatisticsDeviceWaterBinding((LinearLayout) rootView, txtAlias, txtDeviceNo,
          txtIndex, txtStatisticsData);
    }
    // Example: if the first lookup, txtAlias, fails, the block exits immediately and the message
    // reports txtAlias alone, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
