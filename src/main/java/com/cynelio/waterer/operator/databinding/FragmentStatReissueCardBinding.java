/*
 * Binds the three required child views of the fragment_stat_reissue_card layout: a line chart and
 * two text views beneath a LinearLayout root. Both inflate overloads end in bind, which finds each
 * child by id in order and throws on the first one missing, naming it. The instance is immutable
 * and returns its root from getRoot.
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

public final class FragmentStatReissueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A line chart view from the MPAndroidChart library, found by id but left without data or
   * styling by this code.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtIncomeTotal;

  private FragmentStatReissueCardBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView txtIncomeDetail, @NonNull TextView txtIncomeTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtIncomeTotal = txtIncomeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root itself; attachment, when
    // requested, is done by the addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stat_reissue_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatReissueCardBinding bind(@NonNull View rootView) {
    int id;
    // Only a complete set of three views reaches the constructor; any null breaks to the throw
    // with id left at the failing lookup.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.txtIncomeDetail;
      TextView txtIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeDetail == null) {
        break missingId;
      }

      id = R.id.txtIncomeTotal;
      TextView txtIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all three
      // children were found.
      return new FragmentStatReissueCardBinding((LinearLayout) rootView, chart, txtIncomeDetail,
          txtIncomeTotal);
    }
    // Example: if txtIncomeDetail is missing, the chart lookup succeeds, id becomes
    // R.id.txtIncomeDetail, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
