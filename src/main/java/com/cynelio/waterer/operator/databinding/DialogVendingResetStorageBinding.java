/*
 * Wraps the dialog_vending_reset_storage layout in a holder with one EditText and four TextViews
 * beneath a LinearLayout root. There are two ways to build it: inflate followed by bind, or bind
 * alone on a view inflated by other code. bind finds each child in a fixed order and fails on the
 * first absent one.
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

public final class DialogVendingResetStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardCount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtResetInstruction;

  @NonNull
  public final TextView txtSurplusCount;

  /**
   * Reachable only from bind, which passes references it has already checked for null.
   */
  private DialogVendingResetStorageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardCount, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtResetInstruction, @NonNull TextView txtSurplusCount) {
    this.rootView = rootView;
    this.etCardCount = etCardCount;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtResetInstruction = txtResetInstruction;
    this.txtSurplusCount = txtSurplusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingResetStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendingResetStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the layout root rather than the parent, which
    // is what bind expects. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_vending_reset_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendingResetStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run etCardCount, txtCancel, txtOk, txtResetInstruction, txtSurplusCount in that
    // order. Only the first missing one is reported, since the break skips the rest.
    missingId: {
      id = R.id.etCardCount;
      EditText etCardCount = ViewBindings.findChildViewById(rootView, id);
      if (etCardCount == null) {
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

      id = R.id.txtResetInstruction;
      TextView txtResetInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtResetInstruction == null) {
        break missingId;
      }

      id = R.id.txtSurplusCount;
      TextView txtSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // children exist.
      return new DialogVendingResetStorageBinding((LinearLayout) rootView, etCardCount, txtCancel,
          txtOk, txtResetInstruction, txtSurplusCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
