/*
 * Binds the item_adv_service_add layout to a LinearLayout field and a TextView field under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which requires both
 * children and throws, naming the first missing id, if either is absent.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvServiceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * relAdd must be a LinearLayout in the layout; any other element type with this id throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout relAdd;

  @NonNull
  public final TextView txtName;

  private ItemAdvServiceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout relAdd, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.relAdd = relAdd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done afterwards and only when asked, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_adv_service_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvServiceAddBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // relAdd is checked first, so when both children are missing the error names relAdd.
    missingId: {
      id = R.id.relAdd;
      LinearLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast means the layout's root element must be a ConstraintLayout.
      return new ItemAdvServiceAddBinding((ConstraintLayout) rootView, relAdd, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
