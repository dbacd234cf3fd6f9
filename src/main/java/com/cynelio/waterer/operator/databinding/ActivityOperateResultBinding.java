/*
 * Binds the operation-result layout's result image, result title, description and two action texts
 * to typed fields. inflate creates the tree and passes its root to bind. bind looks up five
 * children below that root and builds the holder only when every lookup succeeds. A missing view
 * ends binding with a NullPointerException naming that view's resource.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityOperateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtOK;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultDesc;

  /**
   * Private, so instances come only from bind, after all five child views have been found
   * non-null.
   */
  private ActivityOperateResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgResult,
      @NonNull TextView txtBack, @NonNull TextView txtOK, @NonNull TextView txtResult,
      @NonNull TextView txtResultDesc) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.txtBack = txtBack;
    this.txtOK = txtOK;
    this.txtResult = txtResult;
    this.txtResultDesc = txtResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Five lookups in field order, and the first null wins. For example, if only txtOK is missing,
    // imgResult and txtBack are found, id becomes R.id.txtOK, and txtResult and txtResultDesc are
    // never searched.
    missingId: {
      id = R.id.imgResult;
      // The result type is taken from the assignment target. A view that has this ID but a
      // different class fails the implicit cast with ClassCastException instead of taking the
      // missing-view path.
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultDesc;
      TextView txtResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here.
      return new ActivityOperateResultBinding((LinearLayout) rootView, imgResult, txtBack, txtOK,
          txtResult, txtResultDesc);
    }
    // Only reached via break. id then holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
