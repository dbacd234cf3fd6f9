/*
 * Binds the item_water_record layout, a ConstraintLayout row holding a Guideline, an icon-font
 * view and fourteen text views. inflate creates the views and passes the root to bind. bind
 * fetches all sixteen children by id in a fixed order and builds the binding only when every one
 * is present; the first absent one ends the search and is named in the thrown
 * NullPointerException. Callers then use the public fields directly, and those fields never change
 * after construction.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemWaterRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like every other child, even though a guideline only positions its
   * siblings, so the layout must keep a view with this id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView icnTxtCashbackRecord;

  /**
   * Exposed as txtCardNo but found under the resource id txt_card_no. txtConsumeState is likewise
   * found under txt_consume_state, so searching the layout by field name will not find these two.
   */
  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtConsumeState;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtDeviceNoName;

  @NonNull
  public final TextView txtGetWaterCount;

  @NonNull
  public final TextView txtGetWaterCountName;

  @NonNull
  public final TextView txtGetWaterTime;

  @NonNull
  public final TextView txtGetWaterType;

  @NonNull
  public final TextView txtMistake;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final TextView txtPreCash;

  @NonNull
  public final TextView txtRefundCash;

  @NonNull
  public final TextView txtWaterMoney;

  /**
   * Private; the only caller is bind, after all sixteen lookups have returned non-null views.
   */
  private ItemWaterRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull IconFontTextView icnTxtCashbackRecord, @NonNull TextView txtCardNo,
      @NonNull TextView txtConsumeState, @NonNull TextView txtDeviceAlias,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtDeviceNoName,
      @NonNull TextView txtGetWaterCount, @NonNull TextView txtGetWaterCountName,
      @NonNull TextView txtGetWaterTime, @NonNull TextView txtGetWaterType,
      @NonNull TextView txtMistake, @NonNull TextView txtOutlet, @NonNull TextView txtPreCash,
      @NonNull TextView txtRefundCash, @NonNull TextView txtWaterMoney) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icnTxtCashbackRecord = icnTxtCashbackRecord;
    this.txtCardNo = txtCardNo;
    this.txtConsumeState = txtConsumeState;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDeviceNoName = txtDeviceNoName;
    this.txtGetWaterCount = txtGetWaterCount;
    this.txtGetWaterCountName = txtGetWaterCountName;
    this.txtGetWaterTime = txtGetWaterTime;
    this.txtGetWaterType = txtGetWaterType;
    this.txtMistake = txtMistake;
    this.txtOutlet = txtOutlet;
    this.txtPreCash = txtPreCash;
    this.txtRefundCash = txtRefundCash;
    this.txtWaterMoney = txtWaterMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true: the parent only supplies layout
    // params, and the explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // just before each search, it still holds the failing id. For example, if the first eleven
    // views exist but txtMistake does not, the block breaks at the twelfth step with id equal to
    // R.id.txtMistake.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icnTxtCashbackRecord;
      IconFontTextView icnTxtCashbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtCashbackRecord == null) {
        break missingId;
      }

      id = R.id.txt_card_no;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_consume_state;
      TextView txtConsumeState = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumeState == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNoName;
      TextView txtDeviceNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNoName == null) {
        break missingId;
      }

      id = R.id.txtGetWaterCount;
      TextView txtGetWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterCount == null) {
        break missingId;
      }

      id = R.id.txtGetWaterCountName;
      TextView txtGetWaterCountName = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterCountName == null) {
        break missingId;
      }

      id = R.id.txtGetWaterTime;
      TextView txtGetWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterTime == null) {
        break missingId;
      }

      id = R.id.txtGetWaterType;
      TextView txtGetWaterType = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterType == null) {
        break missingId;
      }

      id = R.id.txtMistake;
      TextView txtMistake = ViewBindings.findChildViewById(rootView, id);
      if (txtMistake == null) {
        break missingId;
      }

      id = R.id.txtOutlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      id = R.id.txtPreCash;
      TextView txtPreCash = ViewBindings.findChildViewById(rootView, id);
      if (txtPreCash == null) {
        break missingId;
      }

      id = R.id.txtRefundCash;
      TextView txtRefundCash = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundCash == null) {
        break missingId;
      }

      id = R.id.txtWaterMoney;
      TextView txtWaterMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemWaterRecordBinding((ConstraintLayout) rootView, guideline, icnTxtCashbackRecord,
          txtCardNo, txtConsumeState, txtDeviceAlias, txtDeviceNo, txtDeviceNoName,
          txtGetWaterCount, txtGetWaterCountName, txtGetWaterTime, txtGetWaterType, txtMistake,
          txtOutlet, txtPreCash, txtRefundCash, txtWaterMoney);
    }
    // Reached only through a break. The message appends the full resource name, so a missing
    // txtOutlet produces text ending in ":id/txtOutlet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
