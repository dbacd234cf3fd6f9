/*
 * Binds the item_statistics_recharge_ranking layout, whose LinearLayout root holds four required
 * TextViews found by ID. The inflate overloads inflate the layout and delegate to bind. bind
 * checks each view in turn and either constructs an instance with every field set or throws for
 * the first absent ID.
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

public final class ItemStatisticsRechargeRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtTotalRecharge;

  @NonNull
  public final TextView txtUserName;

  /**
   * Called only from bind, which has already null-checked each argument; the constructor itself
   * just copies references.
   */
  private ItemStatisticsRechargeRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtIndex, @NonNull TextView txtTotalRecharge,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtIndex = txtIndex;
    this.txtTotalRecharge = txtTotalRecharge;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, so bind always receives the inflated
    // root. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_statistics_recharge_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id is assigned first so that
    // the exit knows which view triggered it.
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

      id = R.id.txtTotalRecharge;
      TextView txtTotalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRecharge == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of this layout is anything other than a
      // LinearLayout.
      return new ItemStatisticsRechargeRankingBinding((LinearLayout) rootView, txtCardNo, txtIndex,
          txtTotalRecharge, txtUserName);
    }
    // For example, if txtTotalRecharge is missing, the third check breaks and its resource name
    // becomes the message suffix. txtUserName is not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
