/*
 * Wraps the item_forbidden_user layout and keeps its ConstraintLayout root and four TextViews in
 * final fields. Inflation and binding are split: inflate builds the tree, and bind finds the
 * children by id and constructs the instance, or throws for the first one it could not find.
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

public final class ItemForbiddenUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind constructs instances, and only after all four children have been found.
   */
  private ItemForbiddenUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPhone,
      @NonNull TextView txtRemark, @NonNull TextView txtRemove, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtPhone = txtPhone;
    this.txtRemark = txtRemark;
    this.txtRemove = txtRemove;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForbiddenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the check below does it
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forbidden_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForbiddenUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order txtPhone, txtRemark, txtRemove, txtUserName, and the first null ends
    // the block.
    missingId: {
      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new ItemForbiddenUserBinding((ConstraintLayout) rootView, txtPhone, txtRemark,
          txtRemove, txtUserName);
    }
    // With txtRemove missing, id holds R.id.txtRemove here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
