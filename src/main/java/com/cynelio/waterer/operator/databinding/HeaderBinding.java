/*
 * Wraps the header layout's views in final, typed, non-null fields. inflate creates the layout
 * detached, adds it to a parent only when asked, and hands its root to bind. bind can also be
 * called on a view that is already inflated. It requires the root to be a RelativeLayout, looks up
 * six child views in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so flHeader and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout flHeader;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IconFontTextView txtLeft;

  @NonNull
  public final IconFontTextView txtRight;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flHeader,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvTitle, @NonNull IconFontTextView txtLeft,
      @NonNull IconFontTextView txtRight) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.llClose = llClose;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are dropped and nothing is attached,
    // so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's root rather than parent, while
    // a non-null parent still supplies layout params; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout flHeader = (RelativeLayout) rootView;

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      IconFontTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      IconFontTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      return new HeaderBinding((RelativeLayout) rootView, flHeader, llClose, llLeft, llRight,
          tvTitle, txtLeft, txtRight);
    }
    // E.g. if llClose is found but llLeft is not, id still holds the llLeft id here, so the
    // message ends in id/llLeft and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
