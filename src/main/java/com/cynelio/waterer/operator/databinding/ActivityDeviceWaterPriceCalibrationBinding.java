/*
 * Binds the activity_device_water_price_calibration layout, keeping its LinearLayout root and a
 * nested LinearLayout with the id linOutletRoot. inflate builds the tree and passes it to bind,
 * which returns the binding or throws when that child is absent.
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

public final class ActivityDeviceWaterPriceCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOutletRoot;

  private ActivityDeviceWaterPriceCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOutletRoot) {
    this.rootView = rootView;
    this.linOutletRoot = linOutletRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is left to the addView below. With
    // attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_device_water_price_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is a single lookup, so a break always means linOutletRoot was missing, and id already
    // holds its id.
    missingId: {
      id = R.id.linOutletRoot;
      LinearLayout linOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linOutletRoot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityDeviceWaterPriceCalibrationBinding((LinearLayout) rootView,
          linOutletRoot);
    }
    // The missing id's resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
