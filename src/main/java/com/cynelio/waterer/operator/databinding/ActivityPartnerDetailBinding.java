/*
 * Binds the partner-detail layout's seven entry texts to typed fields, all of them
 * IconFontTextView. They cover offline, online and slot details, settlements, withdraw records and
 * the prorate entry. Both inflate overloads end in bind, which searches the root's descendants for
 * each ID in turn. bind returns one holder only when all seven are present, otherwise it throws
 * with the resource name of the first missing one. The root must be a LinearLayout.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityPartnerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtOfflineDetail;

  @NonNull
  public final IconFontTextView txtOfflineSettlement;

  @NonNull
  public final IconFontTextView txtOnlineDetail;

  @NonNull
  public final IconFontTextView txtOnlineWithdrawRecord;

  @NonNull
  public final IconFontTextView txtProrate;

  @NonNull
  public final IconFontTextView txtSlotDetail;

  @NonNull
  public final IconFontTextView txtSlotSettlement;

  /**
   * Private, so instances come only from bind, which guarantees all seven views are non-null.
   */
  private ActivityPartnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtOfflineDetail,
      @NonNull IconFontTextView txtOfflineSettlement,
      @NonNull IconFontTextView txtOnlineDetail,
      @NonNull IconFontTextView txtOnlineWithdrawRecord,
      @NonNull IconFontTextView txtProrate,
      @NonNull IconFontTextView txtSlotDetail,
      @NonNull IconFontTextView txtSlotSettlement) {
    this.rootView = rootView;
    this.txtOfflineDetail = txtOfflineDetail;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOnlineDetail = txtOnlineDetail;
    this.txtOnlineWithdrawRecord = txtOnlineWithdrawRecord;
    this.txtProrate = txtProrate;
    this.txtSlotDetail = txtSlotDetail;
    this.txtSlotSettlement = txtSlotSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. Attaching is done by the explicit
    // addView below, so the root handed to bind is always the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Seven lookups in field order, and the first null ends the block. For example, if txtProrate
    // is absent while the four before it exist, id holds R.id.txtProrate at the break, and
    // txtSlotDetail and txtSlotSettlement are never searched.
    missingId: {
      id = R.id.txtOfflineDetail;
      IconFontTextView txtOfflineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDetail == null) {
        break missingId;
      }

      id = R.id.txtOfflineSettlement;
      IconFontTextView txtOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.txtOnlineDetail;
      IconFontTextView txtOnlineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineDetail == null) {
        break missingId;
      }

      id = R.id.txtOnlineWithdrawRecord;
      IconFontTextView txtOnlineWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.txtProrate;
      IconFontTextView txtProrate = ViewBindings.findChildViewById(rootView, id);
      if (txtProrate == null) {
        break missingId;
      }

      id = R.id.txtSlotDetail;
      IconFontTextView txtSlotDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotDetail == null) {
        break missingId;
      }

      id = R.id.txtSlotSettlement;
      IconFontTextView txtSlotSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSettlement == null) {
        break missingId;
      }

      // Only reached when none of the seven lookups broke out. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityPartnerDetailBinding((LinearLayout) rootView, txtOfflineDetail,
          txtOfflineSettlement, txtOnlineDetail, txtOnlineWithdrawRecord, txtProrate,
          txtSlotDetail, txtSlotSettlement);
    }
    // id still holds the ID whose lookup returned null. getResourceName converts it to
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
