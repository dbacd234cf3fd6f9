/*
 * Binds the item_device_memo_list_pic cell, exposing its ConstraintLayout root and one rounded
 * picture view. inflate always goes through bind, which resolves imgPic once and throws with the
 * id's resource name when the layout lacks it.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceMemoListPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  private ItemDeviceMemoListPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_memo_list_pic, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.imgPic;
      // Only one lookup is made, so a failure here always reports R.id.imgPic.
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; bind on any other view type throws
      // ClassCastException.
      return new ItemDeviceMemoListPicBinding((ConstraintLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
