/*
 * Binds the item_index_expired_device layout, whose root RelativeLayout holds one
 * IconFontTextView. inflate creates the layout and passes the root to bind. bind finds that single
 * view and throws a NullPointerException naming txt_content if it is absent.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemIndexExpiredDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView txtContent;

  private ItemIndexExpiredDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView below does that and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_expired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here can only mean txt_content was not found.
    missingId: {
      id = R.id.txt_content;
      IconFontTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemIndexExpiredDeviceBinding((RelativeLayout) rootView, txtContent);
    }
    // The message carries the resource name of txt_content, the only id this method searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
