/*
 * Binds the fragment_device_map_baidu layout, whose root element is itself a MapView. Both getRoot
 * and the public mapView field hold that same root object. inflate builds the tree and passes it
 * to bind, which checks for null and casts the root.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cynelio.waterer.operator.R;
import com.baidu.mapapi.map.MapView;

public final class FragmentDeviceMapBaiduBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  /**
   * This is the same instance as rootView; no child lookup is done.
   */
  @NonNull
  public final MapView mapView;

  private FragmentDeviceMapBaiduBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_device_map_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check a null root would pass both casts and be stored in both fields.
      throw new NullPointerException("rootView");
    }

    // The root must itself be a MapView; any other root type fails with ClassCastException.
    MapView mapView = (MapView) rootView;

    return new FragmentDeviceMapBaiduBinding((MapView) rootView, mapView);
  }
}
