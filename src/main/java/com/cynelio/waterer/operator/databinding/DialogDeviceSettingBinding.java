/*
 * Binds the dialog_device_setting layout: a LinearLayout root with nine required children, namely
 * an EditText, three LinearLayouts and five TextViews. Calls flow from inflate to bind to the
 * private constructor. bind finds each child by id and aborts on the first missing one with a
 * NullPointerException naming it; otherwise it returns an object whose public final fields are all
 * set.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class DialogDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase even where the layout ids use underscores: this field comes from
   * R.id.etxt_value, and txtUnit comes from R.id.txt_unit.
   */
  @NonNull
  public final EditText etxtValue;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  private DialogDeviceSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtValue,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linDesc,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTips, @NonNull TextView txtTitle, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.etxtValue = etxtValue;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when asked, so the binding wraps the inflated root
    // whether or not a parent is given. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in alphabetical order of id names, so txt_unit comes last, after txtTitle.
    // Example: if txtTips and txt_unit are both missing, six lookups succeed, id stops at
    // R.id.txtTips, and txt_unit is never tried.
    missingId: {
      id = R.id.etxt_value;
      EditText etxtValue = ViewBindings.findChildViewById(rootView, id);
      if (etxtValue == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.linValue;
      LinearLayout linValue = ViewBindings.findChildViewById(rootView, id);
      if (linValue == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new DialogDeviceSettingBinding((LinearLayout) rootView, etxtValue, linContent, linDesc,
          linValue, txtCancel, txtOk, txtTips, txtTitle, txtUnit);
    }
    // Because the name comes from getResourceName, a failure on the EditText reports etxt_value,
    // the layout's id, not the field name etxtValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
