/*
 * Binds the activity_stat_balance layout, exposing a LineChart, a TabLayout and one TextView
 * beside its LinearLayout root. Callers get a binding either from inflate, which inflates and then
 * calls bind, or from bind on an existing tree. bind finds the three views in order and throws,
 * naming the first one it cannot find.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStatBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView txtBalanceTotal;

  private ActivityStatBalanceBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TabLayout tab, @NonNull TextView txtBalanceTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.tab = tab;
    this.txtBalanceTotal = txtBalanceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root that bind expects. Attaching, when requested, is done by addView and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_stat_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is chart, tab, txtBalanceTotal, and id keeps the last ID tried. For example, if
    // chart and tab exist but txtBalanceTotal does not, the message names txtBalanceTotal.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
        break missingId;
      }

      return new ActivityStatBalanceBinding((LinearLayout) rootView, chart, tab, txtBalanceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
