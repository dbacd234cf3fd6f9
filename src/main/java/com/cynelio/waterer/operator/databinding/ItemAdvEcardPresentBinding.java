/*
 * Binds an item layout whose RelativeLayout root holds a settings button, an amount TextView and
 * an included device block. bind resolves each view in turn and wraps the included block in its
 * own ItemDeviceBaseBinding, so inclDevice gives access to the included layout's views. Any
 * missing required view stops the lookup and raises an exception.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvEcardPresentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ItemDeviceBaseBinding inclDevice;

  @NonNull
  public final TextView txtPresentAmount;

  private ItemAdvEcardPresentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSetting,
      @NonNull ItemDeviceBaseBinding inclDevice, @NonNull TextView txtPresentAmount) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.inclDevice = inclDevice;
    this.txtPresentAmount = txtPresentAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when attachToParent is true, so addView below runs
    // exactly once. A null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.item_adv_ecard_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardPresentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      Button btnSetting = ViewBindings.findChildViewById(rootView, R.id.btnSetting);
      if (btnSetting == null) {
        id = R.id.btnSetting;
        break missingId;
      }
      // Only the include's root view is looked up by id here. The views inside it are reached
      // through the binding built on the next line.
      View incl_device = ViewBindings.findChildViewById(rootView, R.id.incl_device);
      if (incl_device == null) {
        id = R.id.incl_device;
        break missingId;
      }
      ItemDeviceBaseBinding binding_incl_device = ItemDeviceBaseBinding.bind(incl_device);
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, R.id.txtPresentAmount);
      if (txtPresentAmount == null) {
        id = R.id.txtPresentAmount;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemAdvEcardPresentBinding((RelativeLayout) rootView, btnSetting, binding_incl_device,
          txtPresentAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
