/*
 * Gives typed access to the search header's six views. Unlike the other bindings, its layout is
 * always inflated straight into a required parent. That parent, not a view from the layout,
 * becomes the root that bind searches and getRoot returns. bind fails with a NullPointerException
 * naming the first view it cannot find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

import java.util.Objects;

public final class HeaderSearchBinding implements ViewBinding {
  /**
   * Typed as plain View because bind never casts the view it is given; after inflate this holds
   * the parent container itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconFontTextView iconTxtClear;

  @NonNull
  public final IconFontTextView iconTxtScan;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final IconFontTextView txtLeft;

  private HeaderSearchBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull IconFontTextView iconTxtClear, @NonNull IconFontTextView iconTxtScan,
      @NonNull LinearLayout llLeft, @NonNull TextView txtCancel, @NonNull IconFontTextView txtLeft) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconTxtClear = iconTxtClear;
    this.iconTxtScan = iconTxtScan;
    this.llLeft = llLeft;
    this.txtCancel = txtCancel;
    this.txtLeft = txtLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", since the layout is
    // inflated into this container and then bound from it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind works from parent directly.
    inflater.inflate(R.layout.header_search, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all six ids; the root itself is neither cast nor
   * checked.
   */
  @NonNull
  public static HeaderSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iconTxtClear;
      IconFontTextView iconTxtClear = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtClear == null) {
        break missingId;
      }

      id = R.id.iconTxtScan;
      IconFontTextView iconTxtScan = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtScan == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      IconFontTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      return new HeaderSearchBinding(rootView, etSearch, iconTxtClear, iconTxtScan, llLeft,
          txtCancel, txtLeft);
    }
    // E.g. if etSearch and iconTxtClear are found but iconTxtScan is not, id still holds the
    // iconTxtScan id when the block is left, so the message names that view and no later lookup
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
