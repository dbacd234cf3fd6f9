/*
 * Wraps the view tree inflated from R.layout.dialog_card_reset_balance and exposes nine children
 * as typed final fields: two EditTexts and seven TextViews. inflate hands the inflated root to
 * bind, which looks each child up by id and builds the instance through the private constructor
 * only when all nine are present. The first missing id ends bind with a NullPointerException
 * carrying its resource name, and getRoot returns the LinearLayout root that bind was given.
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

public final class DialogCardResetBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etResetPresent;

  @NonNull
  public final EditText etResetReceipt;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSurplusPresent;

  @NonNull
  public final TextView txtSurplusReceipt;

  @NonNull
  public final TextView txtTimeRechargeDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all nine lookups returned non-null; the arguments follow the field
   * order, and several share a type, so the order matters.
   */
  private DialogCardResetBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etResetPresent, @NonNull EditText etResetReceipt,
      @NonNull TextView txtCancel, @NonNull TextView txtCardNo, @NonNull TextView txtOk,
      @NonNull TextView txtSurplusPresent, @NonNull TextView txtSurplusReceipt,
      @NonNull TextView txtTimeRechargeDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etResetPresent = etResetPresent;
    this.etResetReceipt = etResetReceipt;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtSurplusPresent = txtSurplusPresent;
    this.txtSurplusReceipt = txtSurplusReceipt;
    this.txtTimeRechargeDesc = txtTimeRechargeDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static DialogCardResetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardResetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself for bind; parent, when
    // given, only supplies LayoutParams, and attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_card_reset_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardResetBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its id first, so the value left in id after a break is the one that
    // failed; if only txtSurplusReceipt is missing, six checks pass and the seventh breaks out
    // naming it.
    missingId: {
      id = R.id.etResetPresent;
      EditText etResetPresent = ViewBindings.findChildViewById(rootView, id);
      if (etResetPresent == null) {
        break missingId;
      }

      id = R.id.etResetReceipt;
      EditText etResetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etResetReceipt == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSurplusPresent;
      TextView txtSurplusPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusPresent == null) {
        break missingId;
      }

      id = R.id.txtSurplusReceipt;
      TextView txtSurplusReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusReceipt == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeDesc;
      TextView txtTimeRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine children exist here; the root must also be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogCardResetBalanceBinding((LinearLayout) rootView, etResetPresent,
          etResetReceipt, txtCancel, txtCardNo, txtOk, txtSurplusPresent, txtSurplusReceipt,
          txtTimeRechargeDesc, txtTitle);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
