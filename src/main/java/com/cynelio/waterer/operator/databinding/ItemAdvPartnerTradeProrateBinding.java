/*
 * Binds the item_adv_partner_trade_prorate layout to final fields for one Guideline and four
 * TextViews. Either inflate overload builds the tree and hands its root to bind; bind finds each
 * child by id in order and constructs the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemAdvPartnerTradeProrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtPartnerName;

  @NonNull
  public final TextView txtProrateAmount;

  @NonNull
  public final TextView txtRate;

  /**
   * Stores only references that bind has already checked, so none of them can be null.
   */
  private ItemAdvPartnerTradeProrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount,
      @NonNull TextView txtPartnerName, @NonNull TextView txtProrateAmount,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtPartnerName = txtPartnerName;
    this.txtProrateAmount = txtProrateAmount;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens just below, and only when asked, so root stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_adv_partner_trade_prorate, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // Lookups run guideline, txtAccount, txtPartnerName, txtProrateAmount, txtRate; if the first
    // two are found but txtPartnerName is not, id is R.id.txtPartnerName when the block exits.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtPartnerName;
      TextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txtProrateAmount;
      TextView txtProrateAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProrateAmount == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAdvPartnerTradeProrateBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtPartnerName, txtProrateAmount, txtRate);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
