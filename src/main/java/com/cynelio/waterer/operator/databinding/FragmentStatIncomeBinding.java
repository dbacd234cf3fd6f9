/*
 * Binds the fragment_stat_income layout to fourteen typed fields: a bar chart, four linear layouts
 * and nine text views. Callers inflate through either inflate overload, or wrap an existing view
 * with bind; both routes end in bind, which resolves each child by id in declaration order. If
 * every child is found, bind builds one immutable instance whose getRoot returns the root it was
 * given as a LinearLayout. The first missing child stops the lookups and raises an exception that
 * carries that child's resource name, so a layout edit that drops or renames an id fails at bind
 * time rather than later.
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

public final class FragmentStatIncomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A bar chart view from the MPAndroidChart library; bind only locates it and sets no data, axes
   * or styling.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout linBalance;

  @NonNull
  public final LinearLayout linIncome;

  @NonNull
  public final LinearLayout linReissueCard;

  @NonNull
  public final LinearLayout linWater;

  @NonNull
  public final TextView txtBalanceTotal;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtIncomeTotal;

  @NonNull
  public final TextView txtIncomeTotalTitle;

  @NonNull
  public final TextView txtReissueCardCount;

  @NonNull
  public final TextView txtReissueCardRechargeTotal;

  @NonNull
  public final TextView txtWaterConsumeDetail;

  @NonNull
  public final TextView txtWaterConsumeTotal;

  @NonNull
  public final TextView txtWaterTotal;

  /**
   * Reached only from bind, after every view has been found, so each field's NonNull annotation
   * holds for the object's whole life.
   */
  private FragmentStatIncomeBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull LinearLayout linBalance, @NonNull LinearLayout linIncome,
      @NonNull LinearLayout linReissueCard, @NonNull LinearLayout linWater,
      @NonNull TextView txtBalanceTotal, @NonNull TextView txtIncomeDetail,
      @NonNull TextView txtIncomeTotal, @NonNull TextView txtIncomeTotalTitle,
      @NonNull TextView txtReissueCardCount, @NonNull TextView txtReissueCardRechargeTotal,
      @NonNull TextView txtWaterConsumeDetail, @NonNull TextView txtWaterConsumeTotal,
      @NonNull TextView txtWaterTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.linBalance = linBalance;
    this.linIncome = linIncome;
    this.linReissueCard = linReissueCard;
    this.linWater = linWater;
    this.txtBalanceTotal = txtBalanceTotal;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtIncomeTotal = txtIncomeTotal;
    this.txtIncomeTotalTitle = txtIncomeTotalTitle;
    this.txtReissueCardCount = txtReissueCardCount;
    this.txtReissueCardRechargeTotal = txtReissueCardRechargeTotal;
    this.txtWaterConsumeDetail = txtWaterConsumeDetail;
    this.txtWaterConsumeTotal = txtWaterConsumeTotal;
    this.txtWaterTotal = txtWaterTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root even when a parent is given,
    // while the parent still shapes the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_stat_income, parent, false);
    // This branch dereferences parent, so a caller that asks for attachment must also supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatIncomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so whichever lookup fails leaves its own id here for the error
    // message.
    int id;
    // Labeled block used as an early exit: a break skips the constructor call and falls through to
    // the throw below.
    missingId: {
      // The chart is checked first, so a layout missing several ids reports the chart before any
      // of the layouts or text views.
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.linBalance;
      LinearLayout linBalance = ViewBindings.findChildViewById(rootView, id);
      if (linBalance == null) {
        break missingId;
      }

      id = R.id.linIncome;
      LinearLayout linIncome = ViewBindings.findChildViewById(rootView, id);
      if (linIncome == null) {
        break missingId;
      }

      id = R.id.linReissueCard;
      LinearLayout linReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (linReissueCard == null) {
        break missingId;
      }

      id = R.id.linWater;
      LinearLayout linWater = ViewBindings.findChildViewById(rootView, id);
      if (linWater == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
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

      id = R.id.txtIncomeTotalTitle;
      TextView txtIncomeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtReissueCardCount;
      TextView txtReissueCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardCount == null) {
        break missingId;
      }

      id = R.id.txtReissueCardRechargeTotal;
      TextView txtReissueCardRechargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardRechargeTotal == null) {
        break missingId;
      }

      id = R.id.txtWaterConsumeDetail;
      TextView txtWaterConsumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterConsumeDetail == null) {
        break missingId;
      }

      id = R.id.txtWaterConsumeTotal;
      TextView txtWaterConsumeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterConsumeTotal == null) {
        break missingId;
      }

      id = R.id.txtWaterTotal;
      TextView txtWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterTotal == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the finds above only searched beneath it, so its
      // type is checked only by this cast.
      return new FragmentStatIncomeBinding((LinearLayout) rootView, chart, linBalance, linIncome,
          linReissueCard, linWater, txtBalanceTotal, txtIncomeDetail, txtIncomeTotal,
          txtIncomeTotalTitle, txtReissueCardCount, txtReissueCardRechargeTotal,
          txtWaterConsumeDetail, txtWaterConsumeTotal, txtWaterTotal);
    }
    // Example: if only txtWaterTotal is missing, all thirteen earlier lookups succeed, id ends as
    // R.id.txtWaterTotal, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
