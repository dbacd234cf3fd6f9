/*
 * Binds the item_device_no_vending row: a ConstraintLayout with a Guideline and four texts for
 * address, alias, detail and device number. inflate builds the view tree and hands it to bind,
 * which looks up each child once, in field order. bind either returns a binding with all five set
 * or throws naming the first id it could not find. Callers then update the row through the public
 * final fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceNoVendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a layout helper, yet it is a required view here: if the layout drops it, bind
   * throws.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDeviceNo;

  private ItemDeviceNoVendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAddress, @NonNull TextView txtAlias,
      @NonNull TextView txtDetail, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDetail = txtDetail;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNoVendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNoVendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_no_vending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNoVendingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order matters only for the message: if both guideLine and txtDetail are absent, the error
      // names guideLine because it is tried first.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemDeviceNoVendingBinding((ConstraintLayout) rootView, guideLine, txtAddress,
          txtAlias, txtDetail, txtDeviceNo);
    }
    // The id left by the failed lookup is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
