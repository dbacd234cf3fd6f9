/*
 * Binds the vending QR code layout to typed references for its save button, image, two inner
 * LinearLayouts, a RelativeLayout and a device number text. inflate builds the tree from
 * activity_vending_qr_code and calls bind on the root. bind checks the six required ids in order,
 * returns an instance holding them all, or throws naming the first missing one.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityVendingQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linQr;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView txtDeviceNo;

  private ActivityVendingQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgQr, @NonNull LinearLayout linBottom, @NonNull LinearLayout linQr,
      @NonNull RelativeLayout relParent, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgQr = imgQr;
    this.linBottom = linBottom;
    this.linQr = linQr;
    this.relParent = relParent;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. Attachment is done below so that root stays the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vending_qr_code, parent, false);
    if (attachToParent) {
      // A parent is required here whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first absent view's id.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // The layout id is lin_qr while the field is linQr, so this lookup follows the XML id name.
      // A change to that id in the layout must be matched here.
      id = R.id.lin_qr;
      LinearLayout linQr = ViewBindings.findChildViewById(rootView, id);
      if (linQr == null) {
        break missingId;
      }

      id = R.id.relParent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // All six lookups succeeded to reach here. The cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityVendingQrCodeBinding((LinearLayout) rootView, btnSave, imgQr, linBottom,
          linQr, relParent, txtDeviceNo);
    }
    // For example, a missing imgQr yields a message ending in its resource name of the form
    // package:id/imgQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
