/*
 * Binds the fourteen required child views of the fragment_statistics layout: one linear layout,
 * nine StatisticsGridItemView instances and four text views. Callers reach it through either
 * inflate overload or by passing an already inflated view to bind. bind resolves each id in
 * declaration order, builds the instance only when every view is present, and otherwise throws,
 * naming the first id that could not be found. Fields are final and set once in the private
 * constructor, so the object always refers to the views found at bind time, and getRoot hands back
 * the LinearLayout root.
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
import com.cynelio.waterer.operator.ui.widget.StatisticsGridItemView;

public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * Read only through getRoot, which returns the same LinearLayout that bind cast and stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linIncome;

  /**
   * Nine fields share this app widget type; bind only finds and stores them and does not configure
   * them.
   */
  @NonNull
  public final StatisticsGridItemView statViewBalance;

  @NonNull
  public final StatisticsGridItemView statViewCardRank;

  @NonNull
  public final StatisticsGridItemView statViewDeviceRank;

  @NonNull
  public final StatisticsGridItemView statViewIncome;

  @NonNull
  public final StatisticsGridItemView statViewIncomeTrend;

  @NonNull
  public final StatisticsGridItemView statViewOtherIncome;

  @NonNull
  public final StatisticsGridItemView statViewReissue;

  @NonNull
  public final StatisticsGridItemView statViewWaterTrend;

  /**
   * Named without the View part its siblings use, and bind looks it up by the matching
   * R.id.statWaterConsume, so renaming the field or the id means changing both.
   */
  @NonNull
  public final StatisticsGridItemView statWaterConsume;

  @NonNull
  public final TextView txtCurrentMonthIncome;

  @NonNull
  public final TextView txtCurrentWater;

  @NonNull
  public final TextView txtTotalMonthIncome;

  @NonNull
  public final TextView txtTotalWater;

  /**
   * Private, so the only way in is bind, which guarantees none of these fourteen views is null.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linIncome,
      @NonNull StatisticsGridItemView statViewBalance,
      @NonNull StatisticsGridItemView statViewCardRank,
      @NonNull StatisticsGridItemView statViewDeviceRank,
      @NonNull StatisticsGridItemView statViewIncome,
      @NonNull StatisticsGridItemView statViewIncomeTrend,
      @NonNull StatisticsGridItemView statViewOtherIncome,
      @NonNull StatisticsGridItemView statViewReissue,
      @NonNull StatisticsGridItemView statViewWaterTrend,
      @NonNull StatisticsGridItemView statWaterConsume, @NonNull TextView txtCurrentMonthIncome,
      @NonNull TextView txtCurrentWater, @NonNull TextView txtTotalMonthIncome,
      @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.linIncome = linIncome;
    this.statViewBalance = statViewBalance;
    this.statViewCardRank = statViewCardRank;
    this.statViewDeviceRank = statViewDeviceRank;
    this.statViewIncome = statViewIncome;
    this.statViewIncomeTrend = statViewIncomeTrend;
    this.statViewOtherIncome = statViewOtherIncome;
    this.statViewReissue = statViewReissue;
    this.statViewWaterTrend = statViewWaterTrend;
    this.statWaterConsume = statWaterConsume;
    this.txtCurrentMonthIncome = txtCurrentMonthIncome;
    this.txtCurrentWater = txtCurrentWater;
    this.txtTotalMonthIncome = txtTotalMonthIncome;
    this.txtTotalWater = txtTotalWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root and not the parent.
    // The parent argument still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    // A true flag with a null parent fails at the addView call, so attachment needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Each failed lookup breaks out of this block; falling off its end is impossible because its
    // last statement returns.
    missingId: {
      id = R.id.linIncome;
      LinearLayout linIncome = ViewBindings.findChildViewById(rootView, id);
      if (linIncome == null) {
        break missingId;
      }

      id = R.id.statViewBalance;
      // findChildViewById is generic, so assigning to this type inserts a cast: a view of another
      // class under this id throws ClassCastException instead of yielding null.
      StatisticsGridItemView statViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (statViewBalance == null) {
        break missingId;
      }

      id = R.id.statViewCardRank;
      StatisticsGridItemView statViewCardRank = ViewBindings.findChildViewById(rootView, id);
      if (statViewCardRank == null) {
        break missingId;
      }

      id = R.id.statViewDeviceRank;
      StatisticsGridItemView statViewDeviceRank = ViewBindings.findChildViewById(rootView, id);
      if (statViewDeviceRank == null) {
        break missingId;
      }

      id = R.id.statViewIncome;
      StatisticsGridItemView statViewIncome = ViewBindings.findChildViewById(rootView, id);
      if (statViewIncome == null) {
        break missingId;
      }

      id = R.id.statViewIncomeTrend;
      StatisticsGridItemView statViewIncomeTrend = ViewBindings.findChildViewById(rootView, id);
      if (statViewIncomeTrend == null) {
        break missingId;
      }

      id = R.id.statViewOtherIncome;
      StatisticsGridItemView statViewOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (statViewOtherIncome == null) {
        break missingId;
      }

      id = R.id.statViewReissue;
      StatisticsGridItemView statViewReissue = ViewBindings.findChildViewById(rootView, id);
      if (statViewReissue == null) {
        break missingId;
      }

      id = R.id.statViewWaterTrend;
      StatisticsGridItemView statViewWaterTrend = ViewBindings.findChildViewById(rootView, id);
      if (statViewWaterTrend == null) {
        break missingId;
      }

      id = R.id.statWaterConsume;
      StatisticsGridItemView statWaterConsume = ViewBindings.findChildViewById(rootView, id);
      if (statWaterConsume == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonthIncome;
      TextView txtCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.txtCurrentWater;
      TextView txtCurrentWater = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWater == null) {
        break missingId;
      }

      id = R.id.txtTotalMonthIncome;
      TextView txtTotalMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMonthIncome == null) {
        break missingId;
      }

      id = R.id.txtTotalWater;
      TextView txtTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWater == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups never checked
      // the root's own type.
      return new FragmentStatisticsBinding((LinearLayout) rootView, linIncome, statViewBalance,
          statViewCardRank, statViewDeviceRank, statViewIncome, statViewIncomeTrend,
          statViewOtherIncome, statViewReissue, statViewWaterTrend, statWaterConsume,
          txtCurrentMonthIncome, txtCurrentWater, txtTotalMonthIncome, txtTotalWater);
    }
    // Example: if statViewReissue is missing, the seven earlier lookups succeed and id stays
    // R.id.statViewReissue. The message then names that entry, and the later lookups are never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
