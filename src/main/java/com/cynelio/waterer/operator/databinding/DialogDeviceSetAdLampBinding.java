/*
 * Binds the dialog_device_set_ad_lamp layout, a LinearLayout root holding linValue and five
 * TextViews, two of them txtOpenTime and txtCloseTime. inflate produces the view tree and hands it
 * to bind, which finds all six children in one pass or throws, naming the first missing id. The
 * resulting object keeps the views in public final fields for callers to use.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class DialogDeviceSetAdLampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCloseTime;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final TextView txtTitle;

  private DialogDeviceSetAdLampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtCloseTime,
      @NonNull TextView txtOk, @NonNull TextView txtOpenTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtCloseTime = txtCloseTime;
    this.txtOk = txtOk;
    this.txtOpenTime = txtOpenTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root given to bind, which is the ancestor of all six child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSetAdLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSetAdLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, when requested, is done by addView so the
    // binding always wraps the new root.
    View root = inflater.inflate(R.layout.dialog_device_set_ad_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSetAdLampBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Order of checks: linValue, txtCancel, txtCloseTime, txtOk, txtOpenTime, txtTitle. With
    // txtCloseTime and txtOpenTime both missing, the message reports txtCloseTime, because it is
    // checked two steps earlier.
    missingId: {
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

      id = R.id.txtCloseTime;
      TextView txtCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseTime == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtOpenTime;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind accepts any LinearLayout root containing
      // the six ids and throws ClassCastException for other root types.
      return new DialogDeviceSetAdLampBinding((LinearLayout) rootView, linValue, txtCancel,
          txtCloseTime, txtOk, txtOpenTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
