/*
 * Binds the activity_adv_card_list layout into one object holding its root and nine child views: a
 * container, a RecyclerView, three SortTextView headers and four text views. inflate builds the
 * view tree and hands the root to bind. bind looks up each id in turn and builds the binding only
 * when all are present.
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
import com.cynelio.waterer.operator.ui.widget.SortTextView;

public final class ActivityAdvCardListBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout. getRoot returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  /**
   * Only located by bind; no adapter or layout manager is set, so the holder must supply both.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The three sort fields are typed as the app's SortTextView, so the layout must use that class
   * or a subclass under these ids.
   */
  @NonNull
  public final SortTextView sortTvBalance;

  @NonNull
  public final SortTextView sortTvCreateTime;

  @NonNull
  public final SortTextView sortTvRechargeAmount;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtSizeDesc;

  @NonNull
  public final TextView txtValue;

  /**
   * Private, so the only way to get an instance is through bind, once all nine lookups have
   * returned views.
   */
  private ActivityAdvCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull SortTextView sortTvBalance, @NonNull SortTextView sortTvCreateTime,
      @NonNull SortTextView sortTvRechargeAmount, @NonNull TextView txtListName,
      @NonNull TextView txtListSize, @NonNull TextView txtSizeDesc, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.sortTvBalance = sortTvBalance;
    this.sortTvCreateTime = sortTvCreateTime;
    this.sortTvRechargeAmount = sortTvRechargeAmount;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtSizeDesc = txtSizeDesc;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root carries no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_adv_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvCardListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fixed lookup order: when several views are missing, the first in this sequence is the one
      // reported.
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sortTvBalance;
      SortTextView sortTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (sortTvBalance == null) {
        break missingId;
      }

      id = R.id.sortTvCreateTime;
      SortTextView sortTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTvCreateTime == null) {
        break missingId;
      }

      id = R.id.sortTvRechargeAmount;
      SortTextView sortTvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (sortTvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      id = R.id.txtSizeDesc;
      TextView txtSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeDesc == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Only reached when all nine views were found. A root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      return new ActivityAdvCardListBinding((LinearLayout) rootView, linListDesc, rvList,
          sortTvBalance, sortTvCreateTime, sortTvRechargeAmount, txtListName, txtListSize,
          txtSizeDesc, txtValue);
    }
    // id still holds the failed lookup. For example, if txtSizeDesc is missing, the eight earlier
    // lookups pass and the exception names txtSizeDesc's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
