/*
 * Binds the ten icon-font text views of the activity_adv_partner_index layout to final fields, so
 * callers reach them without repeated lookups. A caller either passes a LayoutInflater to inflate,
 * which inflates the layout and forwards the new root to bind, or hands an existing root view
 * straight to bind. bind looks up every required child by id in a fixed order and builds the
 * object only after all of them are found. A finished instance therefore never holds a null view,
 * and the first id that is not found ends the search with an exception.
 */
package com.cynelio.waterer.operator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Immutable holder: each field is assigned once, in a private constructor that only bind calls.
 */
@SuppressLint("NonConstantResourceId")
public final class ActivityAdvPartnerIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtOfflineDetail;

  @NonNull
  public final IconFontTextView txtOfflineSettlement;

  @NonNull
  public final IconFontTextView txtOfflineSummary;

  @NonNull
  public final IconFontTextView txtOnlineDetail;

  @NonNull
  public final IconFontTextView txtOnlineSummary;

  @NonNull
  public final IconFontTextView txtPartnerManage;

  @NonNull
  public final IconFontTextView txtProrate;

  @NonNull
  public final IconFontTextView txtSlotDetail;

  @NonNull
  public final IconFontTextView txtSlotSettlement;

  @NonNull
  public final IconFontTextView txtSlotSummary;

  private ActivityAdvPartnerIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtOfflineDetail, @NonNull IconFontTextView txtOfflineSettlement,
      @NonNull IconFontTextView txtOfflineSummary, @NonNull IconFontTextView txtOnlineDetail,
      @NonNull IconFontTextView txtOnlineSummary, @NonNull IconFontTextView txtPartnerManage,
      @NonNull IconFontTextView txtProrate, @NonNull IconFontTextView txtSlotDetail,
      @NonNull IconFontTextView txtSlotSettlement, @NonNull IconFontTextView txtSlotSummary) {
    this.rootView = rootView;
    this.txtOfflineDetail = txtOfflineDetail;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOfflineSummary = txtOfflineSummary;
    this.txtOnlineDetail = txtOnlineDetail;
    this.txtOnlineSummary = txtOnlineSummary;
    this.txtPartnerManage = txtPartnerManage;
    this.txtProrate = txtProrate;
    this.txtSlotDetail = txtSlotDetail;
    this.txtSlotSettlement = txtSlotSettlement;
    this.txtSlotSummary = txtSlotSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. Attaching is done in the branch below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_adv_partner_index, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought, so that after a break the error message names the
    // lookup that failed.
    int id;
    // A null lookup jumps past the constructor call to the throw below, and the search stops at
    // the first miss. If both txtProrate and txtSlotDetail were absent, only txtProrate would be
    // reported.
    missingId: {
      id = R.id.txtOfflineDetail;
      // findChildViewById searches the views under rootView, not rootView itself.
      IconFontTextView txtOfflineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDetail == null) {
        break missingId;
      }

      id = R.id.txtOfflineSettlement;
      IconFontTextView txtOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.txtOfflineSummary;
      IconFontTextView txtOfflineSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSummary == null) {
        break missingId;
      }

      id = R.id.txtOnlineDetail;
      IconFontTextView txtOnlineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineDetail == null) {
        break missingId;
      }

      id = R.id.txtOnlineSummary;
      IconFontTextView txtOnlineSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSummary == null) {
        break missingId;
      }

      id = R.id.txtPartnerManage;
      IconFontTextView txtPartnerManage = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerManage == null) {
        break missingId;
      }

      id = R.id.txtProrate;
      IconFontTextView txtProrate = ViewBindings.findChildViewById(rootView, id);
      if (txtProrate == null) {
        break missingId;
      }

      id = R.id.txtSlotDetail;
      IconFontTextView txtSlotDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotDetail == null) {
        break missingId;
      }

      id = R.id.txtSlotSettlement;
      IconFontTextView txtSlotSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSettlement == null) {
        break missingId;
      }

      id = R.id.txtSlotSummary;
      IconFontTextView txtSlotSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSummary == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root to be a
      // LinearLayout; otherwise a ClassCastException is raised here instead of the missing-view
      // error.
      return new ActivityAdvPartnerIndexBinding((LinearLayout) rootView, txtOfflineDetail,
          txtOfflineSettlement, txtOfflineSummary, txtOnlineDetail, txtOnlineSummary,
          txtPartnerManage, txtProrate, txtSlotDetail, txtSlotSettlement, txtSlotSummary);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This local
    // shares its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
