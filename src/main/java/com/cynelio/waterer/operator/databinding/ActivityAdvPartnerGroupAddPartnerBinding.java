/*
 * Gives typed access to the views of the activity_adv_partner_group_add_partner layout: an inner
 * LinearLayout, a RecyclerView and three TextViews under a LinearLayout root. inflate builds the
 * tree and passes it to bind, which resolves the five views by ID in a fixed order and constructs
 * the binding only if all are present. A missing view makes bind throw, naming the first ID that
 * was not found.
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

public final class ActivityAdvPartnerGroupAddPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container found by ID, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAddPartner;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private ActivityAdvPartnerGroupAddPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull TextView txtAddPartner, @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.txtAddPartner = txtAddPartner;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the root is added through addView
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_adv_partner_group_add_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the break leaves it on the first missing view; with
    // linListDesc and rvList present but txtAddPartner absent, the error names txtAddPartner and
    // the last two IDs are not searched.
    missingId: {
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

      id = R.id.txtAddPartner;
      TextView txtAddPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPartner == null) {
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

      // The root is cast to LinearLayout only after all five views have been found.
      return new ActivityAdvPartnerGroupAddPartnerBinding((LinearLayout) rootView, linListDesc,
          rvList, txtAddPartner, txtListName, txtListSize);
    }
    // The integer ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
