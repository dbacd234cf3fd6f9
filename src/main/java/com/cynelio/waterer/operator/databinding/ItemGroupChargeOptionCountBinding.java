/*
 * Binds the item_group_charge_option_count layout: a root LinearLayout, an IconFontTextView and a
 * TextView. inflate builds the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind finds both children by id in order, throwing a NullPointerException that names the
 * first absent one.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemGroupChargeOptionCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtOptionCount;

  private ItemGroupChargeOptionCountBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtGroupName, @NonNull TextView txtOptionCount) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
    this.txtOptionCount = txtOptionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChargeOptionCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChargeOptionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the addView below, which
    // fails if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_charge_option_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChargeOptionCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtGroupName;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtOptionCount;
      TextView txtOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCount == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemGroupChargeOptionCountBinding((LinearLayout) rootView, txtGroupName,
          txtOptionCount);
    }
    // Because id is set before each lookup, a missing txtOptionCount produces a message naming
    // txtOptionCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
