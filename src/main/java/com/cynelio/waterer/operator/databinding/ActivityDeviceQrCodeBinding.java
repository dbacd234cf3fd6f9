/*
 * Binds the activity_device_qr_code layout, exposing its LinearLayout root and one nested
 * LinearLayout found by id. The inflate overloads build the tree and call bind, which either
 * returns the binding or throws, naming the id that is missing.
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

public final class ActivityDeviceQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linQrRoot;

  private ActivityDeviceQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linQrRoot) {
    this.rootView = rootView;
    this.linQrRoot = linQrRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the addView below does any attaching. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_device_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a break always means linQrRoot was not found, and id still holds its
    // id for the message.
    missingId: {
      id = R.id.linQrRoot;
      LinearLayout linQrRoot = ViewBindings.findChildViewById(rootView, id);
      if (linQrRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceQrCodeBinding((LinearLayout) rootView, linQrRoot);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
