/*
 * Binds the activity_device_test_mode layout: a LinearLayout root, two nested LinearLayouts, a
 * SwitchButton and two DeviceTestModeItemViews. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the five children by id in field order and throws, naming the first
 * missing one, before any binding exists.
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
import com.cynelio.waterer.operator.ui.widget.DeviceTestModeItemView;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityDeviceTestModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linTestItemList;

  @NonNull
  public final SwitchButton switchBtnTest;

  @NonNull
  public final DeviceTestModeItemView testModeViewLamp;

  @NonNull
  public final DeviceTestModeItemView testModeViewOzone;

  private ActivityDeviceTestModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linTestItemList,
      @NonNull SwitchButton switchBtnTest, @NonNull DeviceTestModeItemView testModeViewLamp,
      @NonNull DeviceTestModeItemView testModeViewOzone) {
    this.rootView = rootView;
    this.linGroup = linGroup;
    this.linTestItemList = linTestItemList;
    this.switchBtnTest = switchBtnTest;
    this.testModeViewLamp = testModeViewLamp;
    this.testModeViewOzone = testModeViewOzone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, and parent here only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_test_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTestModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it pointing at the view that was not found.
    // For example, if linGroup, linTestItemList and switchBtnTest are present but testModeViewLamp
    // is not, testModeViewOzone is never searched and the message names testModeViewLamp.
    missingId: {
      id = R.id.linGroup;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.linTestItemList;
      LinearLayout linTestItemList = ViewBindings.findChildViewById(rootView, id);
      if (linTestItemList == null) {
        break missingId;
      }

      id = R.id.switchBtnTest;
      SwitchButton switchBtnTest = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTest == null) {
        break missingId;
      }

      id = R.id.testModeViewLamp;
      // The two DeviceTestModeItemView fields share a class but use separate ids, so each refers
      // to its own view. A view with this id but of another class fails with ClassCastException.
      DeviceTestModeItemView testModeViewLamp = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewLamp == null) {
        break missingId;
      }

      id = R.id.testModeViewOzone;
      DeviceTestModeItemView testModeViewOzone = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewOzone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceTestModeBinding((LinearLayout) rootView, linGroup, linTestItemList,
          switchBtnTest, testModeViewLamp, testModeViewOzone);
    }
    // The id from the failed step is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
