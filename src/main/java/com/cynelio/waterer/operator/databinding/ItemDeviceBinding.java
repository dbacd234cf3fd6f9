/*
 * Holds typed references to the views of the item_device layout, so callers can use fields instead
 * of repeating id lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind finds eight child views by id and builds the holder through the private constructor,
 * which is the only way an instance is made. Each field is assigned once, so a holder stays tied
 * to the one view tree it was built from.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtFilterWarn;

  @NonNull
  public final IconFontTextView iconTxtPower;

  @NonNull
  public final LinearLayout linWaterLevel;

  @NonNull
  public final IconFontTextView txtArrow;

  @NonNull
  public final TextView txtOnlineStatus;

  @NonNull
  public final TextView txtWaterLevel;

  @NonNull
  public final TextView txtWaterLevel2;

  @NonNull
  public final TextView txtWaterLevelDivider;

  /**
   * Private, so bind is the only caller and every field comes from a lookup that has already been
   * checked for null.
   */
  private ItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtFilterWarn, @NonNull IconFontTextView iconTxtPower,
      @NonNull LinearLayout linWaterLevel, @NonNull IconFontTextView txtArrow,
      @NonNull TextView txtOnlineStatus, @NonNull TextView txtWaterLevel,
      @NonNull TextView txtWaterLevel2, @NonNull TextView txtWaterLevelDivider) {
    this.rootView = rootView;
    this.iconTxtFilterWarn = iconTxtFilterWarn;
    this.iconTxtPower = iconTxtPower;
    this.linWaterLevel = linWaterLevel;
    this.txtArrow = txtArrow;
    this.txtOnlineStatus = txtOnlineStatus;
    this.txtWaterLevel = txtWaterLevel;
    this.txtWaterLevel2 = txtWaterLevel2;
    this.txtWaterLevelDivider = txtWaterLevelDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false at this step, so the inflater returns the layout root rather than the parent,
    // and bind then searches the right tree.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run in field order. For example, if iconTxtFilterWarn, iconTxtPower and
    // linWaterLevel are found but txtArrow is not, id still holds R.id.txtArrow at the break, and
    // the error names that view.
    missingId: {
      id = R.id.iconTxtFilterWarn;
      IconFontTextView iconTxtFilterWarn = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtFilterWarn == null) {
        break missingId;
      }

      id = R.id.iconTxtPower;
      IconFontTextView iconTxtPower = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtPower == null) {
        break missingId;
      }

      id = R.id.linWaterLevel;
      LinearLayout linWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (linWaterLevel == null) {
        break missingId;
      }

      id = R.id.txtArrow;
      IconFontTextView txtArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtArrow == null) {
        break missingId;
      }

      id = R.id.txtOnlineStatus;
      TextView txtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineStatus == null) {
        break missingId;
      }

      id = R.id.txtWaterLevel;
      TextView txtWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterLevel == null) {
        break missingId;
      }

      id = R.id.txtWaterLevel2;
      TextView txtWaterLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterLevel2 == null) {
        break missingId;
      }

      id = R.id.txtWaterLevelDivider;
      TextView txtWaterLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterLevelDivider == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, even after all eight lookups have succeeded.
      return new ItemDeviceBinding((LinearLayout) rootView, iconTxtFilterWarn, iconTxtPower,
          linWaterLevel, txtArrow, txtOnlineStatus, txtWaterLevel, txtWaterLevel2,
          txtWaterLevelDivider);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
