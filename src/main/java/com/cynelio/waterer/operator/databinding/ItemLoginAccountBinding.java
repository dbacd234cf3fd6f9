/*
 * Wraps the item_login_account layout, whose root is a RelativeLayout, and keeps an
 * IconFontTextView and two TextViews in final fields. Every instance comes from bind, which finds
 * the three children by id. The inflate overloads only build the tree, attach it if asked, and
 * pass it on to bind.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemLoginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the lookup result to this type, so the view at iconDel in the layout must be an
   * IconFontTextView.
   */
  @NonNull
  public final IconFontTextView iconDel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtUserName;

  private ItemLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView iconDel, @NonNull TextView txtMobile,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.iconDel = iconDel;
    this.txtMobile = txtMobile;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks iconDel, txtMobile and txtUserName in that order, and any null ends the block early.
    missingId: {
      id = R.id.iconDel;
      IconFontTextView iconDel = ViewBindings.findChildViewById(rootView, id);
      if (iconDel == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast fails if bind receives a view that is not a RelativeLayout.
      return new ItemLoginAccountBinding((RelativeLayout) rootView, iconDel, txtMobile,
          txtUserName);
    }
    // id holds the last id tried. If txtMobile is missing, that is R.id.txtMobile, and its
    // resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
