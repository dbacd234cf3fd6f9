/*
 * Binds the device open-lock dialog: a nested LinearLayout named linOutlet, a RadioGroup, and
 * cancel and OK texts under a LinearLayout root. inflate loads dialog_device_open_lock and passes
 * the root to bind. bind looks up the four children and returns the holder, or throws naming the
 * first child not found.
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

public final class DialogDeviceOpenLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOutlet;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  private DialogDeviceOpenLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOutlet, @NonNull RadioGroup rgGroup, @NonNull TextView txtCancel,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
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

  @NonNull
  public static DialogDeviceOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to the parent afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_open_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceOpenLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go linOutlet, rgGroup, txtCancel, txtOk, and each one sets id first. If only
    // txtCancel is missing, the first two lookups succeed and the exception names txtCancel.
    missingId: {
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

      return new DialogDeviceOpenLockBinding((LinearLayout) rootView, linOutlet, rgGroup, txtCancel,
          txtOk);
    }
    // Reached only by breaking out of the block above. getResourceName gives the readable name
    // used in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
