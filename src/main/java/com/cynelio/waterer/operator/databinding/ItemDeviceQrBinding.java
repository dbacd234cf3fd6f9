/*
 * Binds the item_device_qr layout: a LinearLayout root containing a save button, a QR ImageView,
 * three LinearLayouts, a RelativeLayout, four texts in two pairs and a divider view. Both inflate
 * overloads lead to bind, which fetches all eleven children in field order, stopping at the first
 * absent one and throwing with its resource name. A returned binding therefore has every field
 * set, and callers work on the layout only through these fields and getRoot.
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

public final class ItemDeviceQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * linQr maps to the id lin_qr; field names are camel-cased forms of the layout ids, as
   * txtDeviceNo is for txt_device_No.
   */
  @NonNull
  public final LinearLayout linQr;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtDeviceNo2;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final TextView txtOutlet2;

  /**
   * Typed as plain View, so any widget with the viewDivider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemDeviceQrBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgQr, @NonNull LinearLayout linBottom, @NonNull LinearLayout linQr,
      @NonNull LinearLayout linTop, @NonNull RelativeLayout relParent,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtDeviceNo2, @NonNull TextView txtOutlet,
      @NonNull TextView txtOutlet2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgQr = imgQr;
    this.linBottom = linBottom;
    this.linQr = linQr;
    this.linTop = linTop;
    this.relParent = relParent;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDeviceNo2 = txtDeviceNo2;
    this.txtOutlet = txtOutlet;
    this.txtOutlet2 = txtOutlet2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceQrBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Eleven lookups run in the order below. For example, if txt_outlet and viewDivider are both
      // absent, the eight earlier views are found, the ninth lookup breaks with id
      // R.id.txt_outlet, and viewDivider is never checked.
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

      id = R.id.lin_qr;
      LinearLayout linQr = ViewBindings.findChildViewById(rootView, id);
      if (linQr == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.relParent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      // txt_device_No and txt_device_No2 are distinct ids; each is looked up and required
      // separately.
      id = R.id.txt_device_No;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txt_device_No2;
      TextView txtDeviceNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo2 == null) {
        break missingId;
      }

      id = R.id.txt_outlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      id = R.id.txt_outlet2;
      TextView txtOutlet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the argument order must match the
      // constructor's parameters, which follow the field order.
      return new ItemDeviceQrBinding((LinearLayout) rootView, btnSave, imgQr, linBottom, linQr,
          linTop, relParent, txtDeviceNo, txtDeviceNo2, txtOutlet, txtOutlet2, viewDivider);
    }
    // id still holds the value set by the lookup that failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
