/*
 * Binds the item_credit_card_associated layout: a ConstraintLayout root with two required buttons,
 * btnCharge and btnDisassociate. inflate creates the tree and forwards it to bind, which looks the
 * buttons up in that order. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first one it could not find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemCreditCardAssociatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final Button btnDisassociate;

  private ItemCreditCardAssociatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCharge, @NonNull Button btnDisassociate) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnDisassociate = btnDisassociate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_card_associated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardAssociatedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If btnCharge is missing, the error names btnCharge even when
    // btnDisassociate is missing too, because the second lookup never runs.
    int id;
    missingId: {
      id = R.id.btnCharge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnDisassociate;
      Button btnDisassociate = ViewBindings.findChildViewById(rootView, id);
      if (btnDisassociate == null) {
        break missingId;
      }

      // Unlike the RelativeLayout item bindings, this root is cast to ConstraintLayout, so the
      // layout's root element must be one or a ClassCastException follows.
      return new ItemCreditCardAssociatedBinding((ConstraintLayout) rootView, btnCharge,
          btnDisassociate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
