/*
 * Binds the views of the fragment_mine layout into one object of typed, non-null references, so
 * callers can reach each child without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required child by its id in a fixed order.
 * Only when all of them are found does it hand them, with the root, to the private constructor;
 * the first absent id stops the lookup and is reported in a NullPointerException. The object keeps
 * no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references only and creates no views of its own; each instance refers to the views found
 * under the root it was bound from.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's outermost element has to be a LinearLayout or binding fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child view fields are public and final. Each is set once in the constructor and none is null,
   * because bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgClassic;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final ImageView imgQingXin;

  @NonNull
  public final LinearLayout linExclusiveCustomerService;

  @NonNull
  public final LinearLayout linOfflineSettlement;

  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final LinearLayout linSlot;

  @NonNull
  public final LinearLayout linStyle;

  @NonNull
  public final LinearLayout linStyleClassic;

  @NonNull
  public final LinearLayout linStyleQingXin;

  @NonNull
  public final LinearLayout linWithdraw;

  @NonNull
  public final IconRadioButton radioBtnClassic;

  @NonNull
  public final IconRadioButton radioBtnQingXin;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final IconFontTextView txtAboutUs;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final IconFontTextView txtCreditRecord;

  @NonNull
  public final IconFontTextView txtDouyin;

  @NonNull
  public final TextView txtExclusiveName;

  @NonNull
  public final IconFontTextView txtExclusiveTel;

  @NonNull
  public final IconFontTextView txtLogoff;

  @NonNull
  public final IconFontTextView txtLogout;

  @NonNull
  public final TextView txtMemberAccount;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final IconFontTextView txtModifyPwd;

  @NonNull
  public final TextView txtOfflineChargeIncome;

  @NonNull
  public final TextView txtOfflineIncomeName;

  @NonNull
  public final TextView txtOfflineSettlement;

  @NonNull
  public final TextView txtOnlinePayIncome;

  @NonNull
  public final TextView txtOnlinePayIncomeName;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final IconFontTextView txtPartner;

  @NonNull
  public final IconFontTextView txtServiceTel;

  @NonNull
  public final TextView txtSlotIncome;

  @NonNull
  public final TextView txtSlotName;

  @NonNull
  public final TextView txtSlotSettlement;

  @NonNull
  public final TextView txtSwitchAccount;

  @NonNull
  public final IconFontTextView txtWechat;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Private, so instances come only from bind, which guarantees that each argument is non-null and
   * was found under rootView. The argument order here must match the order in the call at the end
   * of bind. Many neighbouring parameters share a type, so a swap would still compile and leave
   * fields pointing at the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imgClassic, @NonNull RoundedImageView imgLogo,
      @NonNull ImageView imgQingXin, @NonNull LinearLayout linExclusiveCustomerService,
      @NonNull LinearLayout linOfflineSettlement, @NonNull LinearLayout linPartner,
      @NonNull LinearLayout linSlot, @NonNull LinearLayout linStyle,
      @NonNull LinearLayout linStyleClassic, @NonNull LinearLayout linStyleQingXin,
      @NonNull LinearLayout linWithdraw, @NonNull IconRadioButton radioBtnClassic,
      @NonNull IconRadioButton radioBtnQingXin, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IconFontTextView txtAboutUs, @NonNull TextView txtCredit,
      @NonNull IconFontTextView txtCreditRecord, @NonNull IconFontTextView txtDouyin,
      @NonNull TextView txtExclusiveName, @NonNull IconFontTextView txtExclusiveTel,
      @NonNull IconFontTextView txtLogoff, @NonNull IconFontTextView txtLogout,
      @NonNull TextView txtMemberAccount, @NonNull TextView txtMemberName,
      @NonNull IconFontTextView txtModifyPwd, @NonNull TextView txtOfflineChargeIncome,
      @NonNull TextView txtOfflineIncomeName, @NonNull TextView txtOfflineSettlement,
      @NonNull TextView txtOnlinePayIncome, @NonNull TextView txtOnlinePayIncomeName,
      @NonNull TextView txtOperatorName, @NonNull IconFontTextView txtPartner,
      @NonNull IconFontTextView txtServiceTel, @NonNull TextView txtSlotIncome,
      @NonNull TextView txtSlotName, @NonNull TextView txtSlotSettlement,
      @NonNull TextView txtSwitchAccount, @NonNull IconFontTextView txtWechat,
      @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgClassic = imgClassic;
    this.imgLogo = imgLogo;
    this.imgQingXin = imgQingXin;
    this.linExclusiveCustomerService = linExclusiveCustomerService;
    this.linOfflineSettlement = linOfflineSettlement;
    this.linPartner = linPartner;
    this.linSlot = linSlot;
    this.linStyle = linStyle;
    this.linStyleClassic = linStyleClassic;
    this.linStyleQingXin = linStyleQingXin;
    this.linWithdraw = linWithdraw;
    this.radioBtnClassic = radioBtnClassic;
    this.radioBtnQingXin = radioBtnQingXin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtAboutUs = txtAboutUs;
    this.txtCredit = txtCredit;
    this.txtCreditRecord = txtCreditRecord;
    this.txtDouyin = txtDouyin;
    this.txtExclusiveName = txtExclusiveName;
    this.txtExclusiveTel = txtExclusiveTel;
    this.txtLogoff = txtLogoff;
    this.txtLogout = txtLogout;
    this.txtMemberAccount = txtMemberAccount;
    this.txtMemberName = txtMemberName;
    this.txtModifyPwd = txtModifyPwd;
    this.txtOfflineChargeIncome = txtOfflineChargeIncome;
    this.txtOfflineIncomeName = txtOfflineIncomeName;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOnlinePayIncome = txtOnlinePayIncome;
    this.txtOnlinePayIncomeName = txtOnlinePayIncomeName;
    this.txtOperatorName = txtOperatorName;
    this.txtPartner = txtPartner;
    this.txtServiceTel = txtServiceTel;
    this.txtSlotIncome = txtSlotIncome;
    this.txtSlotName = txtSlotName;
    this.txtSlotSettlement = txtSlotSettlement;
    this.txtSwitchAccount = txtSwitchAccount;
    this.txtWechat = txtWechat;
    this.txtWithdraw = txtWithdraw;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any container, and the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. A given
    // parent is still used to build layout parameters for the root, and inflate returns the
    // layout's own root rather than the parent, which is the view bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws a
    // NullPointerException here, so that combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and checks that it contains every required child; it
   * neither inflates nor changes the hierarchy.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, it still names the missing view and can be turned into a resource name below.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks out to the error path after
    // the block. Falling off the end cannot happen because the block ends in a return.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. The typed local receives
      // the found view through a generic cast, so a view with the right id but a different class
      // fails with a ClassCastException on assignment rather than being reported as missing.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, and each is reached only if every earlier one succeeded.
      // When several ids are absent, only the first in this sequence is reported.
      id = R.id.imgClassic;
      ImageView imgClassic = ViewBindings.findChildViewById(rootView, id);
      if (imgClassic == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQingXin;
      ImageView imgQingXin = ViewBindings.findChildViewById(rootView, id);
      if (imgQingXin == null) {
        break missingId;
      }

      id = R.id.linExclusiveCustomerService;
      LinearLayout linExclusiveCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linExclusiveCustomerService == null) {
        break missingId;
      }

      id = R.id.linOfflineSettlement;
      LinearLayout linOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (linOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.linSlot;
      LinearLayout linSlot = ViewBindings.findChildViewById(rootView, id);
      if (linSlot == null) {
        break missingId;
      }

      id = R.id.linStyle;
      LinearLayout linStyle = ViewBindings.findChildViewById(rootView, id);
      if (linStyle == null) {
        break missingId;
      }

      id = R.id.linStyleClassic;
      LinearLayout linStyleClassic = ViewBindings.findChildViewById(rootView, id);
      if (linStyleClassic == null) {
        break missingId;
      }

      id = R.id.linStyleQingXin;
      LinearLayout linStyleQingXin = ViewBindings.findChildViewById(rootView, id);
      if (linStyleQingXin == null) {
        break missingId;
      }

      id = R.id.linWithdraw;
      LinearLayout linWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (linWithdraw == null) {
        break missingId;
      }

      id = R.id.radioBtnClassic;
      IconRadioButton radioBtnClassic = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnClassic == null) {
        break missingId;
      }

      id = R.id.radioBtnQingXin;
      IconRadioButton radioBtnQingXin = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnQingXin == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAboutUs;
      IconFontTextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtCreditRecord;
      IconFontTextView txtCreditRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditRecord == null) {
        break missingId;
      }

      id = R.id.txtDouyin;
      IconFontTextView txtDouyin = ViewBindings.findChildViewById(rootView, id);
      if (txtDouyin == null) {
        break missingId;
      }

      id = R.id.txtExclusiveName;
      TextView txtExclusiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveName == null) {
        break missingId;
      }

      id = R.id.txtExclusiveTel;
      IconFontTextView txtExclusiveTel = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveTel == null) {
        break missingId;
      }

      id = R.id.txtLogoff;
      IconFontTextView txtLogoff = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoff == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      IconFontTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtMemberAccount;
      TextView txtMemberAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberAccount == null) {
        break missingId;
      }

      id = R.id.txtMemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txtModifyPwd;
      IconFontTextView txtModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtModifyPwd == null) {
        break missingId;
      }

      id = R.id.txtOfflineChargeIncome;
      TextView txtOfflineChargeIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineChargeIncome == null) {
        break missingId;
      }

      id = R.id.txtOfflineIncomeName;
      TextView txtOfflineIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineIncomeName == null) {
        break missingId;
      }

      id = R.id.txtOfflineSettlement;
      TextView txtOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.txtOnlinePayIncome;
      TextView txtOnlinePayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlinePayIncome == null) {
        break missingId;
      }

      id = R.id.txtOnlinePayIncomeName;
      TextView txtOnlinePayIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlinePayIncomeName == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtPartner;
      IconFontTextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      id = R.id.txtServiceTel;
      IconFontTextView txtServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTel == null) {
        break missingId;
      }

      id = R.id.txtSlotIncome;
      TextView txtSlotIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotIncome == null) {
        break missingId;
      }

      id = R.id.txtSlotName;
      TextView txtSlotName = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotName == null) {
        break missingId;
      }

      id = R.id.txtSlotSettlement;
      TextView txtSlotSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSettlement == null) {
        break missingId;
      }

      id = R.id.txtSwitchAccount;
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAccount == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every child passed to the
      // constructor was found.
      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Example trace: if the layout had no view with id txtCredit, lookups from clTop through
      // txtAboutUs would succeed. id would then be set to R.id.txtCredit, the null check would
      // break, and this return would be skipped. The cast of rootView happens only here, after all
      // lookups.
      return new FragmentMineBinding((LinearLayout) rootView, clTop, imgClassic, imgLogo, imgQingXin,
          linExclusiveCustomerService, linOfflineSettlement, linPartner, linSlot, linStyle,
          linStyleClassic, linStyleQingXin, linWithdraw, radioBtnClassic, radioBtnQingXin,
          smartRefreshLayout, txtAboutUs, txtCredit, txtCreditRecord, txtDouyin, txtExclusiveName,
          txtExclusiveTel, txtLogoff, txtLogout, txtMemberAccount, txtMemberName, txtModifyPwd,
          txtOfflineChargeIncome, txtOfflineIncomeName, txtOfflineSettlement, txtOnlinePayIncome,
          txtOnlinePayIncomeName, txtOperatorName, txtPartner, txtServiceTel, txtSlotIncome,
          txtSlotName, txtSlotSettlement, txtSwitchAccount, txtWechat, txtWithdraw);
    }
    // getResourceName gives the qualified "package:type/entry" form, so the txtCredit case yields
    // a message ending in ":id/txtCredit". If the id has no resource entry, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised at binding time instead of letting a null field reach
    // callers, which keeps the non-null promise of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
