/*
 * Wraps the item_credit_detail layout and keeps its ConstraintLayout root and six TextViews in
 * final fields. The inflate overloads build the view tree and hand it to bind. bind finds each
 * child by id and either builds the binding or throws, naming the first child it could not find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemCreditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtType;

  /**
   * Reached only from bind, after all six lookups have returned views, so no field is ever null.
   */
  private ItemCreditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCreateTime, @NonNull TextView txtCredit, @NonNull TextView txtMobile,
      @NonNull TextView txtName, @NonNull TextView txtRemark, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtCreateTime = txtCreateTime;
    this.txtCredit = txtCredit;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtRemark = txtRemark;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at this step. It is attached afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives one exit for all six null checks. A failed lookup leaves the block with id
    // set to the view that was missing.
    missingId: {
      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCreditDetailBinding((ConstraintLayout) rootView, txtCreateTime, txtCredit,
          txtMobile, txtName, txtRemark, txtType);
    }
    // If txtName alone is missing, id equals R.id.txtName when control reaches here, so the
    // message names txtName and not any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
