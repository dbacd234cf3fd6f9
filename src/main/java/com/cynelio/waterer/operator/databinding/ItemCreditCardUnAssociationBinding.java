/*
 * Typed view holder for the item_credit_card_un_association layout: a ConstraintLayout root plus
 * the required btnAssociate button. inflate builds the tree from the layout and optionally
 * attaches it. It relies on bind to verify the button exists and to wrap root and button in a
 * binding with final fields.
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

public final class ItemCreditCardUnAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAssociate;

  private ItemCreditCardUnAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAssociate) {
    this.rootView = rootView;
    this.btnAssociate = btnAssociate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardUnAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardUnAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets layout params suited to it. Attaching is left to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_credit_card_un_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardUnAssociationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAssociate;
      Button btnAssociate = ViewBindings.findChildViewById(rootView, id);
      if (btnAssociate == null) {
        break missingId;
      }

      return new ItemCreditCardUnAssociationBinding((ConstraintLayout) rootView, btnAssociate);
    }
    // id can only be R.id.btnAssociate here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
