/*
 * Binds the item_adv_promote_all_device layout, whose root is a LinearLayout, to a Button field
 * and an IconCheckBox field. inflate builds the tree and passes it to bind, which requires both
 * children before constructing the binding.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

/**
 * The root is held as LinearLayout, so bind's cast fails with ClassCastException if the layout's
 * root is another type.
 */
public final class ItemAdvPromoteAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemAdvPromoteAllDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetting, @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so that bind receives
    // the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_adv_promote_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // btnSetting is checked before iconCb, so when both are missing the exception names
    // btnSetting.
    missingId: {
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iconCb;
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      return new ItemAdvPromoteAllDeviceBinding((LinearLayout) rootView, btnSetting, iconCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
