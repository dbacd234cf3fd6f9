/*
 * Wraps the activity_wallet_company_upload_pic layout in a holder of typed view references.
 * inflate builds the view tree from the layout resource and hands it to bind. bind finds three
 * image views and four text views by id and stores them with the root LinearLayout. Both inflate
 * overloads end in bind and the constructor is private, so every instance comes from a tree in
 * which all seven ids were found. A missing id stops construction with a NullPointerException that
 * names it.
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

public final class ActivityWalletCompanyUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompanyLicense;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFont;

  @NonNull
  public final TextView txtCompanyLicenseTips;

  @NonNull
  public final TextView txtIdCardBackTips;

  @NonNull
  public final TextView txtIdCardFontTips;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so bind is the only path to an instance, and it only stores views that bind has
   * already found non-null.
   */
  private ActivityWalletCompanyUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyLicense, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFont, @NonNull TextView txtCompanyLicenseTips,
      @NonNull TextView txtIdCardBackTips, @NonNull TextView txtIdCardFontTips,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imgCompanyLicense = imgCompanyLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFont = imgIdCardFont;
    this.txtCompanyLicenseTips = txtCompanyLicenseTips;
    this.txtIdCardBackTips = txtIdCardBackTips;
    this.txtIdCardFontTips = txtIdCardFontTips;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCompanyUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCompanyUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, then attaches by
    // hand; bind thus always gets the layout's own root, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_company_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCompanyUploadPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; e.g. if
    // imgIdCardBack is absent, id is R.id.imgIdCardBack and the five later lookups never run.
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

      id = R.id.txtCompanyLicenseTips;
      TextView txtCompanyLicenseTips = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyLicenseTips == null) {
        break missingId;
      }

      id = R.id.txtIdCardBackTips;
      TextView txtIdCardBackTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCardBackTips == null) {
        break missingId;
      }

      id = R.id.txtIdCardFontTips;
      TextView txtIdCardFontTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCardFontTips == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityWalletCompanyUploadPicBinding((LinearLayout) rootView, imgCompanyLicense,
          imgIdCardBack, imgIdCardFont, txtCompanyLicenseTips, txtIdCardBackTips,
          txtIdCardFontTips, txtSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
