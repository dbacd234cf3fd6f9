/*
 * Binds the views of the activity_card_create layout to typed fields so callers can reach each
 * control without looking it up themselves. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each required id under that root in a fixed order and
 * passes every view it finds to the private constructor, which stores them in final fields. If an
 * id is absent, bind stops at the first miss and throws a NullPointerException naming that id.
 * Nothing changes after construction, so an instance stays tied to the one view tree it was built
 * from.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Implements androidx ViewBinding, whose only required method is getRoot; the rest of the class
 * exposes the views found by bind. Instances come only from the static factories because the
 * constructor is private.
 */
public final class ActivityCardCreateBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot, so the root has a single access point; it is the
   * same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set exactly once in the constructor, from a view that
   * bind has already checked is non-null, which is what the NonNull annotations depend on. Callers
   * can read them but cannot replace a view with another.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The IconCheckBox and IconFontTextView fields use the app's own widget classes, so the views
   * with these ids must be instances of those classes, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final IconCheckBox cbRechargeMeter;

  @NonNull
  public final IconCheckBox cbSetExpire;

  @NonNull
  public final IconCheckBox cboxOpenCreditAccount;

  @NonNull
  public final IconCheckBox cboxVerifyMobile;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one; findChildViewById is generic,
   * and the cast happens when its result is assigned in bind.
   */
  @NonNull
  public final ConstraintLayout clUnSync;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCustomerContact;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgOptionArrowLeft;

  @NonNull
  public final ImageView imgOptionArrowRight;

  @NonNull
  public final LinearLayout linExpireDate;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final LinearLayout linRechargeMeter;

  @NonNull
  public final LinearLayout linReissue;

  @NonNull
  public final LinearLayout linUnSyncCashDetail;

  @NonNull
  public final LinearLayout linVip;

  /**
   * This RecyclerView is the androidx class, so a layout that uses a different RecyclerView class
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final IconFontTextView txtExpireDate;

  @NonNull
  public final IconFontTextView txtExpireDateIcon;

  @NonNull
  public final IconFontTextView txtGroup;

  @NonNull
  public final TextView txtOriginalBalance;

  @NonNull
  public final TextView txtOriginalBalanceName;

  @NonNull
  public final TextView txtOriginalCardNo;

  @NonNull
  public final TextView txtOriginalUnSync;

  @NonNull
  public final TextView txtOriginalUnSyncName;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtReissueCardNoType;

  @NonNull
  public final IconFontTextView txtScan;

  @NonNull
  public final IconFontTextView txtSelectDevice;

  @NonNull
  public final TextView txtUnSyncPresent;

  @NonNull
  public final TextView txtUnSyncReceived;

  @NonNull
  public final IconFontTextView txtVip;

  /**
   * Declared as a plain View, so any view type under this id is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View viewUnSyncDivider;

  /**
   * Takes every view in the same order that bind passes them. Several parameters share a type, so
   * swapping two of the same type would compile and quietly bind the wrong view.
   */
  private ActivityCardCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IconCheckBox cbRechargeMeter, @NonNull IconCheckBox cbSetExpire,
      @NonNull IconCheckBox cboxOpenCreditAccount, @NonNull IconCheckBox cboxVerifyMobile,
      @NonNull ConstraintLayout clUnSync, @NonNull EditText etCardNo,
      @NonNull EditText etCustomerContact, @NonNull EditText etCustomerName,
      @NonNull EditText etReceivedAmount, @NonNull EditText etRechargeAmount,
      @NonNull EditText etRemark, @NonNull ImageView imgOptionArrowLeft,
      @NonNull ImageView imgOptionArrowRight, @NonNull LinearLayout linExpireDate,
      @NonNull LinearLayout linPresentDetail, @NonNull LinearLayout linRechargeMeter,
      @NonNull LinearLayout linReissue, @NonNull LinearLayout linUnSyncCashDetail,
      @NonNull LinearLayout linVip, @NonNull RecyclerView rvChargeOption,
      @NonNull ScrollView scrollView, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNoName,
      @NonNull IconFontTextView txtExpireDate, @NonNull IconFontTextView txtExpireDateIcon,
      @NonNull IconFontTextView txtGroup, @NonNull TextView txtOriginalBalance,
      @NonNull TextView txtOriginalBalanceName, @NonNull TextView txtOriginalCardNo,
      @NonNull TextView txtOriginalUnSync, @NonNull TextView txtOriginalUnSyncName,
      @NonNull TextView txtPresentAmount, @NonNull TextView txtReissueCardNoType,
      @NonNull IconFontTextView txtScan, @NonNull IconFontTextView txtSelectDevice,
      @NonNull TextView txtUnSyncPresent, @NonNull TextView txtUnSyncReceived,
      @NonNull IconFontTextView txtVip, @NonNull View viewUnSyncDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbRechargeMeter = cbRechargeMeter;
    this.cbSetExpire = cbSetExpire;
    this.cboxOpenCreditAccount = cboxOpenCreditAccount;
    this.cboxVerifyMobile = cboxVerifyMobile;
    this.clUnSync = clUnSync;
    this.etCardNo = etCardNo;
    this.etCustomerContact = etCustomerContact;
    this.etCustomerName = etCustomerName;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.imgOptionArrowLeft = imgOptionArrowLeft;
    this.imgOptionArrowRight = imgOptionArrowRight;
    this.linExpireDate = linExpireDate;
    this.linPresentDetail = linPresentDetail;
    this.linRechargeMeter = linRechargeMeter;
    this.linReissue = linReissue;
    this.linUnSyncCashDetail = linUnSyncCashDetail;
    this.linVip = linVip;
    this.rvChargeOption = rvChargeOption;
    this.scrollView = scrollView;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNoName = txtCardNoName;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateIcon = txtExpireDateIcon;
    this.txtGroup = txtGroup;
    this.txtOriginalBalance = txtOriginalBalance;
    this.txtOriginalBalanceName = txtOriginalBalanceName;
    this.txtOriginalCardNo = txtOriginalCardNo;
    this.txtOriginalUnSync = txtOriginalUnSync;
    this.txtOriginalUnSyncName = txtOriginalUnSyncName;
    this.txtPresentAmount = txtPresentAmount;
    this.txtReissueCardNoType = txtReissueCardNoType;
    this.txtScan = txtScan;
    this.txtSelectDevice = txtSelectDevice;
    this.txtUnSyncPresent = txtUnSyncPresent;
    this.txtUnSyncReceived = txtUnSyncReceived;
    this.txtVip = txtVip;
    this.viewUnSyncDivider = viewUnSyncDivider;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which is the top-level view of the inflated
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no parent and no layout params taken from
   * one; the caller must attach it.
   */
  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout root when it does the attaching itself. Inflating detached
    // keeps root pointing at the layout's own top view, and a non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_card_create, parent, false);
    // Attaching by hand after inflation gives the same view tree as letting the inflater attach,
    // while keeping root available for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing every id looked up below. It
   * does not inflate anything, so it can also wrap a tree inflated elsewhere.
   */
  @NonNull
  public static ActivityCardCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets each failed lookup break past the return and fall through to the
    // error code after the block, with id still holding the id that failed.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, only the first in
      // this sequence is reported (btnSubmit before cbRechargeMeter, and so on).
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbRechargeMeter;
      IconCheckBox cbRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeMeter == null) {
        break missingId;
      }

      id = R.id.cbSetExpire;
      IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbSetExpire == null) {
        break missingId;
      }

      id = R.id.cboxOpenCreditAccount;
      IconCheckBox cboxOpenCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (cboxOpenCreditAccount == null) {
        break missingId;
      }

      id = R.id.cboxVerifyMobile;
      IconCheckBox cboxVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (cboxVerifyMobile == null) {
        break missingId;
      }

      id = R.id.clUnSync;
      // If the view found under this id is not a ConstraintLayout, the generic result is cast on
      // assignment and a ClassCastException is thrown here instead of the missing-view error.
      ConstraintLayout clUnSync = ViewBindings.findChildViewById(rootView, id);
      if (clUnSync == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etCustomerContact;
      EditText etCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerContact == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etReceivedAmount;
      EditText etReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReceivedAmount == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgOptionArrowLeft;
      ImageView imgOptionArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgOptionArrowRight;
      ImageView imgOptionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowRight == null) {
        break missingId;
      }

      id = R.id.linExpireDate;
      LinearLayout linExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (linExpireDate == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.linRechargeMeter;
      LinearLayout linRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeMeter == null) {
        break missingId;
      }

      id = R.id.linReissue;
      LinearLayout linReissue = ViewBindings.findChildViewById(rootView, id);
      if (linReissue == null) {
        break missingId;
      }

      id = R.id.linUnSyncCashDetail;
      LinearLayout linUnSyncCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (linUnSyncCashDetail == null) {
        break missingId;
      }

      id = R.id.linVip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceived;
      TextView txtBalanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceived == null) {
        break missingId;
      }

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      IconFontTextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDateIcon;
      IconFontTextView txtExpireDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateIcon == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      IconFontTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtOriginalBalance;
      TextView txtOriginalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalBalance == null) {
        break missingId;
      }

      id = R.id.txtOriginalBalanceName;
      TextView txtOriginalBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalBalanceName == null) {
        break missingId;
      }

      id = R.id.txtOriginalCardNo;
      TextView txtOriginalCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCardNo == null) {
        break missingId;
      }

      id = R.id.txtOriginalUnSync;
      TextView txtOriginalUnSync = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalUnSync == null) {
        break missingId;
      }

      id = R.id.txtOriginalUnSyncName;
      TextView txtOriginalUnSyncName = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalUnSyncName == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtReissueCardNoType;
      TextView txtReissueCardNoType = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardNoType == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.txtSelectDevice;
      IconFontTextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtUnSyncPresent;
      TextView txtUnSyncPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncPresent == null) {
        break missingId;
      }

      id = R.id.txtUnSyncReceived;
      TextView txtUnSyncReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncReceived == null) {
        break missingId;
      }

      id = R.id.txtVip;
      IconFontTextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found.
      id = R.id.viewUnSyncDivider;
      View viewUnSyncDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSyncDivider == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // a ClassCastException here, after all lookups have succeeded.
      return new ActivityCardCreateBinding((LinearLayout) rootView, btnSubmit, cbRechargeMeter,
          cbSetExpire, cboxOpenCreditAccount, cboxVerifyMobile, clUnSync, etCardNo,
          etCustomerContact, etCustomerName, etReceivedAmount, etRechargeAmount, etRemark,
          imgOptionArrowLeft, imgOptionArrowRight, linExpireDate, linPresentDetail,
          linRechargeMeter, linReissue, linUnSyncCashDetail, linVip, rvChargeOption, scrollView,
          txtBalancePresent, txtBalanceReceived, txtCardNoName, txtExpireDate, txtExpireDateIcon,
          txtGroup, txtOriginalBalance, txtOriginalBalanceName, txtOriginalCardNo, txtOriginalUnSync,
          txtOriginalUnSyncName, txtPresentAmount, txtReissueCardNoType, txtScan, txtSelectDevice,
          txtUnSyncPresent, txtUnSyncReceived, txtVip, viewUnSyncDivider);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing etCardNo gives a name ending in id/etCardNo, which is easier to read in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a missing field;
    // concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
