/*
 * Binds the activity_wallet_bind_mobile layout and exposes twelve views under a LinearLayout root:
 * five EditText fields, a nested LinearLayout, four TextViews and two plain Views. Instances are
 * created only through bind, which is reached directly or through either inflate overload. bind
 * checks every view before it calls the private constructor, so no binding exists with a missing
 * field. The fields are public and final, so a screen reaches each view through them for as long
 * as it holds the binding.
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

public final class ActivityWalletBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankMobile;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  /**
   * findChildViewById is generic, so if a view of another class carries this id, bind fails with
   * ClassCastException at the assignment instead of getting null.
   */
  @NonNull
  public final LinearLayout linMsgCode;

  @NonNull
  public final TextView txtBindBank;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBindMobileName;

  @NonNull
  public final TextView txtSendCode;

  /**
   * Typed as plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewLineMobile;

  @NonNull
  public final View viewLineMsgCode;

  private ActivityWalletBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etBankMobile, @NonNull EditText etCardOwner,
      @NonNull EditText etMobile, @NonNull EditText etMsgCode, @NonNull LinearLayout linMsgCode,
      @NonNull TextView txtBindBank, @NonNull TextView txtBindMobile,
      @NonNull TextView txtBindMobileName, @NonNull TextView txtSendCode,
      @NonNull View viewLineMobile, @NonNull View viewLineMsgCode) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankMobile = etBankMobile;
    this.etCardOwner = etCardOwner;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.linMsgCode = linMsgCode;
    this.txtBindBank = txtBindBank;
    this.txtBindMobile = txtBindMobile;
    this.txtBindMobileName = txtBindMobileName;
    this.txtSendCode = txtSendCode;
    this.viewLineMobile = viewLineMobile;
    this.viewLineMsgCode = viewLineMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created unattached and gets no parent-derived layout parameters;
    // the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching happens below through
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twelve lookups share this labeled block and the id variable. The first null result
    // breaks out with id still set to that view's id, and any lookups after it are skipped.
    missingId: {
      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etBankMobile;
      EditText etBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBankMobile == null) {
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

      id = R.id.etMsgCode;
      EditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      // If linMsgCode is missing, the chain stops here, and the TextView and View lookups below
      // are never attempted.
      id = R.id.linMsgCode;
      LinearLayout linMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (linMsgCode == null) {
        break missingId;
      }

      id = R.id.txtBindBank;
      TextView txtBindBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBindBank == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtBindMobileName;
      TextView txtBindMobileName = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobileName == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.viewLineMobile;
      View viewLineMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMobile == null) {
        break missingId;
      }

      id = R.id.viewLineMsgCode;
      View viewLineMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMsgCode == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityWalletBindMobileBinding((LinearLayout) rootView, etBankCard, etBankMobile,
          etCardOwner, etMobile, etMsgCode, linMsgCode, txtBindBank, txtBindMobile,
          txtBindMobileName, txtSendCode, viewLineMobile, viewLineMsgCode);
    }
    // Converts the numeric id of the first missing view into its resource name, in the form
    // package:id/name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
