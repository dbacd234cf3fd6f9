/*
 * Holds typed references to the views of the item_device_maint_record layout: a status image, a
 * RecyclerView and five text views, under a ConstraintLayout root. The inflate overloads inflate
 * the layout, optionally attach it by hand, and pass the root to bind. bind resolves the seven ids
 * in order and builds the holder through the private constructor. If any id is not found, it
 * throws a NullPointerException that names the first missing view.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceMaintRecordBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot returns the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * The RecyclerView is stored exactly as found. Nothing here sets its adapter or layout manager,
   * so whoever uses this holder must do that.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtMaintDate;

  @NonNull
  public final TextView txtMaintDetail;

  @NonNull
  public final TextView txtMaintType;

  @NonNull
  public final TextView txtRemindDate;

  private ItemDeviceMaintRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStatus, @NonNull RecyclerView rvPicture,
      @NonNull TextView txtComplete, @NonNull TextView txtMaintDate,
      @NonNull TextView txtMaintDetail, @NonNull TextView txtMaintType,
      @NonNull TextView txtRemindDate) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.rvPicture = rvPicture;
    this.txtComplete = txtComplete;
    this.txtMaintDate = txtMaintDate;
    this.txtMaintDetail = txtMaintDetail;
    this.txtMaintType = txtMaintType;
    this.txtRemindDate = txtRemindDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and its layout attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which is the tree
    // bind searches. Passing the parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.item_device_maint_record, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMaintRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The seven lookups run in field order, and the first failure stops the rest. For example, if
    // rvPicture and txtRemindDate are both missing, the message names rvPicture, because it is
    // checked second and txtRemindDate last.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txtMaintDate;
      TextView txtMaintDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintDate == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemDeviceMaintRecordBinding((ConstraintLayout) rootView, imgStatus, rvPicture,
          txtComplete, txtMaintDate, txtMaintDetail, txtMaintType, txtRemindDate);
    }
    // Reached only by a break, so id is the id that was not found. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
