/*
 * Wraps the view tree of R.layout.activity_vending_select_type: a LinearLayout root, two
 * ConstraintLayout containers and two RoundedImageView children. inflate builds the tree and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind finds each child by
 * id and then builds the object through the private constructor, or throws an exception naming the
 * first child it could not find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVendingSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGeneral;

  @NonNull
  public final ConstraintLayout clSpecial;

  @NonNull
  public final RoundedImageView imgGeneral;

  @NonNull
  public final RoundedImageView imgSpecial;

  /**
   * Private, so objects come only from bind, which has already null-checked all four children.
   */
  private ActivityVendingSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGeneral, @NonNull ConstraintLayout clSpecial,
      @NonNull RoundedImageView imgGeneral, @NonNull RoundedImageView imgSpecial) {
    this.rootView = rootView;
    this.clGeneral = clGeneral;
    this.clSpecial = clSpecial;
    this.imgGeneral = imgGeneral;
    this.imgSpecial = imgSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params; attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vending_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first miss, so id holds that child's
    // id: with clGeneral present but clSpecial absent, id ends as R.id.clSpecial and the two image
    // lookups never run.
    missingId: {
      id = R.id.clGeneral;
      ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clGeneral == null) {
        break missingId;
      }

      id = R.id.clSpecial;
      ConstraintLayout clSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clSpecial == null) {
        break missingId;
      }

      id = R.id.imgGeneral;
      RoundedImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.imgSpecial;
      RoundedImageView imgSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecial == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityVendingSelectTypeBinding((LinearLayout) rootView, clGeneral, clSpecial,
          imgGeneral, imgSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
