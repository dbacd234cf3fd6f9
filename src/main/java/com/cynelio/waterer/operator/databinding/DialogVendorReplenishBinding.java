/*
 * Provides the view holder for the dialog_vendor_replenish layout: one EditText and four TextViews
 * inside a LinearLayout root. Instances are made only by bind, reached either directly or through
 * the inflate overloads. bind refuses to build one unless all five children are present.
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

public final class DialogVendorReplenishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmountName;

  /**
   * Every argument has been null-checked by bind before this runs, which is what lets the fields
   * be marked NonNull.
   */
  private DialogVendorReplenishBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull TextView txtCancel, @NonNull TextView txtChannelNo, @NonNull TextView txtOk,
      @NonNull TextView txtPresentAmountName) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.txtCancel = txtCancel;
    this.txtChannelNo = txtChannelNo;
    this.txtOk = txtOk;
    this.txtPresentAmountName = txtPresentAmountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The addView below does the adding, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_vendor_replenish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorReplenishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks matters only for the error message. Whichever of etCount, txtCancel,
    // txtChannelNo, txtOk and txtPresentAmountName is missing first is the one reported.
    missingId: {
      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountName;
      TextView txtPresentAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountName == null) {
        break missingId;
      }

      return new DialogVendorReplenishBinding((LinearLayout) rootView, etCount, txtCancel,
          txtChannelNo, txtOk, txtPresentAmountName);
    }
    // getResourceName turns the failing id into its full resource name, so the
    // NullPointerException message identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
