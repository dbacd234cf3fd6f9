/*
 * Turns the item_wallet_complaint layout into typed references to its root ConstraintLayout and
 * eleven required children. Both inflate overloads end in bind, which casts the root first, then
 * looks the children up by ID in order and throws naming the first one absent. The root appears in
 * two fields: rootView_ backs getRoot, and the public rootView field gives callers the same
 * object. Every reference is final and set once by the private constructor, which only bind calls.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Binds {@code item_wallet_complaint.xml}.
 */
public final class ItemWalletComplaintBinding implements ViewBinding {
  /**
   * Backs getRoot; the underscore keeps it apart from the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The same ConstraintLayout as rootView_, not a looked-up child: bind passes the cast root for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView txtComplainant;

  @NonNull
  public final TextView txtComplainantTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTitle;

  @NonNull
  public final TextView txtDrawbackState;

  @NonNull
  public final TextView txtHandle;

  @NonNull
  public final TextView txtManualDrawback;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtRejectReason;

  @NonNull
  public final TextView txtTradeAmount;

  private ItemWalletComplaintBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView txtComplainant, @NonNull TextView txtComplainantTitle,
      @NonNull TextView txtDate, @NonNull TextView txtDesc, @NonNull TextView txtDescTitle,
      @NonNull TextView txtDrawbackState, @NonNull TextView txtHandle,
      @NonNull TextView txtManualDrawback, @NonNull TextView txtOrder,
      @NonNull TextView txtRejectReason, @NonNull TextView txtTradeAmount) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.txtComplainant = txtComplainant;
    this.txtComplainantTitle = txtComplainantTitle;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDrawbackState = txtDrawbackState;
    this.txtHandle = txtHandle;
    this.txtManualDrawback = txtManualDrawback;
    this.txtOrder = txtOrder;
    this.txtRejectReason = txtRejectReason;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field, so callers may use either.
    return rootView_;
  }

  @NonNull
  public static ItemWalletComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; the explicit addView below attaches,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child ID is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Looked up with the IconFontTextView type, so a view of an incompatible class under this ID
      // makes the assignment throw a ClassCastException.
      id = R.id.txtComplainant;
      IconFontTextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtComplainantTitle;
      TextView txtComplainantTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainantTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDrawbackState;
      TextView txtDrawbackState = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackState == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      TextView txtHandle = ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      id = R.id.txtManualDrawback;
      TextView txtManualDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtManualDrawback == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtRejectReason;
      TextView txtRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectReason == null) {
        break missingId;
      }

      // Checked last; once it passes, all eleven child locals are non-null.
      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // rootView_ is passed twice to fill both root fields; the ten TextView arguments are
      // positional, so reordering them compiles but wires fields to the wrong views.
      return new ItemWalletComplaintBinding(rootView_, rootView_, txtComplainant,
          txtComplainantTitle, txtDate, txtDesc, txtDescTitle, txtDrawbackState, txtHandle,
          txtManualDrawback, txtOrder, txtRejectReason, txtTradeAmount);
    }
    // Example: with txtHandle absent, the six earlier children are found and discarded, id holds
    // R.id.txtHandle, and the message ends with a name of the form package:id/txtHandle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
