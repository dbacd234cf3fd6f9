/*
 * Gives callers typed references to the views of the item_adv_bind_ecard layout, so they don't
 * look views up by hand. Both inflate methods create the layout and end in bind, and bind alone
 * wraps a tree inflated elsewhere. bind looks up the seventeen child views by id in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming it. Only when every
 * lookup succeeds does it cast the root to ConstraintLayout and pass all views to the private
 * constructor, so an instance never holds a null field.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvBindEcardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its ConstraintLayout type rests on the cast in bind,
   * which throws ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceColon;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final IconFontTextView txtMobile;

  @NonNull
  public final IconFontTextView txtMobileIcon;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnSync;

  @NonNull
  public final TextView txtUnSyncColon;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWarn;

  /**
   * Private, so bind is the only source of instances, and bind has already checked every argument
   * for null; the constructor only stores the views.
   */
  private ItemAdvBindEcardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBind,
      @NonNull Guideline guideline, @NonNull IconFontTextView iconTxtVip,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreateTime, @NonNull IconFontTextView txtMobile,
      @NonNull IconFontTextView txtMobileIcon, @NonNull TextView txtRemark,
      @NonNull TextView txtUnSync, @NonNull TextView txtUnSyncColon, @NonNull TextView txtUserName,
      @NonNull TextView txtWarn) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtMobile = txtMobile;
    this.txtMobileIcon = txtMobileIcon;
    this.txtRemark = txtRemark;
    this.txtUnSync = txtUnSync;
    this.txtUnSyncColon = txtUnSyncColon;
    this.txtUserName = txtUserName;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemAdvBindEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBindEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root instead of the
    // parent, while a non-null parent still supplies matching layout parameters for that root.
    View root = inflater.inflate(R.layout.item_adv_bind_ecard, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException at addView,
    // after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child view throws while the root is already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemAdvBindEcardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order; e.g. if btnBind and guideline are found but iconTxtVip is not,
    // the break leaves id at R.id.iconTxtVip, and the fourteen later lookups never run.
    missingId: {
      id = R.id.btnBind;
      // findChildViewById searches rootView's descendants and returns the result as the declared
      // type unchecked, so a view of another type under this id throws ClassCastException here
      // rather than giving the missing-view message.
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconTxtVip;
      IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtVip == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceColon;
      TextView txtBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceColon == null) {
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

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      IconFontTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileIcon;
      IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileIcon == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUnSync;
      TextView txtUnSync = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSync == null) {
        break missingId;
      }

      id = R.id.txtUnSyncColon;
      TextView txtUnSyncColon = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncColon == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtWarn;
      TextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; this cast is the one place the root's
      // type is checked.
      return new ItemAdvBindEcardBinding((ConstraintLayout) rootView, btnBind, guideline,
          iconTxtVip, linPresentDetail, txtBalance, txtBalanceColon, txtBalancePresent,
          txtBalanceReceived, txtCardNo, txtCreateTime, txtMobile, txtMobileIcon, txtRemark,
          txtUnSync, txtUnSyncColon, txtUserName, txtWarn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
