/*
 * Binds the activity_stat_trend layout, exposing a LineChart, a BarChart and four TextViews
 * beneath a LinearLayout root. inflate produces the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. All six views must be present: bind checks them in declaration
 * order and throws on the first one absent, so every public field of a returned binding is
 * non-null.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityStatTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartSevenDay;

  @NonNull
  public final BarChart chartSevenMonth;

  @NonNull
  public final TextView txtSevenDay;

  @NonNull
  public final TextView txtSevenMonth;

  @NonNull
  public final TextView txtViewMoreByDay;

  @NonNull
  public final TextView txtViewMoreByMonth;

  private ActivityStatTrendBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartSevenDay, @NonNull BarChart chartSevenMonth,
      @NonNull TextView txtSevenDay, @NonNull TextView txtSevenMonth,
      @NonNull TextView txtViewMoreByDay, @NonNull TextView txtViewMoreByMonth) {
    this.rootView = rootView;
    this.chartSevenDay = chartSevenDay;
    this.chartSevenMonth = chartSevenMonth;
    this.txtSevenDay = txtSevenDay;
    this.txtSevenMonth = txtSevenMonth;
    this.txtViewMoreByDay = txtViewMoreByDay;
    this.txtViewMoreByMonth = txtViewMoreByMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone, without layout params from any container, and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. When attachToParent is true,
    // the view is added afterwards, and parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_stat_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it identifies the missing view. For
    // example, with both charts present but txtSevenDay absent, the third check breaks and later
    // views are not searched.
    missingId: {
      id = R.id.chartSevenDay;
      LineChart chartSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (chartSevenDay == null) {
        break missingId;
      }

      id = R.id.chartSevenMonth;
      BarChart chartSevenMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartSevenMonth == null) {
        break missingId;
      }

      id = R.id.txtSevenDay;
      TextView txtSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSevenDay == null) {
        break missingId;
      }

      id = R.id.txtSevenMonth;
      TextView txtSevenMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtSevenMonth == null) {
        break missingId;
      }

      id = R.id.txtViewMoreByDay;
      TextView txtViewMoreByDay = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreByDay == null) {
        break missingId;
      }

      id = R.id.txtViewMoreByMonth;
      TextView txtViewMoreByMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreByMonth == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every view is found.
      return new ActivityStatTrendBinding((LinearLayout) rootView, chartSevenDay, chartSevenMonth,
          txtSevenDay, txtSevenMonth, txtViewMoreByDay, txtViewMoreByMonth);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
