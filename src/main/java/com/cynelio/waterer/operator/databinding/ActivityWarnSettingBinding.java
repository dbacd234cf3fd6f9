/*
 * Binds the activity_warn_setting layout, whose LinearLayout root must contain a LinearLayout with
 * ID linType; inflate builds the tree and bind checks for that single child before constructing
 * the instance.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWarnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linType;

  private ActivityWarnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linType) {
    this.rootView = rootView;
    this.linType = linType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_warn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // linType is the only required child, so this is the only ID that can appear in the
      // missing-view message.
      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      // Both the root and linType are LinearLayouts; the cast fails with ClassCastException if the
      // root is some other type.
      return new ActivityWarnSettingBinding((LinearLayout) rootView, linType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
