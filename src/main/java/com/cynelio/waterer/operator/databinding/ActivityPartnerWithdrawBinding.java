/*
 * Binds the partner-withdraw layout to typed fields. These include the amount input, a top
 * LinearLayout, a SmartRefreshLayout and ten texts for amounts, fees, counts, bank card and the
 * withdraw actions. inflate builds the tree and passes the root to bind. bind resolves all
 * thirteen children below the root in a fixed order and constructs the holder only after every
 * lookup has succeeded. A missing view aborts binding with a NullPointerException naming its
 * resource. The root itself must be a LinearLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartnerWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtBankCard;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtTodayIncome;

  @NonNull
  public final TextView txtUnSettlement;

  @NonNull
  public final TextView txtUnWithdrawAmount;

  @NonNull
  public final TextView txtWithdraw;

  @NonNull
  public final TextView txtWithdrawAll;

  @NonNull
  public final TextView txtWithdrewAmount;

  /**
   * Private, so instances come only from bind, with all thirteen child references non-null.
   */
  private ActivityPartnerWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull LinearLayout linTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txtBankCard,
      @NonNull TextView txtCommissionFee, @NonNull TextView txtFreeCount,
      @NonNull TextView txtMaxWithdrawAmount, @NonNull TextView txtTodayIncome,
      @NonNull TextView txtUnSettlement, @NonNull TextView txtUnWithdrawAmount,
      @NonNull TextView txtWithdraw, @NonNull TextView txtWithdrawAll,
      @NonNull TextView txtWithdrewAmount) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.linTop = linTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtBankCard = txtBankCard;
    this.txtCommissionFee = txtCommissionFee;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtTodayIncome = txtTodayIncome;
    this.txtUnSettlement = txtUnSettlement;
    this.txtUnWithdrawAmount = txtUnWithdrawAmount;
    this.txtWithdraw = txtWithdraw;
    this.txtWithdrawAll = txtWithdrawAll;
    this.txtWithdrewAmount = txtWithdrewAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the flag is false. Attaching happens in the
    // addView below, so bind receives the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_partner_withdraw, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Thirteen lookups in field order, stopping at the first null. For example, if txtFreeCount is
    // absent while the five before it exist, id holds R.id.txtFreeCount at the break, the seven
    // later lookups never run, and the exception names txtFreeCount.
    missingId: {
      id = R.id.etAmount;
      // The type is taken from the assignment target. A view found under this ID but of another
      // class throws ClassCastException rather than reaching the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.linTop;
      // The root is never matched by the search, so linTop must be a separate descendant even
      // though it is also a LinearLayout.
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // This is the third-party SmartRefreshLayout class. A plain view with this ID would fail the
      // implicit cast.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.txtTodayIncome;
      TextView txtTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayIncome == null) {
        break missingId;
      }

      id = R.id.txtUnSettlement;
      TextView txtUnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSettlement == null) {
        break missingId;
      }

      id = R.id.txtUnWithdrawAmount;
      TextView txtUnWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnWithdrawAmount == null) {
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

      id = R.id.txtWithdrewAmount;
      TextView txtWithdrewAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrewAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPartnerWithdrawBinding((LinearLayout) rootView, etAmount, linTop,
          smartRefreshLayout, txtBankCard, txtCommissionFee, txtFreeCount, txtMaxWithdrawAmount,
          txtTodayIncome, txtUnSettlement, txtUnWithdrawAmount, txtWithdraw, txtWithdrawAll,
          txtWithdrewAmount);
    }
    // Reached only via break. id identifies the first view whose lookup failed, and
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
