/*
 * Holds typed references to the twelve views of the fragment_wallet_company_auth layout, whose
 * root is a ScrollView. inflate builds the layout and hands the root to bind; bind can also be
 * called on a root built elsewhere. bind finds the views in a fixed order and builds the object
 * only when all are present. Otherwise it throws a NullPointerException with the name of the first
 * absent id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class FragmentWalletCompanyAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etBizLicenseNo;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etJuridicalPerson;

  @NonNull
  public final EditText etJuridicalPersonId;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPublicAccount;

  @NonNull
  public final EditText etSubBankName;

  @NonNull
  public final EditText etUnionBankCode;

  @NonNull
  public final TextView txtDepositBank;

  /**
   * Typed as EditText, unlike the other txt fields, so bind requires an editable text view for
   * this id and callers get the EditText API for it.
   */
  @NonNull
  public final EditText txtMsgCode;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private and unchecked, it only stores what bind passes. The argument order in bind must match,
   * since most parameters share the EditText or TextView type and a swap would compile.
   */
  private FragmentWalletCompanyAuthBinding(@NonNull ScrollView rootView,
      @NonNull EditText etBizLicenseNo, @NonNull EditText etCompanyName,
      @NonNull EditText etJuridicalPerson, @NonNull EditText etJuridicalPersonId,
      @NonNull EditText etMobile, @NonNull EditText etPublicAccount,
      @NonNull EditText etSubBankName, @NonNull EditText etUnionBankCode,
      @NonNull TextView txtDepositBank, @NonNull EditText txtMsgCode,
      @NonNull TextView txtSendCode, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etBizLicenseNo = etBizLicenseNo;
    this.etCompanyName = etCompanyName;
    this.etJuridicalPerson = etJuridicalPerson;
    this.etJuridicalPersonId = etJuridicalPersonId;
    this.etMobile = etMobile;
    this.etPublicAccount = etPublicAccount;
    this.etSubBankName = etSubBankName;
    this.etUnionBankCode = etUnionBankCode;
    this.txtDepositBank = txtDepositBank;
    this.txtMsgCode = txtMsgCode;
    this.txtSendCode = txtSendCode;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent when parent is non-null, while attachment is left to addView below.
    View root = inflater.inflate(R.layout.fragment_wallet_company_auth, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below, so if both etMobile and txtSubmit are absent the message
   * names etMobile.
   */
  @NonNull
  public static FragmentWalletCompanyAuthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etBizLicenseNo;
      EditText etBizLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (etBizLicenseNo == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etJuridicalPerson;
      EditText etJuridicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etJuridicalPerson == null) {
        break missingId;
      }

      id = R.id.etJuridicalPersonId;
      EditText etJuridicalPersonId = ViewBindings.findChildViewById(rootView, id);
      if (etJuridicalPersonId == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPublicAccount;
      EditText etPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPublicAccount == null) {
        break missingId;
      }

      id = R.id.etSubBankName;
      EditText etSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (etSubBankName == null) {
        break missingId;
      }

      id = R.id.etUnionBankCode;
      EditText etUnionBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etUnionBankCode == null) {
        break missingId;
      }

      id = R.id.txtDepositBank;
      TextView txtDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositBank == null) {
        break missingId;
      }

      id = R.id.txtMsgCode;
      // Assigning to EditText casts the found view, so a plain TextView under this id throws
      // ClassCastException here instead of the missing-view error.
      EditText txtMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCode == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new FragmentWalletCompanyAuthBinding((ScrollView) rootView, etBizLicenseNo,
          etCompanyName, etJuridicalPerson, etJuridicalPersonId, etMobile, etPublicAccount,
          etSubBankName, etUnionBankCode, txtDepositBank, txtMsgCode, txtSendCode, txtSubmit);
    }
    // id holds the id of the lookup that failed, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
