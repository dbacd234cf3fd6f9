/*
 * Inflates or wraps the item_adv_sub_device layout and holds its LinearLayout root and its btnDel
 * button as typed fields. Both inflate overloads end in bind, which looks the button up by ID and
 * throws a NullPointerException naming the ID when it is absent, so any instance returned has
 * every field set.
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

public final class ItemAdvSubDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  private ItemAdvSubDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel) {
    this.rootView = rootView;
    this.btnDel = btnDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent, and
    // bind must receive that root; the parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_adv_sub_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button btnDel = ViewBindings.findChildViewById(rootView, R.id.btnDel);
      if (btnDel == null) {
        id = R.id.btnDel;
        break missingId;
      }

      return new ItemAdvSubDeviceBinding((LinearLayout) rootView, btnDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
