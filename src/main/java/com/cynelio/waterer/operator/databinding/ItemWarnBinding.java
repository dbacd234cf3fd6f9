/*
 * Ties the item_warn layout to typed references for its RelativeLayout root and four child views:
 * a content text, an icon-font phone view, a time text and an unread marker. Both inflate
 * overloads funnel into bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all four are found; otherwise it throws NullPointerException naming the
 * missing view.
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

public final class ItemWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final IconFontTextView txtPhone;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnRead;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ItemWarnBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtContent,
      @NonNull IconFontTextView txtPhone, @NonNull TextView txtTime, @NonNull TextView txtUnRead) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtPhone = txtPhone;
    this.txtTime = txtTime;
    this.txtUnRead = txtUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // for the root. The add itself happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored just before its lookup, so a break leaves id pointing at the first missing
    // view. For example, if txtContent and txtPhone are found but txtTime is absent, the message
    // ends with a resource name of the form ":id/txtTime".
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      IconFontTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUnRead;
      TextView txtUnRead = ViewBindings.findChildViewById(rootView, id);
      if (txtUnRead == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemWarnBinding((RelativeLayout) rootView, txtContent, txtPhone, txtTime,
          txtUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
