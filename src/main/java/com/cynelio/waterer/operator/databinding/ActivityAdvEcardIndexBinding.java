/*
 * Holds typed references to the fifteen required children of the activity_adv_ecard_index layout:
 * four count views and eleven text views, seven of them icon-font text views. inflate builds the
 * tree from that layout and passes its root to bind. bind finds each child by ID in a fixed order,
 * throws naming the first one that is missing, and otherwise passes them all to the private
 * constructor. getRoot then returns the root LinearLayout that bind received.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * The private constructor means bind is the only way to create an instance. All public fields are
 * final, so they keep referring to the views found at bind time.
 */
public final class ActivityAdvEcardIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, lookups and constructor parameters all follow the IDs' case-sensitive alphabetical
   * order. For example, txtECardGroup comes before txtEcardMgt because uppercase C sorts before
   * lowercase c. Keep the three orders in step when adding a view.
   */
  @NonNull
  public final CountMsgView cmvCardBalance;

  @NonNull
  public final CountMsgView cmvCardTotal;

  @NonNull
  public final CountMsgView cmvTodayConsume;

  @NonNull
  public final CountMsgView cmvTodayRecharge;

  @NonNull
  public final IconFontTextView txtAdvQuery;

  @NonNull
  public final TextView txtBalanceThreshold;

  @NonNull
  public final TextView txtBalanceThresholdSetting;

  @NonNull
  public final IconFontTextView txtECardGroup;

  @NonNull
  public final IconFontTextView txtEcardMgt;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPresentAmountSetting;

  @NonNull
  public final IconFontTextView txtRechargeOptionSetting;

  @NonNull
  public final IconFontTextView txtRechargeRecord;

  @NonNull
  public final IconFontTextView txtResetBalance;

  @NonNull
  public final IconFontTextView txtWaterRecord;

  private ActivityAdvEcardIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvCardBalance, @NonNull CountMsgView cmvCardTotal,
      @NonNull CountMsgView cmvTodayConsume, @NonNull CountMsgView cmvTodayRecharge,
      @NonNull IconFontTextView txtAdvQuery, @NonNull TextView txtBalanceThreshold,
      @NonNull TextView txtBalanceThresholdSetting, @NonNull IconFontTextView txtECardGroup,
      @NonNull IconFontTextView txtEcardMgt, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPresentAmountSetting,
      @NonNull IconFontTextView txtRechargeOptionSetting,
      @NonNull IconFontTextView txtRechargeRecord, @NonNull IconFontTextView txtResetBalance,
      @NonNull IconFontTextView txtWaterRecord) {
    this.rootView = rootView;
    this.cmvCardBalance = cmvCardBalance;
    this.cmvCardTotal = cmvCardTotal;
    this.cmvTodayConsume = cmvTodayConsume;
    this.cmvTodayRecharge = cmvTodayRecharge;
    this.txtAdvQuery = txtAdvQuery;
    this.txtBalanceThreshold = txtBalanceThreshold;
    this.txtBalanceThresholdSetting = txtBalanceThresholdSetting;
    this.txtECardGroup = txtECardGroup;
    this.txtEcardMgt = txtEcardMgt;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPresentAmountSetting = txtPresentAmountSetting;
    this.txtRechargeOptionSetting = txtRechargeOptionSetting;
    this.txtRechargeRecord = txtRechargeRecord;
    this.txtResetBalance = txtResetBalance;
    this.txtWaterRecord = txtWaterRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params until
    // some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. If it did, the inflater would return parent, and bind would
    // run on parent and cast it instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_adv_ecard_index, parent, false);
    // Attaching by hand needs a non-null parent. With null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching. If a required view is missing, root is left in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break from any null check reaches the throw below
    // with the ID that failed. A full pass returns from inside the block.
    missingId: {
      id = R.id.cmvCardBalance;
      CountMsgView cmvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardBalance == null) {
        break missingId;
      }

      id = R.id.cmvCardTotal;
      CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotal == null) {
        break missingId;
      }

      id = R.id.cmvTodayConsume;
      CountMsgView cmvTodayConsume = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayConsume == null) {
        break missingId;
      }

      id = R.id.cmvTodayRecharge;
      CountMsgView cmvTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayRecharge == null) {
        break missingId;
      }

      // Example: if the four count views are found but txtAdvQuery is absent, the break leaves id
      // at R.id.txtAdvQuery, the message names it, and the ten later lookups never run.
      id = R.id.txtAdvQuery;
      IconFontTextView txtAdvQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvQuery == null) {
        break missingId;
      }

      id = R.id.txtBalanceThreshold;
      TextView txtBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.txtBalanceThresholdSetting;
      TextView txtBalanceThresholdSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceThresholdSetting == null) {
        break missingId;
      }

      id = R.id.txtECardGroup;
      IconFontTextView txtECardGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtECardGroup == null) {
        break missingId;
      }

      id = R.id.txtEcardMgt;
      IconFontTextView txtEcardMgt = ViewBindings.findChildViewById(rootView, id);
      if (txtEcardMgt == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountSetting;
      TextView txtPresentAmountSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountSetting == null) {
        break missingId;
      }

      id = R.id.txtRechargeOptionSetting;
      IconFontTextView txtRechargeOptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeOptionSetting == null) {
        break missingId;
      }

      id = R.id.txtRechargeRecord;
      IconFontTextView txtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtResetBalance;
      IconFontTextView txtResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtResetBalance == null) {
        break missingId;
      }

      id = R.id.txtWaterRecord;
      IconFontTextView txtWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterRecord == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups. A root that is not a LinearLayout
      // throws ClassCastException even though every child was found.
      return new ActivityAdvEcardIndexBinding((LinearLayout) rootView, cmvCardBalance, cmvCardTotal,
          cmvTodayConsume, cmvTodayRecharge, txtAdvQuery, txtBalanceThreshold,
          txtBalanceThresholdSetting, txtECardGroup, txtEcardMgt, txtPresentAmount,
          txtPresentAmountSetting, txtRechargeOptionSetting, txtRechargeRecord, txtResetBalance,
          txtWaterRecord);
    }
    // Turns the numeric ID into its full resource name so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exceptions. A layout missing any of the fifteen
    // views fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
