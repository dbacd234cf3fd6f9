/*
 * Inflates the activity_setting_option_list layout and binds a Button, an IconCheckBox, a
 * RelativeLayout and a RecyclerView found beneath its LinearLayout root. Inflating and binding are
 * separate, so a caller can also bind a view tree it already has. Either path ends in bind, which
 * succeeds only when all four ids resolve.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivitySettingOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the references bind found. It is private, so every instance comes from bind and has no
   * null fields.
   */
  private ActivitySettingOptionListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull IconCheckBox cbOpen, @NonNull RelativeLayout relECard,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbOpen = cbOpen;
    this.relECard = relECard;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view. parent, if given, only shapes
    // its layout parameters until the addView below.
    View root = inflater.inflate(R.layout.activity_setting_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order is btnAdd, cbOpen, relECard, rvList. The first lookup that returns null breaks
      // out with id naming that view, for example R.id.relECard when only the RelativeLayout is
      // missing.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.relECard;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. This cast is the only check of that, and it runs
      // after every child is found.
      return new ActivitySettingOptionListBinding((LinearLayout) rootView, btnAdd, cbOpen, relECard,
          rvList);
    }
    // Converts that id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
