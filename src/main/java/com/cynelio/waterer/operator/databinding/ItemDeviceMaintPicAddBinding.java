/*
 * Holds typed references to a delete image and a rounded picture from the
 * item_device_maint_pic_add layout, under a ConstraintLayout root. The inflate overloads inflate
 * the layout, optionally attach it by hand, and hand the root to bind. bind checks the two child
 * ids in order and either builds the holder or throws, naming the first missing view.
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

public final class ItemDeviceMaintPicAddBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDel;

  /**
   * This field is typed as the library's RoundedImageView, so the layout must declare that class
   * for the id, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView imgPic;

  private ItemDeviceMaintPicAddBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeviceMaintPicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMaintPicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root and not the parent. Attaching
    // follows only on request.
    View root = inflater.inflate(R.layout.item_device_maint_pic_add, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMaintPicAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // imgDel is checked first, so a layout missing both views reports imgDel.
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgPic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // A root of another type than ConstraintLayout throws ClassCastException.
      return new ItemDeviceMaintPicAddBinding((ConstraintLayout) rootView, imgDel, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
