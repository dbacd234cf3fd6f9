/*
 * Binds a rebate-record row that shows eleven TextViews, for card, mobile, payment type, money
 * amounts, reward details and trade time and type, plus a plain View named viewDottedLine. The two
 * inflate overloads create the tree from one layout resource and hand it to bind, which is also
 * the entry point for a view inflated elsewhere. bind resolves twelve ids one after another. It
 * either returns a binding holding all of them or throws, naming the first one it could not find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvMarketingRebateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtReceivedMoney;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtRewardAmount;

  @NonNull
  public final TextView txtRewardCard;

  @NonNull
  public final TextView txtRewardMobile;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewDottedLine;

  /**
   * Takes the twelve resolved views in the same order bind looks them up. It is private, so every
   * instance passes through bind's null checks.
   */
  private ItemAdvMarketingRebateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtMobile, @NonNull TextView txtPayType,
      @NonNull TextView txtPayTypeName, @NonNull TextView txtReceivedMoney,
      @NonNull TextView txtRechargeMoney, @NonNull TextView txtRewardAmount,
      @NonNull TextView txtRewardCard, @NonNull TextView txtRewardMobile,
      @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtMobile = txtMobile;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtReceivedMoney = txtReceivedMoney;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardCard = txtRewardCard;
    this.txtRewardMobile = txtRewardMobile;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
    this.viewDottedLine = viewDottedLine;
  }

  /**
   * Returns the same ConstraintLayout handed to bind, typed narrower than View so callers can use
   * it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters matching the container, while false
    // keeps the inflater from adding it and leaves that to the branch below.
    View root = inflater.inflate(R.layout.item_adv_marketing_rebate_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve checks run in sequence. With, say, txtRewardAmount and viewDottedLine both absent,
    // the seventh check sets id to txtRewardAmount and breaks, so viewDottedLine is never
    // searched.
    missingId: {
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, R.id.txtCardNo);
      if (txtCardNo == null) {
        id = R.id.txtCardNo;
        break missingId;
      }
      TextView txtMobile = ViewBindings.findChildViewById(rootView, R.id.txtMobile);
      if (txtMobile == null) {
        id = R.id.txtMobile;
        break missingId;
      }
      TextView txtPayType = ViewBindings.findChildViewById(rootView, R.id.txtPayType);
      if (txtPayType == null) {
        id = R.id.txtPayType;
        break missingId;
      }
      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, R.id.txtPayTypeName);
      if (txtPayTypeName == null) {
        id = R.id.txtPayTypeName;
        break missingId;
      }
      TextView txtReceivedMoney = ViewBindings.findChildViewById(rootView, R.id.txtReceivedMoney);
      if (txtReceivedMoney == null) {
        id = R.id.txtReceivedMoney;
        break missingId;
      }
      TextView txtRechargeMoney = ViewBindings.findChildViewById(rootView, R.id.txtRechargeMoney);
      if (txtRechargeMoney == null) {
        id = R.id.txtRechargeMoney;
        break missingId;
      }
      TextView txtRewardAmount = ViewBindings.findChildViewById(rootView, R.id.txtRewardAmount);
      if (txtRewardAmount == null) {
        id = R.id.txtRewardAmount;
        break missingId;
      }
      TextView txtRewardCard = ViewBindings.findChildViewById(rootView, R.id.txtRewardCard);
      if (txtRewardCard == null) {
        id = R.id.txtRewardCard;
        break missingId;
      }
      TextView txtRewardMobile = ViewBindings.findChildViewById(rootView, R.id.txtRewardMobile);
      if (txtRewardMobile == null) {
        id = R.id.txtRewardMobile;
        break missingId;
      }
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, R.id.txtTradeTime);
      if (txtTradeTime == null) {
        id = R.id.txtTradeTime;
        break missingId;
      }
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, R.id.txtTradeType);
      if (txtTradeType == null) {
        id = R.id.txtTradeType;
        break missingId;
      }
      // The dotted line is required too; a layout that drops this id fails here even when every
      // TextView is found.
      View viewDottedLine = ViewBindings.findChildViewById(rootView, R.id.viewDottedLine);
      if (viewDottedLine == null) {
        id = R.id.viewDottedLine;
        break missingId;
      }

      // Only reached when all twelve lookups succeeded. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemAdvMarketingRebateRecordBinding((ConstraintLayout) rootView, txtCardNo,
          txtMobile, txtPayType, txtPayTypeName, txtReceivedMoney, txtRechargeMoney,
          txtRewardAmount, txtRewardCard, txtRewardMobile, txtTradeTime, txtTradeType,
          viewDottedLine);
    }
    // Only the first missing id is reported, so fixing one id may reveal the next missing one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
