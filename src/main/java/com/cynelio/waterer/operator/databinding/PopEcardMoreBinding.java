/*
 * Holds references to three required child views of pop_ecard_more, one ImageView and two
 * TextViews, under a FrameLayout root. inflate creates the layout and passes its root to bind,
 * which finds each view by id in order and throws on the first one that is absent.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class PopEcardMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtEdit;

  private PopEcardMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDel, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDel = txtDel;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEcardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true throws NullPointerException at addView.
   * Inflation itself never attaches, so inflate returns the layout root.
   */
  @NonNull
  public static PopEcardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ecard_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with a matching id but a different type throws ClassCastException instead of the
   * missing-view error. A root that is not a FrameLayout fails only at the constructor call.
   */
  @NonNull
  public static PopEcardMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new PopEcardMoreBinding((FrameLayout) rootView, imgArrow, txtDel, txtEdit);
    }
    // Reports just the first absent id in lookup order. For example, if imgArrow and txtDel are
    // both absent, only imgArrow is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
