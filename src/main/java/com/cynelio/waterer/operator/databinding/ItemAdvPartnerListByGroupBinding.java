/*
 * Gives typed access to the four TextViews of the item_adv_partner_list_by_group layout, whose
 * root is a ConstraintLayout. Either inflate method creates the view tree and hands it to bind.
 * bind finds the four children in a fixed order and builds the object only when all of them are
 * present, so callers can use btnDel, txtAccount, txtAuthResult and txtName without null checks.
 * The fields are final and set once.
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

public final class ItemAdvPartnerListByGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtName;

  private ItemAdvPartnerListByGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView txtAccount, @NonNull TextView txtAuthResult,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_partner_list_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the view that failed; for example, if
      // txtAccount is absent, btnDel is found, the break fires with id equal to R.id.txtAccount,
      // and txtAuthResult and txtName are never searched.
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAuthResult;
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthResult == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemAdvPartnerListByGroupBinding((ConstraintLayout) rootView, btnDel, txtAccount,
          txtAuthResult, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
