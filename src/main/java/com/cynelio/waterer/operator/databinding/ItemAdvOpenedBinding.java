/*
 * Binds a row made of a RoundedImageView picture, a LinearLayout named linAdd and a name TextView
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks
 * up the three ids and constructs the binding only if each is found; otherwise it throws with the
 * missing view's resource name.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAdvOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final TextView txtName;

  private ItemAdvOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPic, @NonNull LinearLayout linAdd, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.linAdd = linAdd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvOpenedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById is generic, so a view of a different class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.imgPic);
      if (imgPic == null) {
        id = R.id.imgPic;
        break missingId;
      }
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, R.id.linAdd);
      if (linAdd == null) {
        id = R.id.linAdd;
        break missingId;
      }
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      return new ItemAdvOpenedBinding((ConstraintLayout) rootView, imgPic, linAdd, txtName);
    }
    // id is definitely assigned here because each path into this point sets it before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
