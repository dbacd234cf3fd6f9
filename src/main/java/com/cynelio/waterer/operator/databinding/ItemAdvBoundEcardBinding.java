/*
 * Binds the item_adv_bound_ecard layout's two buttons, btnRecharge and btnUnBind, to typed fields.
 * inflate creates the tree and calls bind. bind finds btnRecharge and then btnUnBind, throws a
 * NullPointerException naming the first one absent, or else builds the binding with the root cast
 * to ConstraintLayout.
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

public final class ItemAdvBoundEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnUnBind;

  private ItemAdvBoundEcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull TextView btnUnBind) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnUnBind = btnUnBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBoundEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBoundEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned; attaching is a separate
    // step, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_adv_bound_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBoundEcardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If btnRecharge is missing, id stays R.id.btnRecharge and btnUnBind is never looked up.
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnUnBind;
      TextView btnUnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnBind == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of another type throws ClassCastException
      // at this cast.
      return new ItemAdvBoundEcardBinding((ConstraintLayout) rootView, btnRecharge, btnUnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
