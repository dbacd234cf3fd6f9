/*
 * Holds references to the two required child views of pop_item, a LinearLayout and a TextView,
 * under a LinearLayout root. inflate passes the inflated root to bind, which looks up both ids in
 * order and throws with the first missing id's resource name.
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

public final class PopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView txtCancel;

  private PopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its LayoutParams but returns the inflated
    // root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but that is checked only by the cast at construction, after
   * both lookups succeed.
   */
  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Reached only when both linItem and txtCancel were found; linItem is a separate child found
      // by id, not the root.
      return new PopItemBinding((LinearLayout) rootView, linItem, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
