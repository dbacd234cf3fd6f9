/*
 * Binds the activity_adv_card_expire_date_index layout into one object holding its root, a
 * RecyclerView and fifteen icon-font text views. inflate builds the view tree and passes its root
 * to bind. bind checks the sixteen ids one after another and builds the binding only when none is
 * missing. Most text view fields come in pairs, a plain name and the same name ending in ECard,
 * and both members of every pair are required.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvCardExpireDateIndexBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one field whose name starts with iconTxt. It is still bound and checked exactly like the
   * txt fields.
   */
  @NonNull
  public final IconFontTextView iconTxtChargeOption;

  /**
   * bind only finds this list; it sets no adapter or layout manager, and the holder must attach
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvGroupList;

  /**
   * Each ECard field below mirrors the field before it. Because every lookup is mandatory,
   * removing either half of a pair from the layout makes bind throw.
   */
  @NonNull
  public final IconFontTextView txtAllCard;

  @NonNull
  public final IconFontTextView txtAllECard;

  @NonNull
  public final IconFontTextView txtAutoRecharge;

  @NonNull
  public final IconFontTextView txtAutoRechargeECard;

  @NonNull
  public final IconFontTextView txtAutoRechargeRecord;

  @NonNull
  public final IconFontTextView txtAutoRechargeRecordECard;

  @NonNull
  public final IconFontTextView txtExpired;

  @NonNull
  public final IconFontTextView txtExpiredECard;

  @NonNull
  public final IconFontTextView txtExpiredLog;

  @NonNull
  public final IconFontTextView txtExpiredLogECard;

  @NonNull
  public final IconFontTextView txtOpened;

  @NonNull
  public final IconFontTextView txtOpenedECard;

  @NonNull
  public final IconFontTextView txtTimeRechargeRecord;

  @NonNull
  public final IconFontTextView txtTimeRechargeRecordECard;

  /**
   * Private; instances come only from bind after all sixteen lookups succeed, which is what lets
   * every field be marked NonNull.
   */
  private ActivityAdvCardExpireDateIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtChargeOption, @NonNull RecyclerView rvGroupList,
      @NonNull IconFontTextView txtAllCard, @NonNull IconFontTextView txtAllECard,
      @NonNull IconFontTextView txtAutoRecharge, @NonNull IconFontTextView txtAutoRechargeECard,
      @NonNull IconFontTextView txtAutoRechargeRecord,
      @NonNull IconFontTextView txtAutoRechargeRecordECard, @NonNull IconFontTextView txtExpired,
      @NonNull IconFontTextView txtExpiredECard, @NonNull IconFontTextView txtExpiredLog,
      @NonNull IconFontTextView txtExpiredLogECard, @NonNull IconFontTextView txtOpened,
      @NonNull IconFontTextView txtOpenedECard, @NonNull IconFontTextView txtTimeRechargeRecord,
      @NonNull IconFontTextView txtTimeRechargeRecordECard) {
    this.rootView = rootView;
    this.iconTxtChargeOption = iconTxtChargeOption;
    this.rvGroupList = rvGroupList;
    this.txtAllCard = txtAllCard;
    this.txtAllECard = txtAllECard;
    this.txtAutoRecharge = txtAutoRecharge;
    this.txtAutoRechargeECard = txtAutoRechargeECard;
    this.txtAutoRechargeRecord = txtAutoRechargeRecord;
    this.txtAutoRechargeRecordECard = txtAutoRechargeRecordECard;
    this.txtExpired = txtExpired;
    this.txtExpiredECard = txtExpiredECard;
    this.txtExpiredLog = txtExpiredLog;
    this.txtExpiredLogECard = txtExpiredLogECard;
    this.txtOpened = txtOpened;
    this.txtOpenedECard = txtOpenedECard;
    this.txtTimeRechargeRecord = txtTimeRechargeRecord;
    this.txtTimeRechargeRecordECard = txtTimeRechargeRecordECard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the root is left unattached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added below, and
    // that step needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_adv_card_expire_date_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in this fixed order, so the first missing id in this sequence decides which
      // name appears in the error, even if later ids are missing too.
      id = R.id.iconTxtChargeOption;
      IconFontTextView iconTxtChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtChargeOption == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      // The cast to RecyclerView happens at this assignment. A view with this id but another class
      // throws ClassCastException instead of the missing-view NullPointerException.
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.txtAllCard;
      IconFontTextView txtAllCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAllCard == null) {
        break missingId;
      }

      id = R.id.txtAllECard;
      IconFontTextView txtAllECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAllECard == null) {
        break missingId;
      }

      id = R.id.txtAutoRecharge;
      IconFontTextView txtAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRecharge == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeECard;
      IconFontTextView txtAutoRechargeECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeECard == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeRecord;
      IconFontTextView txtAutoRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeRecordECard;
      IconFontTextView txtAutoRechargeRecordECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeRecordECard == null) {
        break missingId;
      }

      // From here the lookups cover the expired, log, opened and time-record pairs. Each id
      // overwrites id before its check, so id always names the lookup that last ran.
      id = R.id.txtExpired;
      IconFontTextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtExpiredECard;
      IconFontTextView txtExpiredECard = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredECard == null) {
        break missingId;
      }

      id = R.id.txtExpiredLog;
      IconFontTextView txtExpiredLog = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLog == null) {
        break missingId;
      }

      id = R.id.txtExpiredLogECard;
      IconFontTextView txtExpiredLogECard = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLogECard == null) {
        break missingId;
      }

      id = R.id.txtOpened;
      IconFontTextView txtOpened = ViewBindings.findChildViewById(rootView, id);
      if (txtOpened == null) {
        break missingId;
      }

      id = R.id.txtOpenedECard;
      IconFontTextView txtOpenedECard = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenedECard == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeRecord;
      IconFontTextView txtTimeRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeRecordECard;
      IconFontTextView txtTimeRechargeRecordECard = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeRecordECard == null) {
        break missingId;
      }

      // Only reached when all sixteen views exist. The cast of the root to LinearLayout is done
      // here, after the children are resolved.
      return new ActivityAdvCardExpireDateIndexBinding((LinearLayout) rootView,
          iconTxtChargeOption, rvGroupList, txtAllCard, txtAllECard, txtAutoRecharge,
          txtAutoRechargeECard, txtAutoRechargeRecord, txtAutoRechargeRecordECard, txtExpired,
          txtExpiredECard, txtExpiredLog, txtExpiredLogECard, txtOpened, txtOpenedECard,
          txtTimeRechargeRecord, txtTimeRechargeRecordECard);
    }
    // Only a break leads here. For example, if txtOpened is found but txtOpenedECard is not, id
    // holds txtOpenedECard and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
