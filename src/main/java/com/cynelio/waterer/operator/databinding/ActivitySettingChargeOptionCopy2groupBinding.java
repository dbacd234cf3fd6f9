/*
 * Inflates the activity_setting_charge_option_copy2group layout and binds four of its child views
 * under a LinearLayout root: a Button, an IconFontTextView, a RecyclerView and a TextView. Both
 * inflate overloads hand the new view to bind. bind checks the ids in a fixed order and throws on
 * the first one missing, so a binding that gets built always holds all four views.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivitySettingChargeOptionCopy2groupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final IconFontTextView iconWarn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtGroupTitles;

  /**
   * Private and called only from bind after all four lookups pass, so every field it sets is
   * non-null.
   */
  private ActivitySettingChargeOptionCopy2groupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull IconFontTextView iconWarn,
      @NonNull RecyclerView rvList, @NonNull TextView txtGroupTitles) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iconWarn = iconWarn;
    this.rvList = rvList;
    this.txtGroupTitles = txtGroupTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not parent.
    // Attaching, if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_charge_option_copy2group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked in the order btnConfirm, iconWarn, rvList, txtGroupTitles. If only iconWarn is
      // absent, id stays at R.id.iconWarn and rvList and txtGroupTitles are never searched.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iconWarn;
      IconFontTextView iconWarn = ViewBindings.findChildViewById(rootView, id);
      if (iconWarn == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtGroupTitles;
      TextView txtGroupTitles = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTitles == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all four lookups. A root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivitySettingChargeOptionCopy2groupBinding((LinearLayout) rootView, btnConfirm,
          iconWarn, rvList, txtGroupTitles);
    }
    // Converts the numeric id left by the break to its resource name, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
