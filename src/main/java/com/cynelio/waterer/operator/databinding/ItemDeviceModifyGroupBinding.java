/*
 * Binds the item_device_modify_group row, a LinearLayout containing one IconCheckBox. Both inflate
 * overloads end in bind, which must find iconCb below the root or throw a NullPointerException
 * naming that id. As a result, every returned binding has a non-null check box.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemDeviceModifyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemDeviceModifyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_modify_group, parent, false);
    if (attachToParent) {
      // Adding happens after inflation finished with attachToRoot false, so the returned root is
      // the item itself rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iconCb;
      // A view with this id that is not an IconCheckBox triggers ClassCastException on assignment.
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      // The LinearLayout cast matches the type of rootView and of getRoot.
      return new ItemDeviceModifyGroupBinding((LinearLayout) rootView, iconCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
