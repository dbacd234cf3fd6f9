/*
 * Binds a partner list row showing account, name and authorization result, plus txtModify and
 * txtRemove TextViews, under a ConstraintLayout root. Unlike ItemAdvPartnerAddBinding, the
 * authorization result here is an IconFontTextView. Views are obtained only through bind, which
 * both inflate overloads call after inflating. bind checks five ids in order and throws on the
 * first one absent, so a binding never holds a null view.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAccount;

  /**
   * Declared as IconFontTextView, so the layout must use that class for this id, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtAuthResult;

  @NonNull
  public final TextView txtModify;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemove;

  private ItemAdvPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAccount,
      @NonNull IconFontTextView txtAuthResult, @NonNull TextView txtModify,
      @NonNull TextView txtName, @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtModify = txtModify;
    this.txtName = txtName;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the row is returned detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }
      // The lookup for txtAuthResult comes second, so if both it and txtRemove are missing,
      // txtAuthResult is the one named in the exception.
      IconFontTextView txtAuthResult = ViewBindings.findChildViewById(rootView, R.id.txtAuthResult);
      if (txtAuthResult == null) {
        id = R.id.txtAuthResult;
        break missingId;
      }
      TextView txtModify = ViewBindings.findChildViewById(rootView, R.id.txtModify);
      if (txtModify == null) {
        id = R.id.txtModify;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }
      TextView txtRemove = ViewBindings.findChildViewById(rootView, R.id.txtRemove);
      if (txtRemove == null) {
        id = R.id.txtRemove;
        break missingId;
      }

      // The views are passed in the same order as the constructor's parameters, which matches the
      // lookup order above.
      return new ItemAdvPartnerBinding((ConstraintLayout) rootView, txtAccount, txtAuthResult,
          txtModify, txtName, txtRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
