/*
 * Inflates or wraps the item_adv_sub_permission layout and holds its LinearLayout root, a
 * SwitchButton and a TextView as typed fields. The inflate overloads hand the inflated root to
 * bind, which resolves both children by ID in a fixed order and throws on the first one absent, so
 * a returned instance never carries a null view.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemAdvSubPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView txtPermission;

  private ItemAdvSubPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchBtn, @NonNull TextView txtPermission) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.txtPermission = txtPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvSubPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, so
    // bind searches the right tree; attaching is done separately when asked.
    View root = inflater.inflate(R.layout.item_adv_sub_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break with id set to the first lookup that failed, and
    // reaching its end means success, so the code after it runs only for a missing view; if both
    // IDs are absent, switch_btn is reported because it is checked first.
    missingId: {
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        id = R.id.switch_btn;
        break missingId;
      }

      TextView txtPermission = ViewBindings.findChildViewById(rootView, R.id.txt_permission);
      if (txtPermission == null) {
        id = R.id.txt_permission;
        break missingId;
      }

      return new ItemAdvSubPermissionBinding((LinearLayout) rootView, switchBtn, txtPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
