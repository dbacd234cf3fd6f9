/*
 * Binds the dialog_device_product_water_mode layout: a LinearLayout root with seven required
 * children, including the IconRadioButtons radioBtnDouble and radioBtnSingle and a RadioGroup. The
 * static entry points share one path, from inflate to bind to the private constructor. An instance
 * therefore exists only when every child was found, and its public final fields never need
 * re-lookup or null checks.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class DialogDeviceProductWaterModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final IconRadioButton radioBtnDouble;

  @NonNull
  public final IconRadioButton radioBtnSingle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the single place instances are made; the constructor stores the views
   * as given without checking them.
   */
  private DialogDeviceProductWaterModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDesc, @NonNull IconRadioButton radioBtnDouble,
      @NonNull IconRadioButton radioBtnSingle, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linDesc = linDesc;
    this.radioBtnDouble = radioBtnDouble;
    this.radioBtnSingle = radioBtnSingle;
    this.radioGroup = radioGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root gets no parent and no layout params from
   * one.
   */
  @NonNull
  public static DialogDeviceProductWaterModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceProductWaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the method
    // always returns a binding over the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_device_product_water_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceProductWaterModeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if only radioBtnSingle is absent, linDesc and radioBtnDouble are found first. id
    // then holds R.id.radioBtnSingle when the break fires, and radioGroup, txtCancel, txtOk and
    // txtTitle are skipped.
    missingId: {
      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.radioBtnDouble;
      // A view found under this id that is not an IconRadioButton fails the implicit cast with
      // ClassCastException before the null check runs.
      IconRadioButton radioBtnDouble = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDouble == null) {
        break missingId;
      }

      id = R.id.radioBtnSingle;
      IconRadioButton radioBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSingle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      return new DialogDeviceProductWaterModeBinding((LinearLayout) rootView, linDesc,
          radioBtnDouble, radioBtnSingle, radioGroup, txtCancel, txtOk, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
