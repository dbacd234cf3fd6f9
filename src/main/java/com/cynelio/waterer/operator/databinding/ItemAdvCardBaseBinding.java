/*
 * Binds seventeen child views found inside a container that already holds the item_adv_card_base
 * content. inflate adds the layout directly into the caller's parent and then binds the parent
 * itself, so getRoot returns that parent rather than a view created from the layout. bind accepts
 * any View as root without casting, looks the ids up in a fixed order and throws a
 * NullPointerException naming the first missing id. With all found, the constructor stores them;
 * there is no inflate that works without a parent.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

import java.util.Objects;

public final class ItemAdvCardBaseBinding implements ViewBinding {
  /**
   * The view given to bind, of any View type; after inflate it is the caller's parent container
   * rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtActivateDevice;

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
  public final TextView txtMobile;

  @NonNull
  public final IconFontTextView txtMobileIcon;

  @NonNull
  public final TextView txtOriginalCard;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnSync;

  @NonNull
  public final TextView txtUnSyncColon;

  @NonNull
  public final TextView txtUserName;

  /**
   * Reached only from bind with every view already checked for null, so each public field is
   * non-null.
   */
  private ItemAdvCardBaseBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull IconFontTextView iconTxtVip, @NonNull LinearLayout linPresentDetail,
      @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreateTime, @NonNull TextView txtMobile,
      @NonNull IconFontTextView txtMobileIcon, @NonNull TextView txtOriginalCard,
      @NonNull TextView txtRemark, @NonNull TextView txtUnSync, @NonNull TextView txtUnSyncColon,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtActivateDevice = txtActivateDevice;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtMobile = txtMobile;
    this.txtMobileIcon = txtMobileIcon;
    this.txtOriginalCard = txtOriginalCard;
    this.txtRemark = txtRemark;
    this.txtUnSync = txtUnSync;
    this.txtUnSyncColon = txtUnSyncColon;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the container passed to bind, so after inflate it is the caller's own parent, and the
   * layout's views are among its descendants.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and the layout is always attached to it; callers cannot inflate this layout
   * detached.
   */
  @NonNull
  public static ItemAdvCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent throws NullPointerException with the message
    // "parent" instead of failing inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root and returns that root, so the result is
    // just the parent and is not kept.
    inflater.inflate(R.layout.item_adv_card_base, parent);
    // bind searches the whole parent, so after a second inflate into the same parent, or when the
    // parent already holds views with these ids, findChildViewById can return one of those views.
    return bind(parent);
  }

  @NonNull
  public static ItemAdvCardBaseBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // E.g. a missing linPresentDetail stops the search after guideline and iconTxtVip are found,
    // leaving id equal to R.id.linPresentDetail.
    missingId: {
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

      id = R.id.txtActivateDevice;
      TextView txtActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtActivateDevice == null) {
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
      // txtMobile is looked up as a plain TextView; the cast on assignment throws
      // ClassCastException if the view under this id is not a TextView.
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileIcon;
      IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileIcon == null) {
        break missingId;
      }

      id = R.id.txtOriginalCard;
      TextView txtOriginalCard = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCard == null) {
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

      // rootView is passed without a cast, since the root here may be any container.
      return new ItemAdvCardBaseBinding(rootView, guideline, iconTxtVip, linPresentDetail,
          txtActivateDevice, txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived,
          txtCardNo, txtCreateTime, txtMobile, txtMobileIcon, txtOriginalCard, txtRemark, txtUnSync,
          txtUnSyncColon, txtUserName);
    }
    // Turns the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id without one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
