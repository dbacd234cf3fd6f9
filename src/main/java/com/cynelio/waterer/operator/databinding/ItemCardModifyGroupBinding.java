/*
 * Binds the item_card_modify_group layout, whose RelativeLayout root holds a single required
 * IconCheckBox. inflate builds the view tree and passes it to bind. bind looks the check box up by
 * id and either returns a binding holding both views or throws naming the missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemCardModifyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemCardModifyGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.iconCb = iconCb;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes layout params, and
    // the add below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_modify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardModifyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconCb;
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a RelativeLayout,
      // even when the check box was found.
      return new ItemCardModifyGroupBinding((RelativeLayout) rootView, iconCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
