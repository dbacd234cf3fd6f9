/*
 * Collects typed references to the views of the fragment_wallet layout, so callers use fields
 * instead of looking views up by id. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called on a root built elsewhere. bind looks up
 * every required view in a fixed order and constructs the object only after all of them are found.
 * Otherwise it throws a NullPointerException naming the id that failed. Every field is final, so
 * one instance keeps pointing at the views under the single root it was bound to.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose only method is getRoot; the static inflate and bind methods are
 * the entry points for getting an instance.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * The layout's root, private and exposed only through getRoot; it is the same view passed to
   * bind, and the public fields hold views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnComplaint;

  @NonNull
  public final IconFontTextView icnTxtAuthArrow;

  /**
   * Typed as a plain TextView while the other icn fields are IconFontTextView, so callers get only
   * the TextView API for it and bind requires only a TextView for this id.
   */
  @NonNull
  public final TextView icnTxtAuthStatus;

  @NonNull
  public final IconFontTextView icnTxtBankCardStatus;

  @NonNull
  public final IconFontTextView icnTxtCollectionCode;

  @NonNull
  public final IconFontTextView icnTxtSignContract;

  @NonNull
  public final IconFontTextView icnTxtTradeRecord;

  @NonNull
  public final IconFontTextView icnTxtWithdrawRecord;

  @NonNull
  public final IconFontTextView iconBindMobileStatus;

  @NonNull
  public final IconFontTextView iconTxtHideData;

  @NonNull
  public final ImageView imgDescEntry;

  @NonNull
  public final LinearLayout linAuth;

  @NonNull
  public final LinearLayout linBindBank;

  @NonNull
  public final LinearLayout linBindMobile;

  @NonNull
  public final LinearLayout linCollectionCode;

  @NonNull
  public final LinearLayout linMaxWithdrawAmount;

  @NonNull
  public final LinearLayout linRealNameAuth;

  @NonNull
  public final LinearLayout linSignContract;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linWithdraw;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library, so bind needs the view with
   * this id to be that class or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtComplaintCount;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtTodayIncome;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without
   * checking them and relies on bind having found each view first. The argument order must match
   * the call in bind, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnComplaint, @NonNull IconFontTextView icnTxtAuthArrow,
      @NonNull TextView icnTxtAuthStatus, @NonNull IconFontTextView icnTxtBankCardStatus,
      @NonNull IconFontTextView icnTxtCollectionCode,
      @NonNull IconFontTextView icnTxtSignContract,
      @NonNull IconFontTextView icnTxtTradeRecord,
      @NonNull IconFontTextView icnTxtWithdrawRecord,
      @NonNull IconFontTextView iconBindMobileStatus,
      @NonNull IconFontTextView iconTxtHideData, @NonNull ImageView imgDescEntry,
      @NonNull LinearLayout linAuth, @NonNull LinearLayout linBindBank,
      @NonNull LinearLayout linBindMobile, @NonNull LinearLayout linCollectionCode,
      @NonNull LinearLayout linMaxWithdrawAmount, @NonNull LinearLayout linRealNameAuth,
      @NonNull LinearLayout linSignContract, @NonNull LinearLayout linTop,
      @NonNull LinearLayout linWithdraw, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtAuthResult, @NonNull TextView txtBalance,
      @NonNull TextView txtComplaintCount, @NonNull TextView txtFreeCount,
      @NonNull TextView txtMaxWithdrawAmount, @NonNull TextView txtTodayIncome,
      @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.icnComplaint = icnComplaint;
    this.icnTxtAuthArrow = icnTxtAuthArrow;
    this.icnTxtAuthStatus = icnTxtAuthStatus;
    this.icnTxtBankCardStatus = icnTxtBankCardStatus;
    this.icnTxtCollectionCode = icnTxtCollectionCode;
    this.icnTxtSignContract = icnTxtSignContract;
    this.icnTxtTradeRecord = icnTxtTradeRecord;
    this.icnTxtWithdrawRecord = icnTxtWithdrawRecord;
    this.iconBindMobileStatus = iconBindMobileStatus;
    this.iconTxtHideData = iconTxtHideData;
    this.imgDescEntry = imgDescEntry;
    this.linAuth = linAuth;
    this.linBindBank = linBindBank;
    this.linBindMobile = linBindMobile;
    this.linCollectionCode = linCollectionCode;
    this.linMaxWithdrawAmount = linMaxWithdrawAmount;
    this.linRealNameAuth = linRealNameAuth;
    this.linSignContract = linSignContract;
    this.linTop = linTop;
    this.linWithdraw = linWithdraw;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtAmount = txtAmount;
    this.txtAuthResult = txtAuthResult;
    this.txtBalance = txtBalance;
    this.txtComplaintCount = txtComplaintCount;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtTodayIncome = txtTodayIncome;
    this.txtWithdraw = txtWithdraw;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, and
   * nothing is attached; the caller adds the root wherever it goes.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it.
    // Attachment is always left false here and done by addView below, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works for any root built from this layout, whether by inflate or elsewhere. The lookups run in
   * the order below, so for a root lacking both linAuth and txtBalance the exception names
   * linAuth, the earlier of the two.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icnComplaint;
      // findChildViewById is generic and its result is cast to the local variable's type at this
      // assignment, so a view with this id but an incompatible class throws ClassCastException
      // here rather than the missing-view error.
      IconFontTextView icnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (icnComplaint == null) {
        break missingId;
      }

      id = R.id.icnTxtAuthArrow;
      IconFontTextView icnTxtAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAuthArrow == null) {
        break missingId;
      }

      id = R.id.icnTxtAuthStatus;
      TextView icnTxtAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAuthStatus == null) {
        break missingId;
      }

      id = R.id.icnTxtBankCardStatus;
      IconFontTextView icnTxtBankCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtBankCardStatus == null) {
        break missingId;
      }

      id = R.id.icnTxtCollectionCode;
      IconFontTextView icnTxtCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtCollectionCode == null) {
        break missingId;
      }

      id = R.id.icnTxtSignContract;
      IconFontTextView icnTxtSignContract = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSignContract == null) {
        break missingId;
      }

      id = R.id.icnTxtTradeRecord;
      IconFontTextView icnTxtTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtTradeRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtWithdrawRecord;
      IconFontTextView icnTxtWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.iconBindMobileStatus;
      IconFontTextView iconBindMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconBindMobileStatus == null) {
        break missingId;
      }

      id = R.id.iconTxtHideData;
      IconFontTextView iconTxtHideData = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtHideData == null) {
        break missingId;
      }

      id = R.id.imgDescEntry;
      ImageView imgDescEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgDescEntry == null) {
        break missingId;
      }

      id = R.id.linAuth;
      LinearLayout linAuth = ViewBindings.findChildViewById(rootView, id);
      if (linAuth == null) {
        break missingId;
      }

      id = R.id.linBindBank;
      LinearLayout linBindBank = ViewBindings.findChildViewById(rootView, id);
      if (linBindBank == null) {
        break missingId;
      }

      id = R.id.linBindMobile;
      LinearLayout linBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (linBindMobile == null) {
        break missingId;
      }

      id = R.id.linCollectionCode;
      LinearLayout linCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCode == null) {
        break missingId;
      }

      id = R.id.linMaxWithdrawAmount;
      LinearLayout linMaxWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (linMaxWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.linRealNameAuth;
      LinearLayout linRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (linRealNameAuth == null) {
        break missingId;
      }

      id = R.id.linSignContract;
      LinearLayout linSignContract = ViewBindings.findChildViewById(rootView, id);
      if (linSignContract == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.linWithdraw;
      LinearLayout linWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (linWithdraw == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAuthResult;
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthResult == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtComplaintCount;
      TextView txtComplaintCount = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintCount == null) {
        break missingId;
      }

      id = R.id.txtFreeCount;
      TextView txtFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeCount == null) {
        break missingId;
      }

      id = R.id.txtMaxWithdrawAmount;
      TextView txtMaxWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.txtTodayIncome;
      TextView txtTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayIncome == null) {
        break missingId;
      }

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded, so every argument is non-null. The cast
      // requires the root passed to bind to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentWalletBinding((LinearLayout) rootView, icnComplaint, icnTxtAuthArrow,
          icnTxtAuthStatus, icnTxtBankCardStatus, icnTxtCollectionCode, icnTxtSignContract,
          icnTxtTradeRecord, icnTxtWithdrawRecord, iconBindMobileStatus, iconTxtHideData,
          imgDescEntry, linAuth, linBindBank, linBindMobile, linCollectionCode,
          linMaxWithdrawAmount, linRealNameAuth, linSignContract, linTop, linWithdraw,
          smartRefreshLayout, txtAmount, txtAuthResult, txtBalance, txtComplaintCount,
          txtFreeCount, txtMaxWithdrawAmount, txtTodayIncome, txtWithdraw);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps every public field of a built instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
