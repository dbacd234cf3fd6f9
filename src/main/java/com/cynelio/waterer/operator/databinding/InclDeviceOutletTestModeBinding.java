/*
 * Binds a LinearLayout-rooted layout that holds five DeviceTestModeItemView widgets and one
 * TextView, exposing each as a final field. inflate always inflates without attaching, optionally
 * adds the root to parent, and hands it to bind. bind checks the six ids one by one in declared
 * order and throws on the first absent one, so the error names only that id even if several are
 * missing. Each DeviceTestModeItemView is looked up by id and cast like any view, so the layout
 * must declare that class, or a subclass, under each of the five ids.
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
import com.cynelio.waterer.operator.ui.widget.DeviceTestModeItemView;

/**
 * A view binding for the {@code incl_device_outlet_test_mode} layout.
 */
@SuppressWarnings("ALL")
public final class InclDeviceOutletTestModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceTestModeItemView testModeViewFill;

  @NonNull
  public final DeviceTestModeItemView testModeViewFlush;

  @NonNull
  public final DeviceTestModeItemView testModeViewIntakingLamp;

  @NonNull
  public final DeviceTestModeItemView testModeViewMakeWater;

  @NonNull
  public final DeviceTestModeItemView testModeViewWarmer;

  @NonNull
  public final TextView txtOutletNo;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private InclDeviceOutletTestModeBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceTestModeItemView testModeViewFill,
      @NonNull DeviceTestModeItemView testModeViewFlush,
      @NonNull DeviceTestModeItemView testModeViewIntakingLamp,
      @NonNull DeviceTestModeItemView testModeViewMakeWater,
      @NonNull DeviceTestModeItemView testModeViewWarmer, @NonNull TextView txtOutletNo) {
    this.rootView = rootView;
    this.testModeViewFill = testModeViewFill;
    this.testModeViewFlush = testModeViewFlush;
    this.testModeViewIntakingLamp = testModeViewIntakingLamp;
    this.testModeViewMakeWater = testModeViewMakeWater;
    this.testModeViewWarmer = testModeViewWarmer;
    this.txtOutletNo = txtOutletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_device_outlet_test_mode, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.testModeViewFill;
      // A view of another class under this id fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      DeviceTestModeItemView testModeViewFill = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewFill == null) {
        break missingId;
      }

      id = R.id.testModeViewFlush;
      DeviceTestModeItemView testModeViewFlush = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewFlush == null) {
        break missingId;
      }

      id = R.id.testModeViewIntakingLamp;
      DeviceTestModeItemView testModeViewIntakingLamp = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewIntakingLamp == null) {
        break missingId;
      }

      id = R.id.testModeViewMakeWater;
      DeviceTestModeItemView testModeViewMakeWater = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewMakeWater == null) {
        break missingId;
      }

      id = R.id.testModeViewWarmer;
      DeviceTestModeItemView testModeViewWarmer = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewWarmer == null) {
        break missingId;
      }

      id = R.id.txtOutletNo;
      TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNo == null) {
        break missingId;
      }

      return new InclDeviceOutletTestModeBinding((LinearLayout) rootView, testModeViewFill,
          testModeViewFlush, testModeViewIntakingLamp, testModeViewMakeWater, testModeViewWarmer,
          txtOutletNo);
    }
    // For example, with the warmer view absent, id holds R.id.testModeViewWarmer and txtOutletNo
    // is never searched; getResourceName turns that int into its package:id/testModeViewWarmer
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
