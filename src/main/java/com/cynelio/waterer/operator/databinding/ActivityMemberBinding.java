/*
 * Collects the views of the activity_member layout into typed fields. These include an included
 * header, which is exposed as its own HeaderBinding rather than as a raw view. inflate builds the
 * view tree from the layout resource and forwards the root to bind. bind searches for each of the
 * twenty-three children in a fixed order. When all are found, it passes them to the private
 * constructor in declaration order. The first lookup that returns null ends the search, and the
 * method throws with that id's resource name, so a half-built binding is never returned.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * The RelativeLayout type here is enforced by the cast in bind, not by the layout lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three are declared as TextView, so only TextView members are available through them
   * whatever subclass the layout uses.
   */
  @NonNull
  public final TextView btnLogoff;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnModifyPwd;

  /**
   * Unlike the other fields this is a nested binding, not a view. Its own fields give access to
   * the header's children, and the header view itself is whatever HeaderBinding exposes.
   */
  @NonNull
  public final HeaderBinding flHeader;

  @NonNull
  public final IconFontTextView iconTxtCopy;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linCustomerServiceMobile;

  @NonNull
  public final LinearLayout linExcluServiceMobile;

  @NonNull
  public final LinearLayout linExclusiveCustomerService;

  /**
   * Declared as RelativeLayout despite the lin prefix. The layout view under this id must be a
   * RelativeLayout or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout linOperator;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtCreditRecord;

  @NonNull
  public final TextView txtCustomerServiceMobile;

  @NonNull
  public final TextView txtExclusiveMobile;

  @NonNull
  public final TextView txtExclusiveName;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtSwitchAccount;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWechat;

  /**
   * Parameters follow field order one to one. Adding a view means updating the field list, this
   * signature, the lookup in bind and the constructor call together.
   */
  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogoff,
      @NonNull TextView btnLogout, @NonNull TextView btnModifyPwd, @NonNull HeaderBinding flHeader,
      @NonNull IconFontTextView iconTxtCopy, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linCredit, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linCustomerServiceMobile,
      @NonNull LinearLayout linExcluServiceMobile,
      @NonNull LinearLayout linExclusiveCustomerService, @NonNull RelativeLayout linOperator,
      @NonNull TextView txtContact, @NonNull TextView txtCredit, @NonNull TextView txtCreditRecord,
      @NonNull TextView txtCustomerServiceMobile, @NonNull TextView txtExclusiveMobile,
      @NonNull TextView txtExclusiveName, @NonNull TextView txtOperator,
      @NonNull TextView txtProtocol, @NonNull TextView txtSwitchAccount,
      @NonNull TextView txtVersion, @NonNull TextView txtWechat) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.btnLogout = btnLogout;
    this.btnModifyPwd = btnModifyPwd;
    this.flHeader = flHeader;
    this.iconTxtCopy = iconTxtCopy;
    this.imgLogo = imgLogo;
    this.linCredit = linCredit;
    this.linCustomerService = linCustomerService;
    this.linCustomerServiceMobile = linCustomerServiceMobile;
    this.linExcluServiceMobile = linExcluServiceMobile;
    this.linExclusiveCustomerService = linExclusiveCustomerService;
    this.linOperator = linOperator;
    this.txtContact = txtContact;
    this.txtCredit = txtCredit;
    this.txtCreditRecord = txtCreditRecord;
    this.txtCustomerServiceMobile = txtCustomerServiceMobile;
    this.txtExclusiveMobile = txtExclusiveMobile;
    this.txtExclusiveName = txtExclusiveName;
    this.txtOperator = txtOperator;
    this.txtProtocol = txtProtocol;
    this.txtSwitchAccount = txtSwitchAccount;
    this.txtVersion = txtVersion;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so it can be handed to setContentView or added
    // elsewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added to parent
    // afterwards, so a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnLogoff;
      // The local types must match the field types exactly. findChildViewById is generic and casts
      // to them, so a mismatched view class throws a ClassCastException instead of being reported
      // as missing.
      TextView btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnModifyPwd;
      TextView btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.flHeader;
      // Looked up as a plain View, because only the header's root is needed to build its binding.
      View flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups, so it is called even when a later
      // view such as imgLogo turns out to be missing and this method then throws.
      HeaderBinding binding_flHeader = HeaderBinding.bind(flHeader);

      id = R.id.iconTxtCopy;
      IconFontTextView iconTxtCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtCopy == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, for example lin_customer_service next to
      // linCustomerServiceMobile. Use the R.id name as written, not one derived from the field.
      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.linCustomerServiceMobile;
      LinearLayout linCustomerServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerServiceMobile == null) {
        break missingId;
      }

      id = R.id.linExcluServiceMobile;
      LinearLayout linExcluServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (linExcluServiceMobile == null) {
        break missingId;
      }

      id = R.id.linExclusiveCustomerService;
      LinearLayout linExclusiveCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linExclusiveCustomerService == null) {
        break missingId;
      }

      id = R.id.linOperator;
      RelativeLayout linOperator = ViewBindings.findChildViewById(rootView, id);
      if (linOperator == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtCreditRecord;
      TextView txtCreditRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditRecord == null) {
        break missingId;
      }

      id = R.id.txtCustomerServiceMobile;
      TextView txtCustomerServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerServiceMobile == null) {
        break missingId;
      }

      id = R.id.txtExclusiveMobile;
      TextView txtExclusiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveMobile == null) {
        break missingId;
      }

      id = R.id.txtExclusiveName;
      TextView txtExclusiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveName == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      // The field txtProtocol reads from R.id.txt_protocol; the camelCase id is not the one used.
      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txtSwitchAccount;
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAccount == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_wechat;
      TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // The HeaderBinding built above is stored, not the raw flHeader view. The root must be a
      // RelativeLayout for the cast to pass.
      return new ActivityMemberBinding((RelativeLayout) rootView, btnLogoff, btnLogout,
          btnModifyPwd, binding_flHeader, iconTxtCopy, imgLogo, linCredit, linCustomerService,
          linCustomerServiceMobile, linExcluServiceMobile, linExclusiveCustomerService, linOperator,
          txtContact, txtCredit, txtCreditRecord, txtCustomerServiceMobile, txtExclusiveMobile,
          txtExclusiveName, txtOperator, txtProtocol, txtSwitchAccount, txtVersion, txtWechat);
    }
    // id was last set by the failing block. If linCredit and txtCredit are both absent, only
    // linCredit is named, since the break happens before txtCredit is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
