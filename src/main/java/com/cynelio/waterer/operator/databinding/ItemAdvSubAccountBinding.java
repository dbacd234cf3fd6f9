/*
 * Binds the item_adv_sub_account layout to seven TextView fields and one IconCheckBox field under
 * a ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind.
 * bind finds each child by id in declaration order and only then calls the private constructor, so
 * every returned binding has all eight children. On the first missing id it stops and throws a
 * NullPointerException naming that id.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemAdvSubAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four btn fields are plain TextView references; the binding attaches no listeners, so click
   * handling is left to whoever holds the binding.
   */
  @NonNull
  public final TextView btnAllocationDevice;

  @NonNull
  public final TextView btnAllocationPermission;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnEdit;

  /**
   * Typed as the app's own IconCheckBox, so the layout element with this id must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final IconCheckBox cbCustomRecharge;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtName;

  /**
   * Receives only references that bind has already checked, so no field can be null.
   */
  private ItemAdvSubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllocationDevice, @NonNull TextView btnAllocationPermission,
      @NonNull TextView btnDel, @NonNull TextView btnEdit,
      @NonNull IconCheckBox cbCustomRecharge, @NonNull TextView txtAccount,
      @NonNull TextView txtCreateTime, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnAllocationDevice = btnAllocationDevice;
    this.btnAllocationPermission = btnAllocationPermission;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.cbCustomRecharge = cbCustomRecharge;
    this.txtAccount = txtAccount;
    this.txtCreateTime = txtCreateTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here keeps the returned view the layout's root and still
    // gives it layout params built from parent.
    View root = inflater.inflate(R.layout.item_adv_sub_account, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that pass true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubAccountBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // id is updated before each lookup; for example, if the four btn views and cbCustomRecharge
    // are found but txtAccount is not, the block exits with id set to R.id.txtAccount and
    // txtCreateTime is never looked up.
    missingId: {
      id = R.id.btnAllocationDevice;
      TextView btnAllocationDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationDevice == null) {
        break missingId;
      }

      id = R.id.btnAllocationPermission;
      TextView btnAllocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationPermission == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cbCustomRecharge;
      IconCheckBox cbCustomRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomRecharge == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The argument order follows the constructor exactly; because seven arguments are TextView,
      // a swap would compile and silently bind the wrong views.
      return new ItemAdvSubAccountBinding((ConstraintLayout) rootView, btnAllocationDevice,
          btnAllocationPermission, btnDel, btnEdit, cbCustomRecharge, txtAccount, txtCreateTime,
          txtName);
    }
    // Only reached through a break; the resource name makes the exception message show which id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
