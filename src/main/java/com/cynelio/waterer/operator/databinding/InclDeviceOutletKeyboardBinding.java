/*
 * Holds the root LinearLayout of an inflated layout and four TextViews inside it as typed fields.
 * Both inflate methods end in bind, which can also wrap a view inflated elsewhere. bind looks up
 * the four ids in a fixed order and either builds the object or throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * A view binding for the {@code incl_device_outlet_keyboard} layout.
 */
@SuppressWarnings("ALL")
public final class InclDeviceOutletKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtSetting;

  /**
   * Private, so each instance comes from bind after every view has been found; no field is ever
   * reassigned.
   */
  private InclDeviceOutletKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtDel, @NonNull TextView txtNo,
      @NonNull TextView txtSetting) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtDel = txtDel;
    this.txtNo = txtNo;
    this.txtSetting = txtSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: parent only supplies layout
    // params here, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_device_outlet_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      return new InclDeviceOutletKeyboardBinding((LinearLayout) rootView, txtContent, txtDel, txtNo,
          txtSetting);
    }
    // If txtDel is absent, id still holds R.id.txtDel, txtNo and txtSetting are never searched,
    // and the message ends with the full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
