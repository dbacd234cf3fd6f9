/*
 * Wraps the inflated device-detail status layout, a LinearLayout root holding twenty
 * DeviceParamView children, four LinearLayout containers and two TextViews, and exposes each as a
 * final field. Callers get an instance in one of two ways: call either inflate overload, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves every view
 * by its resource ID in a fixed order. It either builds the holder or throws, naming the first
 * absent ID, so a returned object never has an unset field.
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
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;

/**
 * Keeps direct references to the layout's views so callers skip repeated lookups; the constructor
 * is private, so bind is the only place instances are created.
 */
public final class ActivityDeviceDetailStatusBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor from the view that
   * bind found under the ID of the same name, and it cannot be null once construction succeeds.
   */
  @NonNull
  public final DeviceParamView dpvDataTime;

  @NonNull
  public final DeviceParamView dpvDeviceNo;

  @NonNull
  public final DeviceParamView dpvFlowMeterState;

  @NonNull
  public final DeviceParamView dpvFlowMeterState2;

  @NonNull
  public final DeviceParamView dpvHumidity;

  @NonNull
  public final DeviceParamView dpvOfflineData;

  @NonNull
  public final DeviceParamView dpvPowerStatus;

  @NonNull
  public final DeviceParamView dpvProductWaterStatus;

  @NonNull
  public final DeviceParamView dpvProductWaterStatus2;

  @NonNull
  public final DeviceParamView dpvPureTds;

  @NonNull
  public final DeviceParamView dpvRawTds;

  @NonNull
  public final DeviceParamView dpvSaleStatus;

  @NonNull
  public final DeviceParamView dpvSaleStatus2;

  @NonNull
  public final DeviceParamView dpvSaleWaterLockStatus;

  @NonNull
  public final DeviceParamView dpvSignal;

  @NonNull
  public final DeviceParamView dpvTemp;

  @NonNull
  public final DeviceParamView dpvTotalWater;

  @NonNull
  public final DeviceParamView dpvWaterDeficiencyStatus;

  @NonNull
  public final DeviceParamView dpvWaterLevel;

  @NonNull
  public final DeviceParamView dpvWaterLevel2;

  @NonNull
  public final LinearLayout linErrorInfo;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final LinearLayout linLiquidOutletRoot;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final TextView txtErrorInfo;

  @NonNull
  public final TextView txtFilterTitle;

  /**
   * Only stores its arguments, because all null checks happen in bind first. The parameter order
   * must match the argument order at the single call in bind, and twenty parameters share the
   * DeviceParamView type, so a swapped pair would still compile.
   */
  private ActivityDeviceDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceParamView dpvDataTime, @NonNull DeviceParamView dpvDeviceNo,
      @NonNull DeviceParamView dpvFlowMeterState, @NonNull DeviceParamView dpvFlowMeterState2,
      @NonNull DeviceParamView dpvHumidity, @NonNull DeviceParamView dpvOfflineData,
      @NonNull DeviceParamView dpvPowerStatus, @NonNull DeviceParamView dpvProductWaterStatus,
      @NonNull DeviceParamView dpvProductWaterStatus2, @NonNull DeviceParamView dpvPureTds,
      @NonNull DeviceParamView dpvRawTds, @NonNull DeviceParamView dpvSaleStatus,
      @NonNull DeviceParamView dpvSaleStatus2, @NonNull DeviceParamView dpvSaleWaterLockStatus,
      @NonNull DeviceParamView dpvSignal, @NonNull DeviceParamView dpvTemp,
      @NonNull DeviceParamView dpvTotalWater, @NonNull DeviceParamView dpvWaterDeficiencyStatus,
      @NonNull DeviceParamView dpvWaterLevel, @NonNull DeviceParamView dpvWaterLevel2,
      @NonNull LinearLayout linErrorInfo, @NonNull LinearLayout linFilter,
      @NonNull LinearLayout linLiquidOutletRoot, @NonNull LinearLayout linStatus,
      @NonNull TextView txtErrorInfo, @NonNull TextView txtFilterTitle) {
    this.rootView = rootView;
    this.dpvDataTime = dpvDataTime;
    this.dpvDeviceNo = dpvDeviceNo;
    this.dpvFlowMeterState = dpvFlowMeterState;
    this.dpvFlowMeterState2 = dpvFlowMeterState2;
    this.dpvHumidity = dpvHumidity;
    this.dpvOfflineData = dpvOfflineData;
    this.dpvPowerStatus = dpvPowerStatus;
    this.dpvProductWaterStatus = dpvProductWaterStatus;
    this.dpvProductWaterStatus2 = dpvProductWaterStatus2;
    this.dpvPureTds = dpvPureTds;
    this.dpvRawTds = dpvRawTds;
    this.dpvSaleStatus = dpvSaleStatus;
    this.dpvSaleStatus2 = dpvSaleStatus2;
    this.dpvSaleWaterLockStatus = dpvSaleWaterLockStatus;
    this.dpvSignal = dpvSignal;
    this.dpvTemp = dpvTemp;
    this.dpvTotalWater = dpvTotalWater;
    this.dpvWaterDeficiencyStatus = dpvWaterDeficiencyStatus;
    this.dpvWaterLevel = dpvWaterLevel;
    this.dpvWaterLevel2 = dpvWaterLevel2;
    this.linErrorInfo = linErrorInfo;
    this.linFilter = linFilter;
    this.linLiquidOutletRoot = linLiquidOutletRoot;
    this.linStatus = linStatus;
    this.txtErrorInfo = txtErrorInfo;
    this.txtFilterTitle = txtFilterTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent, the inflater
   * does not apply the root's layout_* attributes.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * the root is added to it with addView.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that parent type, but always passes
    // false so the inflater never attaches. With true, the inflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_device_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to parent, so if bind throws
    // here the partly bound layout stays attached.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and returns a fully populated holder, or throws
   * NullPointerException. Any root whose layout carries these IDs works, not only one produced by
   * inflate.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Because checks run in field order, if dpvDeviceNo and dpvTemp are both absent, only
    // dpvDeviceNo is reported.
    missingId: {
      id = R.id.dpvDataTime;
      // The generic lookup casts to the declared type, so a view that exists under this ID but is
      // not a DeviceParamView fails with ClassCastException instead of reaching the null check.
      DeviceParamView dpvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvDataTime == null) {
        break missingId;
      }

      id = R.id.dpvDeviceNo;
      DeviceParamView dpvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (dpvDeviceNo == null) {
        break missingId;
      }

      id = R.id.dpvFlowMeterState;
      DeviceParamView dpvFlowMeterState = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlowMeterState == null) {
        break missingId;
      }

      id = R.id.dpvFlowMeterState2;
      DeviceParamView dpvFlowMeterState2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlowMeterState2 == null) {
        break missingId;
      }

      id = R.id.dpvHumidity;
      DeviceParamView dpvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (dpvHumidity == null) {
        break missingId;
      }

      id = R.id.dpvOfflineData;
      DeviceParamView dpvOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (dpvOfflineData == null) {
        break missingId;
      }

      id = R.id.dpvPowerStatus;
      DeviceParamView dpvPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvPowerStatus == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterStatus;
      DeviceParamView dpvProductWaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterStatus == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterStatus2;
      DeviceParamView dpvProductWaterStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterStatus2 == null) {
        break missingId;
      }

      id = R.id.dpvPureTds;
      DeviceParamView dpvPureTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvPureTds == null) {
        break missingId;
      }

      id = R.id.dpvRawTds;
      DeviceParamView dpvRawTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvRawTds == null) {
        break missingId;
      }

      id = R.id.dpvSaleStatus;
      DeviceParamView dpvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleStatus == null) {
        break missingId;
      }

      id = R.id.dpvSaleStatus2;
      DeviceParamView dpvSaleStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleStatus2 == null) {
        break missingId;
      }

      id = R.id.dpvSaleWaterLockStatus;
      DeviceParamView dpvSaleWaterLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleWaterLockStatus == null) {
        break missingId;
      }

      id = R.id.dpvSignal;
      DeviceParamView dpvSignal = ViewBindings.findChildViewById(rootView, id);
      if (dpvSignal == null) {
        break missingId;
      }

      id = R.id.dpvTemp;
      DeviceParamView dpvTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvTemp == null) {
        break missingId;
      }

      id = R.id.dpvTotalWater;
      DeviceParamView dpvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (dpvTotalWater == null) {
        break missingId;
      }

      id = R.id.dpvWaterDeficiencyStatus;
      DeviceParamView dpvWaterDeficiencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterDeficiencyStatus == null) {
        break missingId;
      }

      id = R.id.dpvWaterLevel;
      DeviceParamView dpvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterLevel == null) {
        break missingId;
      }

      id = R.id.dpvWaterLevel2;
      DeviceParamView dpvWaterLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterLevel2 == null) {
        break missingId;
      }

      // The four containers and two TextViews are checked only after all twenty DeviceParamView
      // lookups, so one of them is reported missing only when every DeviceParamView was found.
      id = R.id.linErrorInfo;
      LinearLayout linErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (linErrorInfo == null) {
        break missingId;
      }

      id = R.id.linFilter;
      LinearLayout linFilter = ViewBindings.findChildViewById(rootView, id);
      if (linFilter == null) {
        break missingId;
      }

      id = R.id.linLiquidOutletRoot;
      LinearLayout linLiquidOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linLiquidOutletRoot == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.txtErrorInfo;
      TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInfo == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The root itself is cast to LinearLayout,
      // so a layout with a different root type fails here with ClassCastException.
      return new ActivityDeviceDetailStatusBinding((LinearLayout) rootView, dpvDataTime,
          dpvDeviceNo, dpvFlowMeterState, dpvFlowMeterState2, dpvHumidity, dpvOfflineData,
          dpvPowerStatus, dpvProductWaterStatus, dpvProductWaterStatus2, dpvPureTds, dpvRawTds,
          dpvSaleStatus, dpvSaleStatus2, dpvSaleWaterLockStatus, dpvSignal, dpvTemp, dpvTotalWater,
          dpvWaterDeficiencyStatus, dpvWaterLevel, dpvWaterLevel2, linErrorInfo, linFilter,
          linLiquidOutletRoot, linStatus, txtErrorInfo, txtFilterTitle);
    }
    // Converts the numeric ID to its full resource name in package:id/name form. For example, a
    // missing dpvTemp yields the message prefix followed by the package name and ":id/dpvTemp".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when any view is absent; callers get this exception, never a holder with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
