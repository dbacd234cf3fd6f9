/*
 * Binds the activity_statistics layout, giving typed access to a HorizontalBarChart and four
 * TextViews inside a LinearLayout root. inflate inflates the layout and hands the root to bind.
 * bind finds all five children by ID before constructing the binding, and throws, naming the first
 * one missing, instead of returning with a null field.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtUnit;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull TextView txtEndDate,
      @NonNull TextView txtQuery, @NonNull TextView txtStartDate, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.txtEndDate = txtEndDate;
    this.txtQuery = txtQuery;
    this.txtStartDate = txtStartDate;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the layout root that bind needs. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run barChart, txtEndDate, txtQuery, txtStartDate, txtUnit. Because id is assigned
    // before each search, a break leaves it at the ID that returned null.
    missingId: {
      id = R.id.barChart;
      HorizontalBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ActivityStatisticsBinding((LinearLayout) rootView, barChart, txtEndDate, txtQuery,
          txtStartDate, txtUnit);
    }
    // getResourceName maps the ID to its name, so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
