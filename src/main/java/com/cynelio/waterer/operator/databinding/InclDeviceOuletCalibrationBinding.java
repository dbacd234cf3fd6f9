/*
 * Exposes the outlet-calibration layout's twelve views as final typed fields: a Button, an
 * IconCheckBox, five DeviceParamView rows, a LinearLayout and four TextViews. inflate produces the
 * layout's root, optionally adds it to a parent, and passes it to bind. bind checks each child id
 * in a fixed order and returns a binding only when all twelve are present. Otherwise it throws a
 * NullPointerException naming the first id it failed on. The root must be a LinearLayout, which
 * the cast checks only after every lookup succeeds.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class InclDeviceOuletCalibrationBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the View return type of ViewBinding
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while several ids are snake_case, e.g. this one comes from
   * btn_calibration, so search the layout by id rather than by field name.
   */
  @NonNull
  public final Button btnCalibration;

  @NonNull
  public final IconCheckBox cboxSyncPrepayMoney;

  @NonNull
  public final DeviceParamView dpvCardAmount;

  @NonNull
  public final DeviceParamView dpvCoinAmount;

  @NonNull
  public final DeviceParamView dpvScanAmount;

  @NonNull
  public final DeviceParamView dpvWaterAmount;

  @NonNull
  public final DeviceParamView dpvWaterQuantity;

  @NonNull
  public final LinearLayout linOutlet;

  @NonNull
  public final TextView txtCalibrationStatus;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtOutletNo;

  /**
   * Distinct from dpvWaterQuantity: this view comes from id txtWaterQuantity, that one from
   * dpv_water_quantity, and bind requires both.
   */
  @NonNull
  public final TextView txtWaterQuantity;

  private InclDeviceOuletCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalibration, @NonNull IconCheckBox cboxSyncPrepayMoney,
      @NonNull DeviceParamView dpvCardAmount, @NonNull DeviceParamView dpvCoinAmount,
      @NonNull DeviceParamView dpvScanAmount, @NonNull DeviceParamView dpvWaterAmount,
      @NonNull DeviceParamView dpvWaterQuantity, @NonNull LinearLayout linOutlet,
      @NonNull TextView txtCalibrationStatus, @NonNull TextView txtOutletName,
      @NonNull TextView txtOutletNo, @NonNull TextView txtWaterQuantity) {
    this.rootView = rootView;
    this.btnCalibration = btnCalibration;
    this.cboxSyncPrepayMoney = cboxSyncPrepayMoney;
    this.dpvCardAmount = dpvCardAmount;
    this.dpvCoinAmount = dpvCoinAmount;
    this.dpvScanAmount = dpvScanAmount;
    this.dpvWaterAmount = dpvWaterAmount;
    this.dpvWaterQuantity = dpvWaterQuantity;
    this.linOutlet = linOutlet;
    this.txtCalibrationStatus = txtCalibrationStatus;
    this.txtOutletName = txtOutletName;
    this.txtOutletNo = txtOutletNo;
    this.txtWaterQuantity = txtWaterQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the layout params on the layout's root
    // are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root take its layout params from
    // parent while still returning that root; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.incl_device_oulet_calibration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping every later
    // lookup; reaching the end of the block means all twelve were found.
    missingId: {
      id = R.id.btn_calibration;
      Button btnCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibration == null) {
        break missingId;
      }

      id = R.id.cboxSyncPrepayMoney;
      IconCheckBox cboxSyncPrepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (cboxSyncPrepayMoney == null) {
        break missingId;
      }

      id = R.id.dpv_card_amount;
      DeviceParamView dpvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardAmount == null) {
        break missingId;
      }

      id = R.id.dpv_coin_amount;
      DeviceParamView dpvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinAmount == null) {
        break missingId;
      }

      id = R.id.dpv_scan_amount;
      DeviceParamView dpvScanAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanAmount == null) {
        break missingId;
      }

      id = R.id.dpv_water_amount;
      DeviceParamView dpvWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterAmount == null) {
        break missingId;
      }

      id = R.id.dpv_water_quantity;
      DeviceParamView dpvWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterQuantity == null) {
        break missingId;
      }

      id = R.id.lin_outlet;
      LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linOutlet == null) {
        break missingId;
      }

      id = R.id.txt_calibration_status;
      TextView txtCalibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrationStatus == null) {
        break missingId;
      }

      id = R.id.txt_outlet_name;
      TextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txt_outlet_no;
      TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNo == null) {
        break missingId;
      }

      id = R.id.txtWaterQuantity;
      TextView txtWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterQuantity == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException here, after all
      // twelve lookups have passed.
      return new InclDeviceOuletCalibrationBinding((LinearLayout) rootView, btnCalibration,
          cboxSyncPrepayMoney, dpvCardAmount, dpvCoinAmount, dpvScanAmount, dpvWaterAmount,
          dpvWaterQuantity, linOutlet, txtCalibrationStatus, txtOutletName, txtOutletNo,
          txtWaterQuantity);
    }
    // E.g. if btn_calibration through dpv_water_quantity are found but lin_outlet is not, id holds
    // the lin_outlet id and getResourceName yields a name ending in id/lin_outlet for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
