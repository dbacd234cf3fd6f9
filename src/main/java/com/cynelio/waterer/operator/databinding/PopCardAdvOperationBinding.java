/*
 * Holds references to the seven required child views of pop_card_adv_operation, an image and six
 * text views, under a FrameLayout root. inflate inflates the layout and hands its root to bind.
 * bind looks each view up by id in a fixed order and either builds the binding or throws on the
 * first missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class PopCardAdvOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtCancelReset;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtLost;

  @NonNull
  public final TextView txtResetBalance;

  @NonNull
  public final TextView txtResetRecord;

  @NonNull
  public final TextView txtSetBlack;

  /**
   * Parameters are matched by position and six share the TextView type, so the call in bind must
   * list them in the same order.
   */
  private PopCardAdvOperationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtCancelReset, @NonNull TextView txtEdit, @NonNull TextView txtLost,
      @NonNull TextView txtResetBalance, @NonNull TextView txtResetRecord,
      @NonNull TextView txtSetBlack) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtCancelReset = txtCancelReset;
    this.txtEdit = txtEdit;
    this.txtLost = txtLost;
    this.txtResetBalance = txtResetBalance;
    this.txtResetRecord = txtResetRecord;
    this.txtSetBlack = txtSetBlack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCardAdvOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static PopCardAdvOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; the parent
    // is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.pop_card_adv_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a binding whose root doubles as a field, this method casts the root only when
   * constructing the binding. A root that is not a FrameLayout therefore passes every lookup and
   * then throws ClassCastException.
   */
  @NonNull
  public static PopCardAdvOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before the lookup leaves the failing id in place when the block is exited
      // early.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtCancelReset;
      TextView txtCancelReset = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReset == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtLost;
      TextView txtLost = ViewBindings.findChildViewById(rootView, id);
      if (txtLost == null) {
        break missingId;
      }

      id = R.id.txtResetBalance;
      TextView txtResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtResetBalance == null) {
        break missingId;
      }

      id = R.id.txtResetRecord;
      TextView txtResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtResetRecord == null) {
        break missingId;
      }

      id = R.id.txtSetBlack;
      TextView txtSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBlack == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned a view.
      return new PopCardAdvOperationBinding((FrameLayout) rootView, imgArrow, txtCancelReset, txtEdit,
          txtLost, txtResetBalance, txtResetRecord, txtSetBlack);
    }
    // For example, if txtEdit is absent, id holds R.id.txtEdit, and the message names that
    // resource even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
