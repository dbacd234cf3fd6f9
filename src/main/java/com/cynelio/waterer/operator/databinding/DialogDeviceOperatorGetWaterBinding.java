/*
 * Binds the dialog_device_operator_get_water layout to typed final references for its LinearLayout
 * root and five children: an EditText, a LinearLayout, a RadioGroup and two TextViews. Both
 * inflate overloads end in bind, which resolves each child once and either builds the holder or
 * throws. As a result, every field of a returned instance is non-null.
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

public final class DialogDeviceOperatorGetWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout linOutlet;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  private DialogDeviceOperatorGetWaterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull LinearLayout linOutlet, @NonNull RadioGroup rgGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.linOutlet = linOutlet;
    this.rgGroup = rgGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater builds no layout params for the root, so the root's
   * layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static DialogDeviceOperatorGetWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceOperatorGetWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand so the result wraps the inflated
    // root, not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_device_operator_get_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceOperatorGetWaterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if txtCancel is absent, etMoney, linOutlet and rgGroup are found, id is left at
    // R.id.txtCancel, the break skips the return, and txtOk is never looked up.
    missingId: {
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.linOutlet;
      LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linOutlet == null) {
        break missingId;
      }

      id = R.id.rgGroup;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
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

      return new DialogDeviceOperatorGetWaterBinding((LinearLayout) rootView, etMoney, linOutlet,
          rgGroup, txtCancel, txtOk);
    }
    // Reached only through a break; getResourceName turns the integer id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
