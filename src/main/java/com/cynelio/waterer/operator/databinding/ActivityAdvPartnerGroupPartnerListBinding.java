/*
 * Gives typed access to the activity_adv_partner_group_partner_list layout, which exposes only its
 * ConstraintLayout root and no child views. inflate builds the tree and hands it to bind, which
 * needs no ID lookups.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynelio.waterer.operator.R;

public final class ActivityAdvPartnerGroupPartnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdvPartnerGroupPartnerListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adv_partner_group_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityAdvPartnerGroupPartnerListBinding((ConstraintLayout) rootView);
  }
}
