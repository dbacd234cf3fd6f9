/*
 * Binds the views of the device detail layout to typed, non-null fields so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout resource and passes the
 * new root to bind. Bind searches under that root for each of fifty-five child ids in a fixed
 * order. If every lookup succeeds, bind casts the root to LinearLayout and hands all views to the
 * private constructor, so every instance holds only non-null views. The first missing id instead
 * ends bind with a NullPointerException naming that id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds one root plus fifty-five child views. Instances exist only through bind, called directly
 * or via inflate, because the constructor is private.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the exact view passed to bind, after its cast to LinearLayout. It
   * is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView even though its id suggests a button, so only TextView methods are
   * reachable here. Changing a field's type means changing the matching local in bind and the
   * constructor parameter together.
   */
  @NonNull
  public final TextView btnGetWater;

  /**
   * A Button, unlike the TextView-typed btn fields around it. If the layout puts this id on a
   * plain TextView, the assignment in bind fails with ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final Button btnModifyAddress;

  @NonNull
  public final TextView btnOpenLock;

  @NonNull
  public final TextView btnPowerOff;

  @NonNull
  public final TextView btnPowerOn;

  @NonNull
  public final Button btnRenew;

  /**
   * The four CountMsgView fields use a widget class from this app's ui package. Bind only checks
   * that they exist; their type is enforced by the cast at assignment.
   */
  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodayWater;

  @NonNull
  public final CountMsgView cmvYesterdayIncome;

  @NonNull
  public final CountMsgView cmvYesterdayWater;

  /**
   * Twelve IconFontTextView fields with icn and icon prefixes start here. txtVendingDeviceNo
   * further down shares this type even though its prefix matches the plain TextView fields.
   */
  @NonNull
  public final IconFontTextView icnTxtClearIconRecord;

  @NonNull
  public final IconFontTextView icnTxtDeviceMaint;

  @NonNull
  public final IconFontTextView icnTxtDeviceMaintRecord;

  @NonNull
  public final IconFontTextView icnTxtMemo;

  @NonNull
  public final IconFontTextView icnTxtPowerRecord;

  @NonNull
  public final IconFontTextView icnTxtScanTemplate;

  @NonNull
  public final IconFontTextView icnTxtWaterPriceCalibration;

  @NonNull
  public final IconFontTextView iconTxtDeviceStatus;

  @NonNull
  public final IconFontTextView iconTxtIncomeRecord;

  @NonNull
  public final IconFontTextView iconTxtParamsSetting;

  @NonNull
  public final IconFontTextView iconTxtQr;

  @NonNull
  public final IconFontTextView iconTxtWaterRecord;

  /**
   * Layout containers are bound like any other view. Bind requires these three to be LinearLayout
   * instances and the three rel fields that follow to be RelativeLayout instances.
   */
  @NonNull
  public final LinearLayout linCashback;

  @NonNull
  public final LinearLayout linPowerOffSetting;

  @NonNull
  public final LinearLayout linPowerOnSetting;

  @NonNull
  public final RelativeLayout relPriceCalibration;

  @NonNull
  public final RelativeLayout relTestMode;

  @NonNull
  public final RelativeLayout relVendingDevice;

  /**
   * SwitchButton comes from an external switch widget library, not from android.widget. Like every
   * field, it is non-null once bind returns.
   */
  @NonNull
  public final SwitchButton swBtnCashback;

  @NonNull
  public final SwitchButton switchBtnPowerOff;

  @NonNull
  public final SwitchButton switchBtnPowerOn;

  /**
   * The txt fields from here on are in alphabetical order, which is also the order bind looks them
   * up and the constructor receives them.
   */
  @NonNull
  public final TextView txtAddVendingDevice;

  @NonNull
  public final TextView txtCalibrationStatus;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceGroup;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtExpireDateName;

  @NonNull
  public final TextView txtFilterExpWarn;

  @NonNull
  public final TextView txtHaveCoin;

  @NonNull
  public final TextView txtInstallLocation;

  @NonNull
  public final TextView txtOfflineDataCount;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPowerOffRepeatFrequency;

  @NonNull
  public final TextView txtPowerOnRepeatFrequency;

  @NonNull
  public final TextView txtPowerStatus;

  @NonNull
  public final TextView txtSelectPowerOffTime;

  @NonNull
  public final TextView txtSelectPowerOnTime;

  @NonNull
  public final TextView txtSetAlias;

  @NonNull
  public final TextView txtSetGroup;

  @NonNull
  public final TextView txtTestModeStatus;

  @NonNull
  public final TextView txtUploadOfflineData;

  /**
   * Typed IconFontTextView, so the lookup for this id casts to that class even though the other
   * txt fields are plain TextView.
   */
  @NonNull
  public final IconFontTextView txtVendingDeviceNo;

  /**
   * Last field and last lookup in bind. A view added after it must also be appended to the
   * constructor parameters and to the call in bind that builds the instance.
   */
  @NonNull
  public final TextView txtZeroClear;

  /**
   * Takes every view by position. Many parameters share a type, so swapping two arguments of the
   * same type still compiles but binds the wrong views; the parameter order here must match the
   * argument order in bind.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetWater,
      @NonNull Button btnModifyAddress, @NonNull TextView btnOpenLock,
      @NonNull TextView btnPowerOff, @NonNull TextView btnPowerOn, @NonNull Button btnRenew,
      @NonNull CountMsgView cmvTodayIncome, @NonNull CountMsgView cmvTodayWater,
      @NonNull CountMsgView cmvYesterdayIncome, @NonNull CountMsgView cmvYesterdayWater,
      @NonNull IconFontTextView icnTxtClearIconRecord, @NonNull IconFontTextView icnTxtDeviceMaint,
      @NonNull IconFontTextView icnTxtDeviceMaintRecord, @NonNull IconFontTextView icnTxtMemo,
      @NonNull IconFontTextView icnTxtPowerRecord, @NonNull IconFontTextView icnTxtScanTemplate,
      @NonNull IconFontTextView icnTxtWaterPriceCalibration,
      @NonNull IconFontTextView iconTxtDeviceStatus, @NonNull IconFontTextView iconTxtIncomeRecord,
      @NonNull IconFontTextView iconTxtParamsSetting, @NonNull IconFontTextView iconTxtQr,
      @NonNull IconFontTextView iconTxtWaterRecord, @NonNull LinearLayout linCashback,
      @NonNull LinearLayout linPowerOffSetting, @NonNull LinearLayout linPowerOnSetting,
      @NonNull RelativeLayout relPriceCalibration, @NonNull RelativeLayout relTestMode,
      @NonNull RelativeLayout relVendingDevice, @NonNull SwitchButton swBtnCashback,
      @NonNull SwitchButton switchBtnPowerOff, @NonNull SwitchButton switchBtnPowerOn,
      @NonNull TextView txtAddVendingDevice, @NonNull TextView txtCalibrationStatus,
      @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceGroup,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtError, @NonNull TextView txtExpireDate,
      @NonNull TextView txtExpireDateName, @NonNull TextView txtFilterExpWarn,
      @NonNull TextView txtHaveCoin, @NonNull TextView txtInstallLocation,
      @NonNull TextView txtOfflineDataCount, @NonNull TextView txtOnline,
      @NonNull TextView txtPowerOffRepeatFrequency, @NonNull TextView txtPowerOnRepeatFrequency,
      @NonNull TextView txtPowerStatus, @NonNull TextView txtSelectPowerOffTime,
      @NonNull TextView txtSelectPowerOnTime, @NonNull TextView txtSetAlias,
      @NonNull TextView txtSetGroup, @NonNull TextView txtTestModeStatus,
      @NonNull TextView txtUploadOfflineData, @NonNull IconFontTextView txtVendingDeviceNo,
      @NonNull TextView txtZeroClear) {
    // Plain assignments with no null checks, because bind has already rejected any missing view
    // before calling.
    this.rootView = rootView;
    this.btnGetWater = btnGetWater;
    this.btnModifyAddress = btnModifyAddress;
    this.btnOpenLock = btnOpenLock;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.btnRenew = btnRenew;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodayWater = cmvTodayWater;
    this.cmvYesterdayIncome = cmvYesterdayIncome;
    this.cmvYesterdayWater = cmvYesterdayWater;
    this.icnTxtClearIconRecord = icnTxtClearIconRecord;
    this.icnTxtDeviceMaint = icnTxtDeviceMaint;
    this.icnTxtDeviceMaintRecord = icnTxtDeviceMaintRecord;
    this.icnTxtMemo = icnTxtMemo;
    this.icnTxtPowerRecord = icnTxtPowerRecord;
    this.icnTxtScanTemplate = icnTxtScanTemplate;
    this.icnTxtWaterPriceCalibration = icnTxtWaterPriceCalibration;
    this.iconTxtDeviceStatus = iconTxtDeviceStatus;
    this.iconTxtIncomeRecord = iconTxtIncomeRecord;
    this.iconTxtParamsSetting = iconTxtParamsSetting;
    this.iconTxtQr = iconTxtQr;
    this.iconTxtWaterRecord = iconTxtWaterRecord;
    this.linCashback = linCashback;
    this.linPowerOffSetting = linPowerOffSetting;
    this.linPowerOnSetting = linPowerOnSetting;
    this.relPriceCalibration = relPriceCalibration;
    this.relTestMode = relTestMode;
    this.relVendingDevice = relVendingDevice;
    this.swBtnCashback = swBtnCashback;
    this.switchBtnPowerOff = switchBtnPowerOff;
    this.switchBtnPowerOn = switchBtnPowerOn;
    this.txtAddVendingDevice = txtAddVendingDevice;
    this.txtCalibrationStatus = txtCalibrationStatus;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceGroup = txtDeviceGroup;
    this.txtDeviceNo = txtDeviceNo;
    this.txtError = txtError;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateName = txtExpireDateName;
    this.txtFilterExpWarn = txtFilterExpWarn;
    this.txtHaveCoin = txtHaveCoin;
    this.txtInstallLocation = txtInstallLocation;
    this.txtOfflineDataCount = txtOfflineDataCount;
    this.txtOnline = txtOnline;
    this.txtPowerOffRepeatFrequency = txtPowerOffRepeatFrequency;
    this.txtPowerOnRepeatFrequency = txtPowerOnRepeatFrequency;
    this.txtPowerStatus = txtPowerStatus;
    this.txtSelectPowerOffTime = txtSelectPowerOffTime;
    this.txtSelectPowerOnTime = txtSelectPowerOnTime;
    this.txtSetAlias = txtSetAlias;
    this.txtSetGroup = txtSetGroup;
    this.txtTestModeStatus = txtTestModeStatus;
    this.txtUploadOfflineData = txtUploadOfflineData;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
    this.txtZeroClear = txtZeroClear;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get a LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; nothing here re-inflates or re-binds.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The root gets no layout params from
   * a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Precondition: parent must be non-null when
   * attachToParent is true, because parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout root itself rather than
    // the parent. A non-null parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Attachment is done by hand after inflation, so bind below always receives the inflated
    // layout root, whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here because an id is absent, a root already added to parent stays attached
    // to it.
    return bind(root);
  }

  /**
   * Checks an existing hierarchy rather than inflating one. rootView must be a LinearLayout, or
   * the cast when building the instance throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id still holding the id that failed. Leaving the block by reaching its end
    // never happens, because its last statement returns.
    missingId: {
      // id is set before each lookup so that a break always carries the id just searched. Moving
      // an assignment after its lookup would report the previous view's id instead.
      id = R.id.btnGetWater;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to TextView at this assignment, so a view of another class with the
      // same id throws ClassCastException here.
      TextView btnGetWater = ViewBindings.findChildViewById(rootView, id);
      if (btnGetWater == null) {
        break missingId;
      }

      id = R.id.btnModifyAddress;
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      // The same set-id, look-up, break-on-null pattern repeats for every remaining view. Only
      // existence is tested, never visibility or state.
      id = R.id.btnOpenLock;
      TextView btnOpenLock = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLock == null) {
        break missingId;
      }

      id = R.id.btnPowerOff;
      TextView btnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOff == null) {
        break missingId;
      }

      id = R.id.btnPowerOn;
      TextView btnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOn == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      // Casts to the app's CountMsgView class, so the layout must declare this id on that class or
      // a subclass.
      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodayWater;
      CountMsgView cmvTodayWater = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayWater == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayIncome;
      CountMsgView cmvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayWater;
      CountMsgView cmvYesterdayWater = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayWater == null) {
        break missingId;
      }

      id = R.id.icnTxtClearIconRecord;
      IconFontTextView icnTxtClearIconRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtClearIconRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtDeviceMaint;
      IconFontTextView icnTxtDeviceMaint = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDeviceMaint == null) {
        break missingId;
      }

      id = R.id.icnTxtDeviceMaintRecord;
      IconFontTextView icnTxtDeviceMaintRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDeviceMaintRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtMemo;
      IconFontTextView icnTxtMemo = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtMemo == null) {
        break missingId;
      }

      id = R.id.icnTxtPowerRecord;
      IconFontTextView icnTxtPowerRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtPowerRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtScanTemplate;
      IconFontTextView icnTxtScanTemplate = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtScanTemplate == null) {
        break missingId;
      }

      id = R.id.icnTxtWaterPriceCalibration;
      IconFontTextView icnTxtWaterPriceCalibration = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtWaterPriceCalibration == null) {
        break missingId;
      }

      id = R.id.iconTxtDeviceStatus;
      IconFontTextView iconTxtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iconTxtIncomeRecord;
      IconFontTextView iconTxtIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtIncomeRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtParamsSetting;
      IconFontTextView iconTxtParamsSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtParamsSetting == null) {
        break missingId;
      }

      id = R.id.iconTxtQr;
      IconFontTextView iconTxtQr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtQr == null) {
        break missingId;
      }

      id = R.id.iconTxtWaterRecord;
      IconFontTextView iconTxtWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtWaterRecord == null) {
        break missingId;
      }

      id = R.id.linCashback;
      LinearLayout linCashback = ViewBindings.findChildViewById(rootView, id);
      if (linCashback == null) {
        break missingId;
      }

      id = R.id.linPowerOffSetting;
      LinearLayout linPowerOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (linPowerOffSetting == null) {
        break missingId;
      }

      id = R.id.linPowerOnSetting;
      LinearLayout linPowerOnSetting = ViewBindings.findChildViewById(rootView, id);
      if (linPowerOnSetting == null) {
        break missingId;
      }

      id = R.id.relPriceCalibration;
      RelativeLayout relPriceCalibration = ViewBindings.findChildViewById(rootView, id);
      if (relPriceCalibration == null) {
        break missingId;
      }

      id = R.id.relTestMode;
      RelativeLayout relTestMode = ViewBindings.findChildViewById(rootView, id);
      if (relTestMode == null) {
        break missingId;
      }

      id = R.id.relVendingDevice;
      RelativeLayout relVendingDevice = ViewBindings.findChildViewById(rootView, id);
      if (relVendingDevice == null) {
        break missingId;
      }

      // The layout must declare this id on the external SwitchButton class for the cast to
      // succeed.
      id = R.id.swBtnCashback;
      SwitchButton swBtnCashback = ViewBindings.findChildViewById(rootView, id);
      if (swBtnCashback == null) {
        break missingId;
      }

      id = R.id.switchBtnPowerOff;
      SwitchButton switchBtnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPowerOff == null) {
        break missingId;
      }

      id = R.id.switchBtnPowerOn;
      SwitchButton switchBtnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPowerOn == null) {
        break missingId;
      }

      id = R.id.txtAddVendingDevice;
      TextView txtAddVendingDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddVendingDevice == null) {
        break missingId;
      }

      id = R.id.txtCalibrationStatus;
      TextView txtCalibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrationStatus == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceGroup;
      TextView txtDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceGroup == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDateName;
      TextView txtExpireDateName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateName == null) {
        break missingId;
      }

      id = R.id.txtFilterExpWarn;
      TextView txtFilterExpWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterExpWarn == null) {
        break missingId;
      }

      id = R.id.txtHaveCoin;
      TextView txtHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveCoin == null) {
        break missingId;
      }

      id = R.id.txtInstallLocation;
      TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallLocation == null) {
        break missingId;
      }

      id = R.id.txtOfflineDataCount;
      TextView txtOfflineDataCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDataCount == null) {
        break missingId;
      }

      // Example: if the layout lacks txtOnline, the first forty-three lookups succeed, id becomes
      // R.id.txtOnline, and the break skips the remaining eleven lookups. The exception message
      // then names txtOnline.
      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtPowerOffRepeatFrequency;
      TextView txtPowerOffRepeatFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerOffRepeatFrequency == null) {
        break missingId;
      }

      id = R.id.txtPowerOnRepeatFrequency;
      TextView txtPowerOnRepeatFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerOnRepeatFrequency == null) {
        break missingId;
      }

      id = R.id.txtPowerStatus;
      TextView txtPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerStatus == null) {
        break missingId;
      }

      id = R.id.txtSelectPowerOffTime;
      TextView txtSelectPowerOffTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPowerOffTime == null) {
        break missingId;
      }

      id = R.id.txtSelectPowerOnTime;
      TextView txtSelectPowerOnTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPowerOnTime == null) {
        break missingId;
      }

      id = R.id.txtSetAlias;
      TextView txtSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAlias == null) {
        break missingId;
      }

      id = R.id.txtSetGroup;
      TextView txtSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGroup == null) {
        break missingId;
      }

      id = R.id.txtTestModeStatus;
      TextView txtTestModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTestModeStatus == null) {
        break missingId;
      }

      id = R.id.txtUploadOfflineData;
      TextView txtUploadOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadOfflineData == null) {
        break missingId;
      }

      // The one txt-prefixed lookup typed IconFontTextView. The layout must declare this id on
      // that class or a subclass.
      id = R.id.txtVendingDeviceNo;
      IconFontTextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found.
      id = R.id.txtZeroClear;
      TextView txtZeroClear = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroClear == null) {
        break missingId;
      }

      // Reached only when all fifty-five lookups succeeded. The arguments follow the constructor's
      // parameter order exactly, and the LinearLayout cast is the last check that can fail.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, btnGetWater, btnModifyAddress,
          btnOpenLock, btnPowerOff, btnPowerOn, btnRenew, cmvTodayIncome, cmvTodayWater,
          cmvYesterdayIncome, cmvYesterdayWater, icnTxtClearIconRecord, icnTxtDeviceMaint,
          icnTxtDeviceMaintRecord, icnTxtMemo, icnTxtPowerRecord, icnTxtScanTemplate,
          icnTxtWaterPriceCalibration, iconTxtDeviceStatus, iconTxtIncomeRecord,
          iconTxtParamsSetting, iconTxtQr, iconTxtWaterRecord, linCashback, linPowerOffSetting,
          linPowerOnSetting, relPriceCalibration, relTestMode, relVendingDevice, swBtnCashback,
          switchBtnPowerOff, switchBtnPowerOn, txtAddVendingDevice, txtCalibrationStatus,
          txtDeviceAlias, txtDeviceGroup, txtDeviceNo, txtError, txtExpireDate, txtExpireDateName,
          txtFilterExpWarn, txtHaveCoin, txtInstallLocation, txtOfflineDataCount, txtOnline,
          txtPowerOffRepeatFrequency, txtPowerOnRepeatFrequency, txtPowerStatus,
          txtSelectPowerOffTime, txtSelectPowerOnTime, txtSetAlias, txtSetGroup, txtTestModeStatus,
          txtUploadOfflineData, txtVendingDeviceNo, txtZeroClear);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent views.
    // Only the first missing id is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
