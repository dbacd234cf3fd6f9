/*
 * Binds the item_statistics_card_consume_rank layout, which has a LinearLayout root and four
 * required TextViews resolved by ID. Inflation and binding are separate steps: both inflate
 * overloads inflate the layout and then call bind. bind either builds a fully populated instance
 * or throws on the first missing child.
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

public final class ItemStatisticsCardConsumeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtStatisticsData;

  @NonNull
  public final TextView txtUserName;

  /**
   * Assigns without checking, relying on bind to have verified each view first.
   */
  private ItemStatisticsCardConsumeRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtIndex,
      @NonNull TextView txtStatisticsData, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtIndex = txtIndex;
    this.txtStatisticsData = txtStatisticsData;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching happens next and
    // only when asked. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_card_consume_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's ID; a failed lookup breaks out with id still
    // naming it.
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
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

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemStatisticsCardConsumeRankBinding((LinearLayout) rootView, txtCardNo, txtIndex,
          txtStatisticsData, txtUserName);
    }
    // For instance, if txtStatisticsData is absent, the third check breaks and the exception text
    // ends with that view's resource name. txtUserName is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
