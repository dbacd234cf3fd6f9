/*
 * Binds the item_group_management layout, exposing its root ConstraintLayout, four CountMsgView
 * widgets and three TextViews. inflate creates the layout, adds it to the parent only when asked,
 * and hands the root to bind. bind resolves the seven ids one at a time and builds the holder only
 * if all are found. On the first null lookup it stops and throws a NullPointerException naming
 * that id. The fields are final and public, so callers read and configure the views directly.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.CountMsgView;

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that a view with this id exists and casts it to CountMsgView; a view of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final CountMsgView cmvCard;

  @NonNull
  public final CountMsgView cmvChargeOption;

  @NonNull
  public final CountMsgView cmvDevice;

  @NonNull
  public final CountMsgView cmvScanOption;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtModify;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null.
   */
  private ItemGroupManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountMsgView cmvCard, @NonNull CountMsgView cmvChargeOption,
      @NonNull CountMsgView cmvDevice, @NonNull CountMsgView cmvScanOption,
      @NonNull TextView txtDel, @NonNull TextView txtGroupName, @NonNull TextView txtModify) {
    this.rootView = rootView;
    this.cmvCard = cmvCard;
    this.cmvChargeOption = cmvChargeOption;
    this.cmvDevice = cmvDevice;
    this.cmvScanOption = cmvScanOption;
    this.txtDel = txtDel;
    this.txtGroupName = txtGroupName;
    this.txtModify = txtModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: the four CountMsgViews first, then the three TextViews. id is updated
    // before each search, so if cmvDevice is absent the message names cmvDevice and the remaining
    // four ids are never searched.
    missingId: {
      id = R.id.cmvCard;
      CountMsgView cmvCard = ViewBindings.findChildViewById(rootView, id);
      if (cmvCard == null) {
        break missingId;
      }

      id = R.id.cmvChargeOption;
      CountMsgView cmvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (cmvChargeOption == null) {
        break missingId;
      }

      id = R.id.cmvDevice;
      CountMsgView cmvDevice = ViewBindings.findChildViewById(rootView, id);
      if (cmvDevice == null) {
        break missingId;
      }

      id = R.id.cmvScanOption;
      CountMsgView cmvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (cmvScanOption == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtModify;
      TextView txtModify = ViewBindings.findChildViewById(rootView, id);
      if (txtModify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGroupManagementBinding((ConstraintLayout) rootView, cmvCard, cmvChargeOption,
          cmvDevice, cmvScanOption, txtDel, txtGroupName, txtModify);
    }
    // getResourceName gives the id's full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
