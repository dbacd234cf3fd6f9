/*
 * Holds typed references to the views of the device detail settings layout, so callers need no
 * per-view lookups. Callers get an instance through one of the two inflate methods or through
 * bind, and both inflate paths end in bind. bind looks up every required view under a given root
 * and stops at the first id it cannot find. It throws with that id's resource name instead of
 * returning a partly filled object. The only constructor is private, so every instance comes from
 * bind with all references set.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Every reference field is final and marked non-null because the only constructor is called once
 * all lookups in bind have succeeded; once created, an instance never changes which views it
 * points to.
 */
public final class ActivityDeviceDetailSettingBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind gets it by casting the view it was given, so
   * that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are found by id anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnModifyMode;

  @NonNull
  public final Button btnModifyRefrigeration;

  @NonNull
  public final Button btnModifyWash;

  /**
   * Each DeviceParamView field must match the declared class; a view with the right id but another
   * class fails with a ClassCastException in bind, not with the missing-id error.
   */
  @NonNull
  public final DeviceParamView dpvAdLightClose;

  @NonNull
  public final DeviceParamView dpvAdLightOpen;

  @NonNull
  public final DeviceParamView dpvCardPauseMode;

  @NonNull
  public final DeviceParamView dpvCompressorStartTemp;

  @NonNull
  public final DeviceParamView dpvCompressorStopTemp;

  @NonNull
  public final DeviceParamView dpvEffluentSpeed;

  @NonNull
  public final DeviceParamView dpvFlushInterval;

  @NonNull
  public final DeviceParamView dpvFlushTime;

  @NonNull
  public final DeviceParamView dpvLockDelayTime;

  @NonNull
  public final DeviceParamView dpvLowTemp;

  @NonNull
  public final DeviceParamView dpvOzoneInteval;

  @NonNull
  public final DeviceParamView dpvOzoneTime;

  @NonNull
  public final DeviceParamView dpvPreCash;

  @NonNull
  public final DeviceParamView dpvProductWaterDelayTime;

  @NonNull
  public final DeviceParamView dpvProductWaterMode;

  @NonNull
  public final DeviceParamView dpvPureTds;

  @NonNull
  public final DeviceParamView dpvRefrigerationStartTemp;

  @NonNull
  public final DeviceParamView dpvRefrigerationStopTemp;

  @NonNull
  public final DeviceParamView dpvSalePrice;

  @NonNull
  public final DeviceParamView dpvScanPauseMode;

  @NonNull
  public final DeviceParamView dpvSettlementTime;

  @NonNull
  public final DeviceParamView dpvSingleMax;

  @NonNull
  public final DeviceParamView dpvStopSaleTemp;

  @NonNull
  public final DeviceParamView dpvWarmerClose;

  @NonNull
  public final DeviceParamView dpvWarmerOpen;

  @NonNull
  public final DeviceParamView dpvWashTime1;

  @NonNull
  public final DeviceParamView dpvWashTime2;

  /**
   * The LinearLayout, SwitchButton and TextView fields below follow the same rule as the fields
   * above: the constructor runs only after each one's lookup in bind has found a view.
   */
  @NonNull
  public final LinearLayout linGeneralSetting;

  @NonNull
  public final LinearLayout linModeSetting;

  @NonNull
  public final LinearLayout linOutletRoot;

  @NonNull
  public final LinearLayout linRefrigerationSetting;

  @NonNull
  public final LinearLayout linSaleWaterLock;

  @NonNull
  public final LinearLayout linWashSetting;

  @NonNull
  public final SwitchButton switchBtnSaleWaterLock;

  @NonNull
  public final TextView txtECardPriceMode;

  @NonNull
  public final TextView txtModeSetting;

  @NonNull
  public final TextView txtRefrigerationSetting;

  @NonNull
  public final TextView txtWashSetting;

  /**
   * Private so that bind is the only way to build an instance; its parameter order must match the
   * argument list at the end of bind, field for field.
   */
  private ActivityDeviceDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull Button btnModifyMode, @NonNull Button btnModifyRefrigeration,
      @NonNull Button btnModifyWash, @NonNull DeviceParamView dpvAdLightClose,
      @NonNull DeviceParamView dpvAdLightOpen, @NonNull DeviceParamView dpvCardPauseMode,
      @NonNull DeviceParamView dpvCompressorStartTemp,
      @NonNull DeviceParamView dpvCompressorStopTemp, @NonNull DeviceParamView dpvEffluentSpeed,
      @NonNull DeviceParamView dpvFlushInterval, @NonNull DeviceParamView dpvFlushTime,
      @NonNull DeviceParamView dpvLockDelayTime, @NonNull DeviceParamView dpvLowTemp,
      @NonNull DeviceParamView dpvOzoneInteval, @NonNull DeviceParamView dpvOzoneTime,
      @NonNull DeviceParamView dpvPreCash, @NonNull DeviceParamView dpvProductWaterDelayTime,
      @NonNull DeviceParamView dpvProductWaterMode, @NonNull DeviceParamView dpvPureTds,
      @NonNull DeviceParamView dpvRefrigerationStartTemp,
      @NonNull DeviceParamView dpvRefrigerationStopTemp, @NonNull DeviceParamView dpvSalePrice,
      @NonNull DeviceParamView dpvScanPauseMode, @NonNull DeviceParamView dpvSettlementTime,
      @NonNull DeviceParamView dpvSingleMax, @NonNull DeviceParamView dpvStopSaleTemp,
      @NonNull DeviceParamView dpvWarmerClose, @NonNull DeviceParamView dpvWarmerOpen,
      @NonNull DeviceParamView dpvWashTime1, @NonNull DeviceParamView dpvWashTime2,
      @NonNull LinearLayout linGeneralSetting, @NonNull LinearLayout linModeSetting,
      @NonNull LinearLayout linOutletRoot, @NonNull LinearLayout linRefrigerationSetting,
      @NonNull LinearLayout linSaleWaterLock, @NonNull LinearLayout linWashSetting,
      @NonNull SwitchButton switchBtnSaleWaterLock, @NonNull TextView txtECardPriceMode,
      @NonNull TextView txtModeSetting, @NonNull TextView txtRefrigerationSetting,
      @NonNull TextView txtWashSetting) {
    // Only stores the references; no view is changed, searched or checked here, since bind has
    // already checked each one for null.
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnModifyMode = btnModifyMode;
    this.btnModifyRefrigeration = btnModifyRefrigeration;
    this.btnModifyWash = btnModifyWash;
    this.dpvAdLightClose = dpvAdLightClose;
    this.dpvAdLightOpen = dpvAdLightOpen;
    this.dpvCardPauseMode = dpvCardPauseMode;
    this.dpvCompressorStartTemp = dpvCompressorStartTemp;
    this.dpvCompressorStopTemp = dpvCompressorStopTemp;
    this.dpvEffluentSpeed = dpvEffluentSpeed;
    this.dpvFlushInterval = dpvFlushInterval;
    this.dpvFlushTime = dpvFlushTime;
    this.dpvLockDelayTime = dpvLockDelayTime;
    this.dpvLowTemp = dpvLowTemp;
    this.dpvOzoneInteval = dpvOzoneInteval;
    this.dpvOzoneTime = dpvOzoneTime;
    this.dpvPreCash = dpvPreCash;
    this.dpvProductWaterDelayTime = dpvProductWaterDelayTime;
    this.dpvProductWaterMode = dpvProductWaterMode;
    this.dpvPureTds = dpvPureTds;
    this.dpvRefrigerationStartTemp = dpvRefrigerationStartTemp;
    this.dpvRefrigerationStopTemp = dpvRefrigerationStopTemp;
    this.dpvSalePrice = dpvSalePrice;
    this.dpvScanPauseMode = dpvScanPauseMode;
    this.dpvSettlementTime = dpvSettlementTime;
    this.dpvSingleMax = dpvSingleMax;
    this.dpvStopSaleTemp = dpvStopSaleTemp;
    this.dpvWarmerClose = dpvWarmerClose;
    this.dpvWarmerOpen = dpvWarmerOpen;
    this.dpvWashTime1 = dpvWashTime1;
    this.dpvWashTime2 = dpvWashTime2;
    this.linGeneralSetting = linGeneralSetting;
    this.linModeSetting = linModeSetting;
    this.linOutletRoot = linOutletRoot;
    this.linRefrigerationSetting = linRefrigerationSetting;
    this.linSaleWaterLock = linSaleWaterLock;
    this.linWashSetting = linWashSetting;
    this.switchBtnSaleWaterLock = switchBtnSaleWaterLock;
    this.txtECardPriceMode = txtECardPriceMode;
    this.txtModeSetting = txtModeSetting;
    this.txtRefrigerationSetting = txtRefrigerationSetting;
    this.txtWashSetting = txtWashSetting;
  }

  /**
   * Returns the view passed to bind, narrowed to LinearLayout, so callers can hand it straight to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root view's own layout_* attributes get no parent to build
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView,
   * which would be called on null.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it;
    // attaching is always left false here and done below, so bind always receives the inflated
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_device_detail_setting, parent, false);
    // Adding after inflation gives the same result as letting the inflater attach, while still
    // giving bind the root of this layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces here as a NullPointerException after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and, when all are found, casts rootView to
   * LinearLayout and builds the binding. For example, if btnModify is found but btnModifyMode is
   * not, the lookup of btnModifyMode breaks out of the block with id still set to
   * R.id.btnModifyMode, and that id's name goes into the exception message.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from inside this labeled block skips the return and lands on the throw below, so the
    // code after the block runs only when a lookup has failed.
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first missing
      // one in this sequence is named.
      id = R.id.btnModify;
      // The result is declared as Button, so a found view of another class fails the implied cast
      // here rather than at a later use.
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnModifyMode;
      Button btnModifyMode = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyMode == null) {
        break missingId;
      }

      id = R.id.btnModifyRefrigeration;
      Button btnModifyRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyRefrigeration == null) {
        break missingId;
      }

      id = R.id.btnModifyWash;
      Button btnModifyWash = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyWash == null) {
        break missingId;
      }

      // DeviceParamView lookups start here; the same null check and break apply to each one, so
      // adding a new field means adding a lookup block, a constructor parameter and an argument in
      // the same order.
      id = R.id.dpvAdLightClose;
      DeviceParamView dpvAdLightClose = ViewBindings.findChildViewById(rootView, id);
      if (dpvAdLightClose == null) {
        break missingId;
      }

      id = R.id.dpvAdLightOpen;
      DeviceParamView dpvAdLightOpen = ViewBindings.findChildViewById(rootView, id);
      if (dpvAdLightOpen == null) {
        break missingId;
      }

      id = R.id.dpvCardPauseMode;
      DeviceParamView dpvCardPauseMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardPauseMode == null) {
        break missingId;
      }

      id = R.id.dpvCompressorStartTemp;
      DeviceParamView dpvCompressorStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvCompressorStartTemp == null) {
        break missingId;
      }

      id = R.id.dpvCompressorStopTemp;
      DeviceParamView dpvCompressorStopTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvCompressorStopTemp == null) {
        break missingId;
      }

      id = R.id.dpvEffluentSpeed;
      DeviceParamView dpvEffluentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dpvEffluentSpeed == null) {
        break missingId;
      }

      id = R.id.dpvFlushInterval;
      DeviceParamView dpvFlushInterval = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlushInterval == null) {
        break missingId;
      }

      id = R.id.dpvFlushTime;
      DeviceParamView dpvFlushTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlushTime == null) {
        break missingId;
      }

      id = R.id.dpvLockDelayTime;
      DeviceParamView dpvLockDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvLockDelayTime == null) {
        break missingId;
      }

      id = R.id.dpvLowTemp;
      DeviceParamView dpvLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvLowTemp == null) {
        break missingId;
      }

      id = R.id.dpvOzoneInteval;
      DeviceParamView dpvOzoneInteval = ViewBindings.findChildViewById(rootView, id);
      if (dpvOzoneInteval == null) {
        break missingId;
      }

      id = R.id.dpvOzoneTime;
      DeviceParamView dpvOzoneTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvOzoneTime == null) {
        break missingId;
      }

      id = R.id.dpvPreCash;
      DeviceParamView dpvPreCash = ViewBindings.findChildViewById(rootView, id);
      if (dpvPreCash == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterDelayTime;
      DeviceParamView dpvProductWaterDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterDelayTime == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterMode;
      DeviceParamView dpvProductWaterMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterMode == null) {
        break missingId;
      }

      id = R.id.dpvPureTds;
      DeviceParamView dpvPureTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvPureTds == null) {
        break missingId;
      }

      id = R.id.dpvRefrigerationStartTemp;
      DeviceParamView dpvRefrigerationStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvRefrigerationStartTemp == null) {
        break missingId;
      }

      id = R.id.dpvRefrigerationStopTemp;
      DeviceParamView dpvRefrigerationStopTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvRefrigerationStopTemp == null) {
        break missingId;
      }

      id = R.id.dpvSalePrice;
      DeviceParamView dpvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvSalePrice == null) {
        break missingId;
      }

      id = R.id.dpvScanPauseMode;
      DeviceParamView dpvScanPauseMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanPauseMode == null) {
        break missingId;
      }

      id = R.id.dpvSettlementTime;
      DeviceParamView dpvSettlementTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvSettlementTime == null) {
        break missingId;
      }

      id = R.id.dpvSingleMax;
      DeviceParamView dpvSingleMax = ViewBindings.findChildViewById(rootView, id);
      if (dpvSingleMax == null) {
        break missingId;
      }

      id = R.id.dpvStopSaleTemp;
      DeviceParamView dpvStopSaleTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvStopSaleTemp == null) {
        break missingId;
      }

      id = R.id.dpvWarmerClose;
      DeviceParamView dpvWarmerClose = ViewBindings.findChildViewById(rootView, id);
      if (dpvWarmerClose == null) {
        break missingId;
      }

      id = R.id.dpvWarmerOpen;
      DeviceParamView dpvWarmerOpen = ViewBindings.findChildViewById(rootView, id);
      if (dpvWarmerOpen == null) {
        break missingId;
      }

      id = R.id.dpvWashTime1;
      DeviceParamView dpvWashTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWashTime1 == null) {
        break missingId;
      }

      id = R.id.dpvWashTime2;
      DeviceParamView dpvWashTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWashTime2 == null) {
        break missingId;
      }

      // From here the lookups find containers; a missing container ends binding just as a missing
      // control does.
      id = R.id.linGeneralSetting;
      LinearLayout linGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (linGeneralSetting == null) {
        break missingId;
      }

      id = R.id.linModeSetting;
      LinearLayout linModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (linModeSetting == null) {
        break missingId;
      }

      id = R.id.linOutletRoot;
      LinearLayout linOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linOutletRoot == null) {
        break missingId;
      }

      id = R.id.linRefrigerationSetting;
      LinearLayout linRefrigerationSetting = ViewBindings.findChildViewById(rootView, id);
      if (linRefrigerationSetting == null) {
        break missingId;
      }

      id = R.id.linSaleWaterLock;
      LinearLayout linSaleWaterLock = ViewBindings.findChildViewById(rootView, id);
      if (linSaleWaterLock == null) {
        break missingId;
      }

      id = R.id.linWashSetting;
      LinearLayout linWashSetting = ViewBindings.findChildViewById(rootView, id);
      if (linWashSetting == null) {
        break missingId;
      }

      // The switch is looked up as SwitchButton, so the view with this id must be of that class or
      // a subclass of it.
      id = R.id.switchBtnSaleWaterLock;
      SwitchButton switchBtnSaleWaterLock = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnSaleWaterLock == null) {
        break missingId;
      }

      id = R.id.txtECardPriceMode;
      TextView txtECardPriceMode = ViewBindings.findChildViewById(rootView, id);
      if (txtECardPriceMode == null) {
        break missingId;
      }

      id = R.id.txtModeSetting;
      TextView txtModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtModeSetting == null) {
        break missingId;
      }

      id = R.id.txtRefrigerationSetting;
      TextView txtRefrigerationSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtRefrigerationSetting == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the return below can run.
      id = R.id.txtWashSetting;
      TextView txtWashSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtWashSetting == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has found its view; a root that is not a
      // LinearLayout throws a ClassCastException here instead of the missing-id message.
      return new ActivityDeviceDetailSettingBinding((LinearLayout) rootView, btnModify,
          btnModifyMode, btnModifyRefrigeration, btnModifyWash, dpvAdLightClose, dpvAdLightOpen,
          dpvCardPauseMode, dpvCompressorStartTemp, dpvCompressorStopTemp, dpvEffluentSpeed,
          dpvFlushInterval, dpvFlushTime, dpvLockDelayTime, dpvLowTemp, dpvOzoneInteval,
          dpvOzoneTime, dpvPreCash, dpvProductWaterDelayTime, dpvProductWaterMode, dpvPureTds,
          dpvRefrigerationStartTemp, dpvRefrigerationStopTemp, dpvSalePrice, dpvScanPauseMode,
          dpvSettlementTime, dpvSingleMax, dpvStopSaleTemp, dpvWarmerClose, dpvWarmerOpen,
          dpvWashTime1, dpvWashTime2, linGeneralSetting, linModeSetting, linOutletRoot,
          linRefrigerationSetting, linSaleWaterLock, linWashSetting, switchBtnSaleWaterLock,
          txtECardPriceMode, txtModeSetting, txtRefrigerationSetting, txtWashSetting);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // "package:type/entry" string such as "com.cynelio.waterer.operator:id/btnModify".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
