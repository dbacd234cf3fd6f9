/*
 * Binds the item_sms_template layout, whose root is a LinearLayout. It finds four required
 * children by ID, including a nested LinearLayout and an IconRadioButton, and keeps them in public
 * final fields. Instances are created only inside bind, which both inflate overloads call after
 * inflating.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ItemSmsTemplateBinding implements ViewBinding {
  /**
   * The root's declared type here is LinearLayout, matching the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTemplateName;

  @NonNull
  public final IconRadioButton radioBtn;

  @NonNull
  public final TextView txtTemplateEg;

  @NonNull
  public final TextView txtTemplateName;

  /**
   * Only bind calls this, after confirming that each of the four views was found.
   */
  private ItemSmsTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTemplateName, @NonNull IconRadioButton radioBtn,
      @NonNull TextView txtTemplateEg, @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.linTemplateName = linTemplateName;
    this.radioBtn = radioBtn;
    this.txtTemplateEg = txtTemplateEg;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when requested, addView is called afterwards.
    // This needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sms_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one so that the code after the block
    // can name whichever view was absent.
    missingId: {
      id = R.id.linTemplateName;
      LinearLayout linTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (linTemplateName == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      IconRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txtTemplateEg;
      TextView txtTemplateEg = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateEg == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      TextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemSmsTemplateBinding((LinearLayout) rootView, linTemplateName, radioBtn,
          txtTemplateEg, txtTemplateName);
    }
    // Reached only through a break. For example, if radioBtn is missing, the second check exits,
    // and the message shows the radioBtn resource name while txtTemplateEg and txtTemplateName go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
