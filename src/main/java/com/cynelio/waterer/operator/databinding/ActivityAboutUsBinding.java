/*
 * Binds the views of the activity_about_us layout into one object. inflate builds the view tree
 * and passes its root to bind, which looks up three child views by id. Only when all three are
 * found does bind store them, with the root, in final fields. Callers then reach each view through
 * a field instead of searching the tree again.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other view class makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtPrivacy;

  @NonNull
  public final IconFontTextView txtUserProtocol;

  @NonNull
  public final TextView txtVersionCode;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtPrivacy, @NonNull IconFontTextView txtUserProtocol,
      @NonNull TextView txtVersionCode) {
    this.rootView = rootView;
    this.txtPrivacy = txtPrivacy;
    this.txtUserProtocol = txtUserProtocol;
    this.txtVersionCode = txtVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done separately below. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtPrivacy;
      IconFontTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtUserProtocol;
      IconFontTextView txtUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProtocol == null) {
        break missingId;
      }

      id = R.id.txtVersionCode;
      TextView txtVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionCode == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, txtPrivacy, txtUserProtocol,
          txtVersionCode);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if txtPrivacy is found but txtUserProtocol is not, the message names the
    // txtUserProtocol resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
