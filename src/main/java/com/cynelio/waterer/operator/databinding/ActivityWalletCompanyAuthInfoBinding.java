/*
 * Binds the activity_wallet_company_auth_info layout, exposing fifteen views under a LinearLayout
 * root: three ImageViews and twelve TextViews. There are two ways in: the inflate overloads
 * inflate the layout and then call bind, and bind alone wraps a view tree built elsewhere. bind
 * resolves every id before the private constructor runs, so an instance always has all fifteen
 * fields set. The class holds no state beyond these final references, so reading the fields in any
 * order is fine once a binding exists.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletCompanyAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ImageView and the two after it are typed as ImageView, so each id must belong to an
   * ImageView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgCompanyLicense;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFont;

  /**
   * The twelve TextView fields from here on accept any TextView subclass under their ids. They are
   * checked in declaration order in bind.
   */
  @NonNull
  public final TextView txtAuthReviewTips;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBizLicenseNo;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDepositBank;

  @NonNull
  public final TextView txtJuridicalPerson;

  @NonNull
  public final TextView txtJuridicalPersonId;

  @NonNull
  public final TextView txtLegalPersonMobile;

  @NonNull
  public final TextView txtPublicAccount;

  @NonNull
  public final TextView txtSubBankName;

  @NonNull
  public final TextView txtUnionBankCode;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private ActivityWalletCompanyAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyLicense, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFont, @NonNull TextView txtAuthReviewTips,
      @NonNull TextView txtBack, @NonNull TextView txtBindMobile,
      @NonNull TextView txtBizLicenseNo, @NonNull TextView txtCompanyName,
      @NonNull TextView txtDepositBank, @NonNull TextView txtJuridicalPerson,
      @NonNull TextView txtJuridicalPersonId, @NonNull TextView txtLegalPersonMobile,
      @NonNull TextView txtPublicAccount, @NonNull TextView txtSubBankName,
      @NonNull TextView txtUnionBankCode) {
    this.rootView = rootView;
    this.imgCompanyLicense = imgCompanyLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFont = imgIdCardFont;
    this.txtAuthReviewTips = txtAuthReviewTips;
    this.txtBack = txtBack;
    this.txtBindMobile = txtBindMobile;
    this.txtBizLicenseNo = txtBizLicenseNo;
    this.txtCompanyName = txtCompanyName;
    this.txtDepositBank = txtDepositBank;
    this.txtJuridicalPerson = txtJuridicalPerson;
    this.txtJuridicalPersonId = txtJuridicalPersonId;
    this.txtLegalPersonMobile = txtLegalPersonMobile;
    this.txtPublicAccount = txtPublicAccount;
    this.txtSubBankName = txtSubBankName;
    this.txtUnionBankCode = txtUnionBankCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters at inflation. Attaching is done explicitly below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_company_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fifteen lookups share this labeled block. Each assigns id before its lookup, so a break
    // leaves id pointing at the first missing view. For example, if txtBack and txtCompanyName are
    // both missing, the three ImageViews and txtAuthReviewTips are found, the break happens at
    // txtBack, and only txtBack is reported.
    missingId: {
      id = R.id.imgCompanyLicense;
      ImageView imgCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLicense == null) {
        break missingId;
      }

      id = R.id.imgIdCardBack;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.imgIdCardFont;
      ImageView imgIdCardFont = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFont == null) {
        break missingId;
      }

      // The ImageView lookups above have all succeeded by this point; the TextView lookups follow
      // in field order.
      id = R.id.txtAuthReviewTips;
      TextView txtAuthReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthReviewTips == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtBizLicenseNo;
      TextView txtBizLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBizLicenseNo == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDepositBank;
      TextView txtDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositBank == null) {
        break missingId;
      }

      id = R.id.txtJuridicalPerson;
      TextView txtJuridicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtJuridicalPerson == null) {
        break missingId;
      }

      id = R.id.txtJuridicalPersonId;
      TextView txtJuridicalPersonId = ViewBindings.findChildViewById(rootView, id);
      if (txtJuridicalPersonId == null) {
        break missingId;
      }

      id = R.id.txtLegalPersonMobile;
      TextView txtLegalPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalPersonMobile == null) {
        break missingId;
      }

      id = R.id.txtPublicAccount;
      TextView txtPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicAccount == null) {
        break missingId;
      }

      id = R.id.txtSubBankName;
      TextView txtSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubBankName == null) {
        break missingId;
      }

      id = R.id.txtUnionBankCode;
      TextView txtUnionBankCode = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionBankCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityWalletCompanyAuthInfoBinding((LinearLayout) rootView, imgCompanyLicense,
          imgIdCardBack, imgIdCardFont, txtAuthReviewTips, txtBack, txtBindMobile, txtBizLicenseNo,
          txtCompanyName, txtDepositBank, txtJuridicalPerson, txtJuridicalPersonId,
          txtLegalPersonMobile, txtPublicAccount, txtSubBankName, txtUnionBankCode);
    }
    // Turns the numeric id left by the break into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
