/*
 * Binds the dialog_vending_device_add layout: three EditText fields, four TextView children and
 * one IconFontTextView under a LinearLayout root. Callers get an instance either from inflate,
 * which inflates the layout, optionally adds it to a parent and calls bind, or from bind on an
 * existing root. bind resolves the eight children in a fixed order. It builds the instance through
 * the private constructor when all are present, and otherwise throws a NullPointerException naming
 * the first missing id.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Instances exist only after bind has found every child, so each public field is non-null for the
 * instance's lifetime.
 */
public final class DialogVendingDeviceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardSalePrice;

  @NonNull
  public final EditText etPrepayAmount;

  @NonNull
  public final EditText etVendingDeviceNo;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSaleCardInstruction;

  /**
   * Typed as IconFontTextView, so the view with this id must be of that class or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final IconFontTextView txtScan;

  /**
   * Stores the references as given; the parameter order must match the argument order in bind,
   * since several parameters share a type and a swap would still compile.
   */
  private DialogVendingDeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardSalePrice, @NonNull EditText etPrepayAmount,
      @NonNull EditText etVendingDeviceNo, @NonNull TextView txtCancel,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtOk,
      @NonNull TextView txtSaleCardInstruction, @NonNull IconFontTextView txtScan) {
    this.rootView = rootView;
    this.etCardSalePrice = etCardSalePrice;
    this.etPrepayAmount = etPrepayAmount;
    this.etVendingDeviceNo = etVendingDeviceNo;
    this.txtCancel = txtCancel;
    this.txtDeviceNo = txtDeviceNo;
    this.txtOk = txtOk;
    this.txtSaleCardInstruction = txtSaleCardInstruction;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendingDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root, not parent; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_vending_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendingDeviceAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from etCardSalePrice through txtScan; e.g. when only txtSaleCardInstruction is
    // absent, six lookups succeed, the seventh breaks out with id set to
    // R.id.txtSaleCardInstruction, and txtScan is never searched.
    missingId: {
      id = R.id.etCardSalePrice;
      EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardSalePrice == null) {
        break missingId;
      }

      id = R.id.etPrepayAmount;
      EditText etPrepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPrepayAmount == null) {
        break missingId;
      }

      id = R.id.etVendingDeviceNo;
      EditText etVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (etVendingDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSaleCardInstruction;
      TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCardInstruction == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      return new DialogVendingDeviceAddBinding((LinearLayout) rootView, etCardSalePrice,
          etPrepayAmount, etVendingDeviceNo, txtCancel, txtDeviceNo, txtOk, txtSaleCardInstruction,
          txtScan);
    }
    // Resolves that id to its resource name, so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
