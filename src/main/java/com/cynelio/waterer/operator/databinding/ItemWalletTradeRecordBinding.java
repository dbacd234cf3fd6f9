/*
 * Turns the item_wallet_trade_record layout into typed references to its root ConstraintLayout and
 * six required TextViews. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order, throws naming the first one absent, and otherwise calls the private constructor.
 * Every field is final, so a binding keeps the same views for its lifetime.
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

/**
 * Binds {@code item_wallet_trade_record.xml}.
 */
public final class ItemWalletTradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtPayee;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is ever null.
   */
  private ItemWalletTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtPayType, @NonNull TextView txtPayTypeName,
      @NonNull TextView txtPayee, @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtPayee = txtPayee;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then has no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below does that
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id set to the absent child's ID;
    // success returns inside, so the code after the block only reports errors.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeName;
      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeName == null) {
        break missingId;
      }

      id = R.id.txtPayee;
      TextView txtPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtPayee == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // The final check; when both txtPayee and txtTradeType are absent, the earlier-checked
      // txtPayee is the one reported.
      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a non-ConstraintLayout root fails here
      // with a ClassCastException, not the missing-view message.
      return new ItemWalletTradeRecordBinding((ConstraintLayout) rootView, txtAmount, txtPayType,
          txtPayTypeName, txtPayee, txtTradeTime, txtTradeType);
    }
    // Example: if txtPayTypeName is absent, id equals R.id.txtPayTypeName and the message ends
    // with a name of the form package:id/txtPayTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
