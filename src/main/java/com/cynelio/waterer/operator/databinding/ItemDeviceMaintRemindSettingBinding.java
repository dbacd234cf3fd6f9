/*
 * Holds typed references to the views of the item_device_maint_remind_setting layout: a guideline
 * and six text views, under a ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it by hand if asked, and pass the root to bind. bind resolves the seven ids in order and
 * either builds the holder through the private constructor or throws, naming the first missing
 * view.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceMaintRemindSettingBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like any other field, so a layout without R.id.guideline fails in
   * bind even though the text views exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMaintDetail;

  @NonNull
  public final TextView txtMaintType;

  @NonNull
  public final TextView txtRemindDate;

  @NonNull
  public final TextView txtRemindFreq;

  private ItemDeviceMaintRemindSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtDel, @NonNull TextView txtEdit,
      @NonNull TextView txtMaintDetail, @NonNull TextView txtMaintType,
      @NonNull TextView txtRemindDate, @NonNull TextView txtRemindFreq) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtDel = txtDel;
    this.txtEdit = txtEdit;
    this.txtMaintDetail = txtMaintDetail;
    this.txtMaintType = txtMaintType;
    this.txtRemindDate = txtRemindDate;
    this.txtRemindFreq = txtRemindFreq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is unattached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_device_maint_remind_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // guideline is looked up first. For example, if it and txtEdit are both missing, the break
    // happens at guideline, and the message names it, not txtEdit.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtMaintDetail;
      TextView txtMaintDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintDetail == null) {
        break missingId;
      }

      id = R.id.txtMaintType;
      TextView txtMaintType = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintType == null) {
        break missingId;
      }

      id = R.id.txtRemindDate;
      TextView txtRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindDate == null) {
        break missingId;
      }

      id = R.id.txtRemindFreq;
      TextView txtRemindFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindFreq == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new ItemDeviceMaintRemindSettingBinding((ConstraintLayout) rootView, guideline, txtDel,
          txtEdit, txtMaintDetail, txtMaintType, txtRemindDate, txtRemindFreq);
    }
    // id holds the first id whose lookup returned null, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
