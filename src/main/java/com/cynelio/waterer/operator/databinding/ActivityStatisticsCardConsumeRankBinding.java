/*
 * Binds the activity_statistics_card_consume_rank layout, exposing two LinearLayouts, a
 * RecyclerView, two IconFontTextViews and a TextView under a LinearLayout root. inflate inflates
 * the layout and passes its root to bind, which can also be called directly on an existing tree.
 * bind finds all six children in declaration order and constructs the binding only when none is
 * missing, so each public field is non-null for the binding's lifetime.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityStatisticsCardConsumeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOrderType;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IconFontTextView txtOrderType;

  @NonNull
  public final TextView txtStatisticsName;

  @NonNull
  public final IconFontTextView txtTime;

  /**
   * Private: bind is the only caller and supplies the root plus every child already found.
   */
  private ActivityStatisticsCardConsumeRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOrderType, @NonNull LinearLayout linTime,
      @NonNull RecyclerView rvList, @NonNull IconFontTextView txtOrderType,
      @NonNull TextView txtStatisticsName, @NonNull IconFontTextView txtTime) {
    this.rootView = rootView;
    this.linOrderType = linOrderType;
    this.linTime = linTime;
    this.rvList = rvList;
    this.txtOrderType = txtOrderType;
    this.txtStatisticsName = txtStatisticsName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that container
    // while still returning the layout root for bind. The manual addView then attaches it, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_statistics_card_consume_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCardConsumeRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the missing view's ID. For
    // example, if only rvList is absent, linOrderType and linTime are found, the third check
    // breaks, and txtOrderType onward are never searched.
    missingId: {
      id = R.id.linOrderType;
      LinearLayout linOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linOrderType == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      IconFontTextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtStatisticsName;
      TextView txtStatisticsName = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      IconFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-ID error.
      return new ActivityStatisticsCardConsumeRankBinding((LinearLayout) rootView, linOrderType,
          linTime, rvList, txtOrderType, txtStatisticsName, txtTime);
    }
    // The ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
