/*
 * Wraps the activity_wallet_withdraw layout, a LinearLayout root holding one EditText and six
 * TextViews, each exposed as a public final field. inflate creates the tree and delegates to bind,
 * which resolves the seven children by ID in declaration order. bind throws on the first child it
 * cannot find, so a returned instance never holds a null view.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view carrying this ID must be an EditText or a subclass; bind
   * assigns the generic lookup result to this type and would throw ClassCastException for a plain
   * TextView.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView txtBankCard;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtWithdraw;

  @NonNull
  public final TextView txtWithdrawAll;

  private ActivityWalletWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView txtBankCard, @NonNull TextView txtCommissionFee,
      @NonNull TextView txtFreeCount, @NonNull TextView txtMaxWithdrawAmount,
      @NonNull TextView txtWithdraw, @NonNull TextView txtWithdrawAll) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.txtBankCard = txtBankCard;
    this.txtCommissionFee = txtCommissionFee;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtWithdraw = txtWithdraw;
    this.txtWithdrawAll = txtWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment; the root's layout_ attributes are not
    // turned into layout params because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot and calling addView separately makes inflate return the layout
    // root rather than parent, and bind needs that root to find the children under it.
    View root = inflater.inflate(R.layout.activity_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID currently being searched, so after a break it identifies the missing
    // view. For example, a layout without txtFreeCount fails with id set to R.id.txtFreeCount,
    // after etAmount, txtBankCard and txtCommissionFee were found.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.txtBankCard;
      TextView txtBankCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCard == null) {
        break missingId;
      }

      id = R.id.txtCommissionFee;
      TextView txtCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionFee == null) {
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

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAll;
      TextView txtWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAll == null) {
        break missingId;
      }

      return new ActivityWalletWithdrawBinding((LinearLayout) rootView, etAmount, txtBankCard,
          txtCommissionFee, txtFreeCount, txtMaxWithdrawAmount, txtWithdraw, txtWithdrawAll);
    }
    // Only reached through a break, so id is the first ID not found; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
