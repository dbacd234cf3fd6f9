/*
 * Gives typed access to the views of the dialog_vending_price_setting layout: two EditText inputs
 * and three TextViews under a LinearLayout root. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. An instance exists only after every required child
 * has been found, so callers can use the public fields without null checks.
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

public final class DialogVendingPriceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardSalePrice;

  @NonNull
  public final EditText etPreDepositAmount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSaleCardInstruction;

  private DialogVendingPriceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardSalePrice, @NonNull EditText etPreDepositAmount,
      @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtSaleCardInstruction) {
    this.rootView = rootView;
    this.etCardSalePrice = etCardSalePrice;
    this.etPreDepositAmount = etPreDepositAmount;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSaleCardInstruction = txtSaleCardInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendingPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params. Attaching is done by the
    // addView below instead, and with attachToParent true a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vending_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendingPriceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. If
    // etCardSalePrice is found but etPreDepositAmount is not, the exception below names
    // etPreDepositAmount and the last three lookups never run.
    missingId: {
      id = R.id.etCardSalePrice;
      EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardSalePrice == null) {
        break missingId;
      }

      id = R.id.etPreDepositAmount;
      EditText etPreDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPreDepositAmount == null) {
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

      id = R.id.txtSaleCardInstruction;
      TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCardInstruction == null) {
        break missingId;
      }

      return new DialogVendingPriceSettingBinding((LinearLayout) rootView, etCardSalePrice,
          etPreDepositAmount, txtCancel, txtOk, txtSaleCardInstruction);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
