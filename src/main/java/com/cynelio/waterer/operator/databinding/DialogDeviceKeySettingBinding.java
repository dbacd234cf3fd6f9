/*
 * Binds the device key setting dialog's views: two EditText fields, four text views and a title,
 * with no nested bindings. inflate loads the dialog_device_key_setting layout without attaching
 * it, then adds it to the parent only on request. bind resolves all seven children before building
 * the holder.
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

public final class DialogDeviceKeySettingBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot hands it back so callers can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtKeyNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtOutletNo;

  @NonNull
  public final TextView txtTitle;

  private DialogDeviceKeySettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etVolume, @NonNull TextView txtCancel,
      @NonNull TextView txtKeyNo, @NonNull TextView txtOk, @NonNull TextView txtOutletNo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etVolume = etVolume;
    this.txtCancel = txtCancel;
    this.txtKeyNo = txtKeyNo;
    this.txtOk = txtOk;
    this.txtOutletNo = txtOutletNo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_key_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceKeySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the missing child's id,
    // which skips the return. The constructor runs only when all seven children are found. For
    // example, if txtOk is absent, the lookups for etAmount through txtKeyNo succeed, id is left
    // as R.id.txtOk, and the exception names that resource.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etVolume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtKeyNo;
      TextView txtKeyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtOutletNo;
      TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDeviceKeySettingBinding((LinearLayout) rootView, etAmount, etVolume,
          txtCancel, txtKeyNo, txtOk, txtOutletNo, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
