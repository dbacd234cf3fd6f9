/*
 * Binds the activity_adv_auto_recharge layout into one object holding its root and twenty child
 * views: text views, edit fields, a check box, radio buttons, radio groups and linear containers.
 * inflate builds the view tree and forwards its root to bind. bind looks up every view by id in a
 * fixed order and stops at the first one missing. Only a complete set reaches the private
 * constructor, so every public field of a returned instance refers to a view found under that
 * root.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityAdvAutoRechargeBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout. getRoot returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView. If the view under this id is not a TextView or a subclass of it, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Typed as the app's IconCheckBox, so the layout must declare that class or a subclass under
   * this id for bind to succeed.
   */
  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final EditText etBalanceThreshold;

  @NonNull
  public final EditText etRechargeAmount;

  /**
   * The linear containers are checked like every other view: bind fails if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final LinearLayout linAutoStop;

  @NonNull
  public final LinearLayout linBalanceThreshold;

  @NonNull
  public final LinearLayout linClearBalance;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final LinearLayout linSetting;

  /**
   * The five radio buttons are looked up one by one, apart from the two RadioGroup fields. bind
   * does not check which group holds which button.
   */
  @NonNull
  public final IconRadioButton rbtnNo;

  @NonNull
  public final IconRadioButton rbtnPerDay;

  @NonNull
  public final IconRadioButton rbtnPerMonth;

  @NonNull
  public final IconRadioButton rbtnPerYear;

  @NonNull
  public final IconRadioButton rbtnYes;

  @NonNull
  public final RadioGroup rgClearBalance;

  @NonNull
  public final RadioGroup rgPeriod;

  /**
   * The three IconFontTextView fields use the app's icon-font widget, and the layout has to use
   * that class under these ids.
   */
  @NonNull
  public final IconFontTextView txtAutoStopDate;

  @NonNull
  public final IconFontTextView txtMode;

  @NonNull
  public final IconFontTextView txtRechargeDate;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty lookups have
   * returned non-null views.
   */
  private ActivityAdvAutoRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull IconCheckBox cbOpen, @NonNull EditText etBalanceThreshold,
      @NonNull EditText etRechargeAmount, @NonNull LinearLayout linAutoStop,
      @NonNull LinearLayout linBalanceThreshold, @NonNull LinearLayout linClearBalance,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linPeriod,
      @NonNull LinearLayout linSetting, @NonNull IconRadioButton rbtnNo,
      @NonNull IconRadioButton rbtnPerDay, @NonNull IconRadioButton rbtnPerMonth,
      @NonNull IconRadioButton rbtnPerYear, @NonNull IconRadioButton rbtnYes,
      @NonNull RadioGroup rgClearBalance, @NonNull RadioGroup rgPeriod,
      @NonNull IconFontTextView txtAutoStopDate, @NonNull IconFontTextView txtMode,
      @NonNull IconFontTextView txtRechargeDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbOpen = cbOpen;
    this.etBalanceThreshold = etBalanceThreshold;
    this.etRechargeAmount = etRechargeAmount;
    this.linAutoStop = linAutoStop;
    this.linBalanceThreshold = linBalanceThreshold;
    this.linClearBalance = linClearBalance;
    this.linDate = linDate;
    this.linPeriod = linPeriod;
    this.linSetting = linSetting;
    this.rbtnNo = rbtnNo;
    this.rbtnPerDay = rbtnPerDay;
    this.rbtnPerMonth = rbtnPerMonth;
    this.rbtnPerYear = rbtnPerYear;
    this.rbtnYes = rbtnYes;
    this.rgClearBalance = rgClearBalance;
    this.rgPeriod = rgPeriod;
    this.txtAutoStopDate = txtAutoStopDate;
    this.txtMode = txtMode;
    this.txtRechargeDate = txtRechargeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is built without a parent's layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; false keeps the inflater from attaching.
    // Attaching happens just below, so a true flag with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_adv_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, the error names
      // the earliest one: btnSave before cbOpen, and so on down to txtRechargeDate.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      // The result of the generic lookup is cast to the declared type here. A view with the right
      // id but the wrong class fails with ClassCastException at this assignment.
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.etBalanceThreshold;
      EditText etBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (etBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.linAutoStop;
      LinearLayout linAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (linAutoStop == null) {
        break missingId;
      }

      id = R.id.linBalanceThreshold;
      LinearLayout linBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (linBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.linClearBalance;
      LinearLayout linClearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linClearBalance == null) {
        break missingId;
      }

      id = R.id.linDate;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.linPeriod;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.rbtnNo;
      IconRadioButton rbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNo == null) {
        break missingId;
      }

      id = R.id.rbtnPerDay;
      IconRadioButton rbtnPerDay = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerDay == null) {
        break missingId;
      }

      id = R.id.rbtnPerMonth;
      IconRadioButton rbtnPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerMonth == null) {
        break missingId;
      }

      id = R.id.rbtnPerYear;
      IconRadioButton rbtnPerYear = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerYear == null) {
        break missingId;
      }

      id = R.id.rbtnYes;
      IconRadioButton rbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rbtnYes == null) {
        break missingId;
      }

      // The RadioGroups are checked after all five buttons. So if a group and one of its buttons
      // were both absent, the message would name the button.
      id = R.id.rgClearBalance;
      RadioGroup rgClearBalance = ViewBindings.findChildViewById(rootView, id);
      if (rgClearBalance == null) {
        break missingId;
      }

      id = R.id.rgPeriod;
      RadioGroup rgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgPeriod == null) {
        break missingId;
      }

      id = R.id.txtAutoStopDate;
      IconFontTextView txtAutoStopDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoStopDate == null) {
        break missingId;
      }

      id = R.id.txtMode;
      IconFontTextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtRechargeDate;
      IconFontTextView txtRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeDate == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeeded. The root is cast here, after the child
      // views are resolved, so a non-LinearLayout root with every child present fails only at this
      // point.
      return new ActivityAdvAutoRechargeBinding((LinearLayout) rootView, btnSave, cbOpen,
          etBalanceThreshold, etRechargeAmount, linAutoStop, linBalanceThreshold, linClearBalance,
          linDate, linPeriod, linSetting, rbtnNo, rbtnPerDay, rbtnPerMonth, rbtnPerYear, rbtnYes,
          rgClearBalance, rgPeriod, txtAutoStopDate, txtMode, txtRechargeDate);
    }
    // Reached only by a break, and id is still the resource that was not found. For example, if
    // only txtRechargeDate is absent, nineteen lookups pass and the exception names
    // txtRechargeDate's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
