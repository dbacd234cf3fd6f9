/*
 * Binds a selectable partner row: an IconRadioButton next to TextViews for account, authorization
 * result and name, all inside a ConstraintLayout. bind finds the four views by id in a fixed order
 * and returns a binding only when all exist. Both inflate overloads inflate the layout and end in
 * bind, so every instance goes through the same checks.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ItemAdvPartnerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IconRadioButton comes from the app's ui.widget.iconfont package. The view with id radioBtn in
   * the layout must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconRadioButton radioBtn;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtName;

  private ItemAdvPartnerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconRadioButton radioBtn, @NonNull TextView txtAccount,
      @NonNull TextView txtAuthResult, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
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
  public static ItemAdvPartnerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; whether the row joins parent is decided only by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_adv_partner_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, id is set and control jumps past the return, so each call either
    // returns a full binding or throws.
    missingId: {
      IconRadioButton radioBtn = ViewBindings.findChildViewById(rootView, R.id.radioBtn);
      if (radioBtn == null) {
        id = R.id.radioBtn;
        break missingId;
      }
      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, R.id.txtAuthResult);
      if (txtAuthResult == null) {
        id = R.id.txtAuthResult;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      return new ItemAdvPartnerAddBinding((ConstraintLayout) rootView, radioBtn, txtAccount,
          txtAuthResult, txtName);
    }
    // The exception type is NullPointerException even though no null dereference occurs, so
    // callers handling a missing-view error must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
