/*
 * Holds typed references to the views of the activity_adv_sub_account_edit layout, so callers read
 * fields instead of looking views up by id. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves ten child views in a fixed order. It builds the instance only when every one of
 * them exists, and otherwise throws an exception naming the first id it could not find.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ActivityAdvSubAccountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox checkBoxCustomRecharge;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linSubAccountType;

  @NonNull
  public final IconRadioButton radioBtnFinancial;

  @NonNull
  public final IconRadioButton radioBtnOperation;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final TextView txtSave;

  private ActivityAdvSubAccountEditBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox checkBoxCustomRecharge, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etUserName,
      @NonNull LinearLayout linSubAccountType, @NonNull IconRadioButton radioBtnFinancial,
      @NonNull IconRadioButton radioBtnOperation, @NonNull RadioGroup rgAccountType,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.checkBoxCustomRecharge = checkBoxCustomRecharge;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etUserName = etUserName;
    this.linSubAccountType = linSubAccountType;
    this.radioBtnFinancial = radioBtnFinancial;
    this.radioBtnOperation = radioBtnOperation;
    this.rgAccountType = rgAccountType;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // LayoutParams. Attaching is done below only on request, so root stays the layout's own top
    // view; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_adv_sub_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each search, so after a break it still holds the failing view. For
    // example, if etPwd is absent, id equals R.id.etPwd and the later lookups never run.
    missingId: {
      id = R.id.checkBoxCustomRecharge;
      IconCheckBox checkBoxCustomRecharge = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCustomRecharge == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // The field etUserName is bound to the id et_userName, so renaming either the field or the
      // layout id needs the other kept in step.
      id = R.id.et_userName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.linSubAccountType;
      LinearLayout linSubAccountType = ViewBindings.findChildViewById(rootView, id);
      if (linSubAccountType == null) {
        break missingId;
      }

      id = R.id.radioBtnFinancial;
      IconRadioButton radioBtnFinancial = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFinancial == null) {
        break missingId;
      }

      id = R.id.radioBtnOperation;
      IconRadioButton radioBtnOperation = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOperation == null) {
        break missingId;
      }

      id = R.id.rgAccountType;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type throws
      // ClassCastException here, and only after all ten lookups have passed.
      return new ActivityAdvSubAccountEditBinding((LinearLayout) rootView, checkBoxCustomRecharge,
          etAccount, etPwd, etPwdAgain, etUserName, linSubAccountType, radioBtnFinancial,
          radioBtnOperation, rgAccountType, txtSave);
    }
    // Turns the numeric id into its full resource name, so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
