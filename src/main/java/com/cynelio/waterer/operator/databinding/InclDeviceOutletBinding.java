/*
 * Gives typed access to the device-outlet layout's sixteen views: a Button, seven DeviceParamView
 * rows, an IconFontTextView, two LinearLayouts, a RecyclerView and four TextViews. The flow
 * matches the other bindings: inflate creates the layout detached, adds it to a parent only on
 * request, and passes its root to bind. bind looks up the sixteen ids in sequence and either
 * builds the binding or throws a NullPointerException naming the first missing id. bind sets no
 * adapter, listener or value on any view; it only collects references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class InclDeviceOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id btn_modify_outlet; several ids here are snake_case while the fields are
   * camelCase, so search the layout by id.
   */
  @NonNull
  public final Button btnModifyOutlet;

  @NonNull
  public final DeviceParamView dpvCardPrice;

  @NonNull
  public final DeviceParamView dpvCoinDeviceParam;

  @NonNull
  public final DeviceParamView dpvCoinPrice;

  @NonNull
  public final DeviceParamView dpvEffluentSpeed;

  @NonNull
  public final DeviceParamView dpvPrepayMoney;

  @NonNull
  public final DeviceParamView dpvScanPrice;

  @NonNull
  public final DeviceParamView dpvSensor;

  @NonNull
  public final IconFontTextView icnTxtEditOutlet;

  @NonNull
  public final LinearLayout linKeys;

  /**
   * Uses the same id, lin_outlet, as linOutlet in the calibration binding, but each bind call
   * searches only below the root it is given.
   */
  @NonNull
  public final LinearLayout linOutlet;

  /**
   * Only the reference is bound; bind sets no adapter or layout manager, so those must be supplied
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvKeyBoard;

  @NonNull
  public final TextView txtAddKey;

  @NonNull
  public final TextView txtKeyNo;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtOutletNo;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private InclDeviceOutletBinding(@NonNull LinearLayout rootView, @NonNull Button btnModifyOutlet,
      @NonNull DeviceParamView dpvCardPrice, @NonNull DeviceParamView dpvCoinDeviceParam,
      @NonNull DeviceParamView dpvCoinPrice, @NonNull DeviceParamView dpvEffluentSpeed,
      @NonNull DeviceParamView dpvPrepayMoney, @NonNull DeviceParamView dpvScanPrice,
      @NonNull DeviceParamView dpvSensor, @NonNull IconFontTextView icnTxtEditOutlet,
      @NonNull LinearLayout linKeys, @NonNull LinearLayout linOutlet,
      @NonNull RecyclerView rvKeyBoard, @NonNull TextView txtAddKey, @NonNull TextView txtKeyNo,
      @NonNull TextView txtOutletName, @NonNull TextView txtOutletNo) {
    this.rootView = rootView;
    this.btnModifyOutlet = btnModifyOutlet;
    this.dpvCardPrice = dpvCardPrice;
    this.dpvCoinDeviceParam = dpvCoinDeviceParam;
    this.dpvCoinPrice = dpvCoinPrice;
    this.dpvEffluentSpeed = dpvEffluentSpeed;
    this.dpvPrepayMoney = dpvPrepayMoney;
    this.dpvScanPrice = dpvScanPrice;
    this.dpvSensor = dpvSensor;
    this.icnTxtEditOutlet = icnTxtEditOutlet;
    this.linKeys = linKeys;
    this.linOutlet = linOutlet;
    this.rvKeyBoard = rvKeyBoard;
    this.txtAddKey = txtAddKey;
    this.txtKeyNo = txtKeyNo;
    this.txtOutletName = txtOutletName;
    this.txtOutletNo = txtOutletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, not parent; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.incl_device_outlet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is reported.
    missingId: {
      id = R.id.btn_modify_outlet;
      Button btnModifyOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOutlet == null) {
        break missingId;
      }

      id = R.id.dpv_card_price;
      DeviceParamView dpvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardPrice == null) {
        break missingId;
      }

      id = R.id.dpv_coin_device_param;
      DeviceParamView dpvCoinDeviceParam = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinDeviceParam == null) {
        break missingId;
      }

      id = R.id.dpv_coin_price;
      DeviceParamView dpvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinPrice == null) {
        break missingId;
      }

      id = R.id.dpv_effluent_speed;
      DeviceParamView dpvEffluentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dpvEffluentSpeed == null) {
        break missingId;
      }

      id = R.id.dpv_prepay_money;
      DeviceParamView dpvPrepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (dpvPrepayMoney == null) {
        break missingId;
      }

      id = R.id.dpv_scan_price;
      DeviceParamView dpvScanPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanPrice == null) {
        break missingId;
      }

      id = R.id.dpv_sensor;
      DeviceParamView dpvSensor = ViewBindings.findChildViewById(rootView, id);
      if (dpvSensor == null) {
        break missingId;
      }

      id = R.id.icnTxtEditOutlet;
      IconFontTextView icnTxtEditOutlet = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEditOutlet == null) {
        break missingId;
      }

      id = R.id.linKeys;
      LinearLayout linKeys = ViewBindings.findChildViewById(rootView, id);
      if (linKeys == null) {
        break missingId;
      }

      id = R.id.lin_outlet;
      LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linOutlet == null) {
        break missingId;
      }

      // This lookup fails like any other: a layout lacking rvKeyBoard throws before txtAddKey,
      // txtKeyNo or the outlet text views are looked up.
      id = R.id.rvKeyBoard;
      RecyclerView rvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyBoard == null) {
        break missingId;
      }

      id = R.id.txtAddKey;
      TextView txtAddKey = ViewBindings.findChildViewById(rootView, id);
      if (txtAddKey == null) {
        break missingId;
      }

      id = R.id.txtKeyNo;
      TextView txtKeyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyNo == null) {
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

      // Reached only when all sixteen lookups have succeeded; a root that is not a LinearLayout
      // then fails the cast with ClassCastException.
      return new InclDeviceOutletBinding((LinearLayout) rootView, btnModifyOutlet, dpvCardPrice,
          dpvCoinDeviceParam, dpvCoinPrice, dpvEffluentSpeed, dpvPrepayMoney, dpvScanPrice,
          dpvSensor, icnTxtEditOutlet, linKeys, linOutlet, rvKeyBoard, txtAddKey, txtKeyNo,
          txtOutletName, txtOutletNo);
    }
    // E.g. with a layout missing only icnTxtEditOutlet, the first eight lookups pass, id holds the
    // icnTxtEditOutlet id, and the thrown message ends in id/icnTxtEditOutlet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
