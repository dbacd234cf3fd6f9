/*
 * Gives typed access to the five views of the item_vending_card_un_install layout. inflate builds
 * the tree, and bind fills the fields by checking each id in turn; the first id that cannot be
 * found aborts with NullPointerException naming it. The binding is immutable after bind returns
 * it.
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

public final class ItemVendingCardUnInstallBinding implements ViewBinding {
  /**
   * The card's top element. Because bind casts to ConstraintLayout, the layout must use one as its
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDeviceNo;

  /**
   * The constructor is reached only from bind, so every field is known to be non-null.
   */
  private ItemVendingCardUnInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAdd, @NonNull TextView txtAddress,
      @NonNull TextView txtAlias, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAdd = txtAdd;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a card with no parent, so it has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned view. Attaching through the
    // inflater would return parent instead and break the lookups in bind.
    View root = inflater.inflate(R.layout.item_vending_card_un_install, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break the id names the view that was not
      // found. For example, if txtAdd is missing, txtAdd's id is reported.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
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

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // All five views were found. The cast throws if rootView is not a ConstraintLayout.
      return new ItemVendingCardUnInstallBinding((ConstraintLayout) rootView, guideLine, txtAdd,
          txtAddress, txtAlias, txtDeviceNo);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
