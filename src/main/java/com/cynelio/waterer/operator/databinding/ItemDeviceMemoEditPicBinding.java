/*
 * Binds the item_device_memo_edit_pic cell, a ConstraintLayout holding a delete ImageView and a
 * rounded picture. inflate creates the view, and bind looks up both children in order. bind fails
 * with a NullPointerException naming the first absent id, so the caller never gets a binding with
 * null fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceMemoEditPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RoundedImageView imgPic;

  private ItemDeviceMemoEditPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDel, @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false applies the parent's layout params without adding
    // the view.
    View root = inflater.inflate(R.layout.item_device_memo_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.imgDel;
      // findChildViewById is generic, so a view with this id but an unrelated type fails at this
      // assignment with ClassCastException rather than being reported as missing.
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgPic;
      // If imgDel was found but imgPic is not, id already holds R.id.imgPic when the break runs.
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      return new ItemDeviceMemoEditPicBinding((ConstraintLayout) rootView, imgDel, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
