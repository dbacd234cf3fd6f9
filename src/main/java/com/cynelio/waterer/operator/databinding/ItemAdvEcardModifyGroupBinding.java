/*
 * Wraps one inflated row layout and holds direct references to its root ConstraintLayout and its
 * IconCheckBox. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind checks that the
 * checkbox exists before any instance is made.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemAdvEcardModifyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemAdvEcardModifyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // row. Attachment happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_adv_ecard_modify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, R.id.iconCb);
      if (iconCb == null) {
        id = R.id.iconCb;
        break missingId;
      }

      return new ItemAdvEcardModifyGroupBinding((ConstraintLayout) rootView, iconCb);
    }
    // Reached only through break, so id holds the missing view's id. getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
