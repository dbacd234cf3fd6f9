/*
 * Wraps the view tree inflated from R.layout.dialog_card_recharge and exposes twenty-seven of its
 * children as typed final fields, among them four EditTexts, eight LinearLayouts, a RecyclerView
 * and two widgets from the app's iconfont package. inflate resolves layout params against an
 * optional parent, attaches by hand when asked, and passes the root to bind. bind finds each child
 * by id in field order, builds the instance only once all are present, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id. Nothing here sets text,
 * listeners or adapters; the fields only hold references for callers.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogCardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IconCheckBox, so the view under cbRechargeMeter must be that class or a subclass; the
   * cast in bind fails otherwise.
   */
  @NonNull
  public final IconCheckBox cbRechargeMeter;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etRealMoney;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgMoreInfoState;

  @NonNull
  public final ImageView imgRemarkState;

  @NonNull
  public final LinearLayout linChargeOptionList;

  @NonNull
  public final LinearLayout linDays;

  @NonNull
  public final LinearLayout linMoreInfo;

  @NonNull
  public final LinearLayout linRealMoney;

  @NonNull
  public final LinearLayout linRecharge;

  @NonNull
  public final LinearLayout linRemarkToggle;

  @NonNull
  public final LinearLayout linSelectDevice;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final RelativeLayout relRemark;

  /**
   * Held as found; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtMoreInfoToogleState;

  @NonNull
  public final TextView txtNoRechargeOptionTip;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtRemarkToggleState;

  @NonNull
  public final IconFontTextView txtSelectDevice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private and reached only from bind, after all twenty-seven lookups came back non-null;
   * argument order must match the field list, and since many arguments share a type, swapping two
   * would still compile yet bind the wrong views.
   */
  private DialogCardRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbRechargeMeter, @NonNull EditText etDay, @NonNull EditText etRealMoney,
      @NonNull EditText etRecharge, @NonNull EditText etRemark, @NonNull ImageView imgMoreInfoState,
      @NonNull ImageView imgRemarkState, @NonNull LinearLayout linChargeOptionList,
      @NonNull LinearLayout linDays, @NonNull LinearLayout linMoreInfo,
      @NonNull LinearLayout linRealMoney, @NonNull LinearLayout linRecharge,
      @NonNull LinearLayout linRemarkToggle, @NonNull LinearLayout linSelectDevice,
      @NonNull LinearLayout linUserName, @NonNull RelativeLayout relRemark,
      @NonNull RecyclerView rvChargeOption, @NonNull TextView txtCancel, @NonNull TextView txtCardNo,
      @NonNull TextView txtMoreInfoToogleState, @NonNull TextView txtNoRechargeOptionTip,
      @NonNull TextView txtOk, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtRemarkToggleState, @NonNull IconFontTextView txtSelectDevice,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cbRechargeMeter = cbRechargeMeter;
    this.etDay = etDay;
    this.etRealMoney = etRealMoney;
    this.etRecharge = etRecharge;
    this.etRemark = etRemark;
    this.imgMoreInfoState = imgMoreInfoState;
    this.imgRemarkState = imgRemarkState;
    this.linChargeOptionList = linChargeOptionList;
    this.linDays = linDays;
    this.linMoreInfo = linMoreInfo;
    this.linRealMoney = linRealMoney;
    this.linRecharge = linRecharge;
    this.linRemarkToggle = linRemarkToggle;
    this.linSelectDevice = linSelectDevice;
    this.linUserName = linUserName;
    this.relRemark = relRemark;
    this.rvChargeOption = rvChargeOption;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtMoreInfoToogleState = txtMoreInfoToogleState;
    this.txtNoRechargeOptionTip = txtNoRechargeOptionTip;
    this.txtOk = txtOk;
    this.txtPresentAmount = txtPresentAmount;
    this.txtRemarkToggleState = txtRemarkToggleState;
    this.txtSelectDevice = txtSelectDevice;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; without a parent the root's layout
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static DialogCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, which bind needs;
    // parent is passed only so the root gets LayoutParams that fit it. When attachToParent is true
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that failed.
    // With twenty-seven checks in a row only the first gap is reported: a layout lacking both
    // linDays and txtTitle throws for linDays, and once that is present the next run throws for
    // txtTitle.
    missingId: {
      id = R.id.cbRechargeMeter;
      // findChildViewById is generic, so its result is cast to IconCheckBox on assignment; a view
      // of another class under this id throws ClassCastException here instead of being treated as
      // missing.
      IconCheckBox cbRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeMeter == null) {
        break missingId;
      }

      id = R.id.etDay;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etRealMoney;
      EditText etRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRealMoney == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgMoreInfoState;
      ImageView imgMoreInfoState = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfoState == null) {
        break missingId;
      }

      id = R.id.imgRemarkState;
      ImageView imgRemarkState = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkState == null) {
        break missingId;
      }

      id = R.id.linChargeOptionList;
      LinearLayout linChargeOptionList = ViewBindings.findChildViewById(rootView, id);
      if (linChargeOptionList == null) {
        break missingId;
      }

      id = R.id.linDays;
      LinearLayout linDays = ViewBindings.findChildViewById(rootView, id);
      if (linDays == null) {
        break missingId;
      }

      id = R.id.linMoreInfo;
      LinearLayout linMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (linMoreInfo == null) {
        break missingId;
      }

      id = R.id.linRealMoney;
      LinearLayout linRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (linRealMoney == null) {
        break missingId;
      }

      id = R.id.linRecharge;
      LinearLayout linRecharge = ViewBindings.findChildViewById(rootView, id);
      if (linRecharge == null) {
        break missingId;
      }

      id = R.id.linRemarkToggle;
      LinearLayout linRemarkToggle = ViewBindings.findChildViewById(rootView, id);
      if (linRemarkToggle == null) {
        break missingId;
      }

      id = R.id.linSelectDevice;
      LinearLayout linSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (linSelectDevice == null) {
        break missingId;
      }

      id = R.id.linUserName;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
        break missingId;
      }

      id = R.id.relRemark;
      RelativeLayout relRemark = ViewBindings.findChildViewById(rootView, id);
      if (relRemark == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtMoreInfoToogleState;
      TextView txtMoreInfoToogleState = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfoToogleState == null) {
        break missingId;
      }

      id = R.id.txtNoRechargeOptionTip;
      TextView txtNoRechargeOptionTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRechargeOptionTip == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtRemarkToggleState;
      TextView txtRemarkToggleState = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkToggleState == null) {
        break missingId;
      }

      id = R.id.txtSelectDevice;
      // The field is an IconFontTextView, not a plain TextView, so the view under txtSelectDevice
      // has to be of that class or a subclass for the assignment's cast to pass.
      IconFontTextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // LinearLayout, else a ClassCastException replaces the missing-view error.
      return new DialogCardRechargeBinding((LinearLayout) rootView, cbRechargeMeter, etDay,
          etRealMoney, etRecharge, etRemark, imgMoreInfoState, imgRemarkState,
          linChargeOptionList, linDays, linMoreInfo, linRealMoney, linRecharge, linRemarkToggle,
          linSelectDevice, linUserName, relRemark, rvChargeOption, txtCancel, txtCardNo,
          txtMoreInfoToogleState, txtNoRechargeOptionTip, txtOk, txtPresentAmount,
          txtRemarkToggleState, txtSelectDevice, txtTitle, txtUserName);
    }
    // getResourceName expands the failing id into package:type/entry form for the message; the
    // exception thrown is a NullPointerException, so callers that want to catch a missing view
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
