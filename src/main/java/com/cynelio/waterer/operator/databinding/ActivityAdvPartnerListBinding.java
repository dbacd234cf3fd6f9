/*
 * Exposes the five views of the activity_adv_partner_list layout as final fields on one object: a
 * description row, a RecyclerView and three text views. inflate creates the layout and passes its
 * root to bind. bind finds each required view in field order and builds the object only when every
 * one is present; otherwise it throws with the missing view's resource name.
 */
package com.cynelio.waterer.operator.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class ActivityAdvPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtPartner;

  private ActivityAdvPartnerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtPartner) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtPartner = txtPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the root is added to parent at most once. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerListBinding bind(@NonNull View rootView) {
    // Records which id is being looked up. A lookup that returns null breaks out of the labelled
    // block with id still set to that view; for example, a missing rvList stops the search before
    // txtListName is tried.
    int id;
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

      id = R.id.txtPartner;
      TextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      // All five children were found. The root must itself be a LinearLayout, or this cast fails
      // with a ClassCastException.
      return new ActivityAdvPartnerListBinding((LinearLayout) rootView, linListDesc, rvList,
          txtListName, txtListSize, txtPartner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
