/*
 * Binds the dialog_device_set_warmer layout, exposing two EditTexts (etCloseTemp and etOpenTemp)
 * along with linValue and three TextViews under a LinearLayout root. Creation always runs through
 * bind, which looks up each child once and throws on the first missing id. Otherwise it passes all
 * six to the private constructor, so holders of an instance can use every field without further
 * checks.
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

public final class DialogDeviceSetWarmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCloseTemp;

  @NonNull
  public final EditText etOpenTemp;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogDeviceSetWarmerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCloseTemp, @NonNull EditText etOpenTemp,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etCloseTemp = etCloseTemp;
    this.etOpenTemp = etOpenTemp;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSetWarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so layout_* attributes on the XML root have no
    // parent to take effect against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSetWarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must supply parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_device_set_warmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSetWarmerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: a layout missing etOpenTemp passes the etCloseTemp check, then breaks with id set
    // to R.id.etOpenTemp. The four later lookups are skipped and the message names etOpenTemp.
    missingId: {
      id = R.id.etCloseTemp;
      EditText etCloseTemp = ViewBindings.findChildViewById(rootView, id);
      if (etCloseTemp == null) {
        break missingId;
      }

      id = R.id.etOpenTemp;
      EditText etOpenTemp = ViewBindings.findChildViewById(rootView, id);
      if (etOpenTemp == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six children are present here; only the LinearLayout cast of the root can still fail,
      // with ClassCastException.
      return new DialogDeviceSetWarmerBinding((LinearLayout) rootView, etCloseTemp, etOpenTemp,
          linValue, txtCancel, txtOk, txtTitle);
    }
    // getResourceName gives the readable entry name, such as package:id/etOpenTemp, in place of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
