/*
 * Binds the activity_wallet_bind_bank layout: three EditText fields and a TextView are looked up
 * by id under a LinearLayout root and kept as final fields. Both inflate overloads lead into bind,
 * which is also the entry point for a view inflated elsewhere. Any failed lookup stops
 * construction, so a returned binding has every field set.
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

public final class ActivityWalletBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView txtBindBank;

  private ActivityWalletBindBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etCardOwner, @NonNull EditText etMobile,
      @NonNull TextView txtBindBank) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etCardOwner = etCardOwner;
    this.etMobile = etMobile;
    this.txtBindBank = txtBindBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done explicitly below. A
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_wallet_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if both
    // etCardOwner and etMobile are absent, only etCardOwner is reported, because id was last set
    // to R.id.etCardOwner before the break.
    missingId: {
      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etCardOwner;
      EditText etCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (etCardOwner == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.txtBindBank;
      TextView txtBindBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBindBank == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityWalletBindBankBinding((LinearLayout) rootView, etBankCard, etCardOwner,
          etMobile, txtBindBank);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
