/*
 * Turns the item_vendor_list layout into typed references to its root ConstraintLayout and seven
 * required children. Both inflate overloads end in bind, which looks each child up by ID and
 * throws at the first absent one, or else builds the binding through the private constructor. The
 * fields are final, so a binding keeps the same views for its whole life.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Binds {@code item_vendor_list.xml}.
 */
public final class ItemVendorListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a caller adds to a list or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  /**
   * Looked up with the IconFontTextView type, so bind throws a ClassCastException if the view
   * under this ID has an incompatible class.
   */
  @NonNull
  public final IconFontTextView txtDetail;

  @NonNull
  public final TextView txtDeviceType;

  @NonNull
  public final TextView txtSurplus;

  @NonNull
  public final TextView txtVendorNo;

  private ItemVendorListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull TextView txtAddress, @NonNull TextView txtAlias, @NonNull IconFontTextView txtDetail,
      @NonNull TextView txtDeviceType, @NonNull TextView txtSurplus, @NonNull TextView txtVendorNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDetail = txtDetail;
    this.txtDeviceType = txtDeviceType;
    this.txtSurplus = txtSurplus;
    this.txtVendorNo = txtVendorNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the attach happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id still holding the ID that was not found; success
    // returns inside the block, so the code after it runs only after a break.
    missingId: {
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
      IconFontTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDeviceType;
      TextView txtDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceType == null) {
        break missingId;
      }

      id = R.id.txtSurplus;
      TextView txtSurplus = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplus == null) {
        break missingId;
      }

      id = R.id.txtVendorNo;
      TextView txtVendorNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorNo == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new ItemVendorListBinding((ConstraintLayout) rootView, guideLine, txtAddress, txtAlias,
          txtDetail, txtDeviceType, txtSurplus, txtVendorNo);
    }
    // Example: if txtAlias is absent, guideLine and txtAddress were already found and are
    // discarded, id equals R.id.txtAlias, and the message ends with a name of the form
    // package:id/txtAlias.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
