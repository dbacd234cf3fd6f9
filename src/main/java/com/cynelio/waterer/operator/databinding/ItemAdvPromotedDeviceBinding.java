/*
 * Binds the item_adv_promoted_device layout to fourteen final TextView fields under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes the root to bind,
 * which looks up each id in a fixed order and constructs the binding only when every one is found.
 * A missing id ends the lookups at once and raises a NullPointerException naming that id. Each
 * field whose name ends in Colon is its own required view, so removing one from the layout breaks
 * binding just as removing its partner would.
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

public final class ItemAdvPromotedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRecord and btnSet are typed and looked up as TextView, so the layout elements with these
   * ids must be TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView txtCardLimit;

  @NonNull
  public final TextView txtCardLimitColon;

  @NonNull
  public final TextView txtDayBalance;

  @NonNull
  public final TextView txtDayBalanceColon;

  @NonNull
  public final TextView txtDayLimit;

  @NonNull
  public final TextView txtDayLimitColon;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtECardLimit;

  @NonNull
  public final TextView txtECardLimitColon;

  @NonNull
  public final TextView txtWechatLimit;

  @NonNull
  public final TextView txtWechatLimitColon;

  /**
   * Stores only references that bind has already checked; the parameter order is the order bind
   * passes them in.
   */
  private ItemAdvPromotedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull TextView btnSet, @NonNull TextView txtCardLimit,
      @NonNull TextView txtCardLimitColon, @NonNull TextView txtDayBalance,
      @NonNull TextView txtDayBalanceColon, @NonNull TextView txtDayLimit,
      @NonNull TextView txtDayLimitColon, @NonNull TextView txtDeadline,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtECardLimit,
      @NonNull TextView txtECardLimitColon, @NonNull TextView txtWechatLimit,
      @NonNull TextView txtWechatLimitColon) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSet = btnSet;
    this.txtCardLimit = txtCardLimit;
    this.txtCardLimitColon = txtCardLimitColon;
    this.txtDayBalance = txtDayBalance;
    this.txtDayBalanceColon = txtDayBalanceColon;
    this.txtDayLimit = txtDayLimit;
    this.txtDayLimitColon = txtDayLimitColon;
    this.txtDeadline = txtDeadline;
    this.txtDeviceNo = txtDeviceNo;
    this.txtECardLimit = txtECardLimit;
    this.txtECardLimitColon = txtECardLimitColon;
    this.txtWechatLimit = txtWechatLimit;
    this.txtWechatLimitColon = txtWechatLimitColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPromotedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPromotedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater build layout params for the
    // root and still return the root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_adv_promoted_device, parent, false);
    // With a null parent this line throws, so attachToParent may be true only when a parent is
    // given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPromotedDeviceBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // id is assigned before each lookup so a break leaves it naming the failed child; for example,
    // if btnRecord through txtDayLimit are found but txtDayLimitColon is not, the message names
    // txtDayLimitColon and no later id is looked up.
    missingId: {
      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.txtCardLimit;
      TextView txtCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLimit == null) {
        break missingId;
      }

      id = R.id.txtCardLimitColon;
      TextView txtCardLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLimitColon == null) {
        break missingId;
      }

      id = R.id.txtDayBalance;
      TextView txtDayBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDayBalance == null) {
        break missingId;
      }

      id = R.id.txtDayBalanceColon;
      TextView txtDayBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtDayBalanceColon == null) {
        break missingId;
      }

      id = R.id.txtDayLimit;
      TextView txtDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLimit == null) {
        break missingId;
      }

      id = R.id.txtDayLimitColon;
      TextView txtDayLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLimitColon == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtECardLimit;
      TextView txtECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtECardLimit == null) {
        break missingId;
      }

      id = R.id.txtECardLimitColon;
      TextView txtECardLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtECardLimitColon == null) {
        break missingId;
      }

      id = R.id.txtWechatLimit;
      TextView txtWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatLimit == null) {
        break missingId;
      }

      id = R.id.txtWechatLimitColon;
      TextView txtWechatLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatLimitColon == null) {
        break missingId;
      }

      // Every argument is a TextView, so the compiler cannot catch two of them being swapped; keep
      // this order matched to the constructor.
      return new ItemAdvPromotedDeviceBinding((ConstraintLayout) rootView, btnRecord, btnSet,
          txtCardLimit, txtCardLimitColon, txtDayBalance, txtDayBalanceColon, txtDayLimit,
          txtDayLimitColon, txtDeadline, txtDeviceNo, txtECardLimit, txtECardLimitColon,
          txtWechatLimit, txtWechatLimitColon);
    }
    // Reached only after a break; getResourceName turns the numeric id into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
