/*
 * Binds the item_adv_unopen layout to typed fields: a ConstraintLayout root, a Guideline, a
 * RoundedImageView, an IconFontTextView and three TextViews. inflate creates the layout and
 * delegates to bind, which resolves the six children by id one after another and stops at the
 * first one that is missing. The missing id's resource name is then thrown in a
 * NullPointerException instead of returning an incomplete binding.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAdvUnopenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * The field is typed as the RoundedImageView library class, so a view of another class under
   * R.id.imgPic fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final IconFontTextView txtContact;

  @NonNull
  public final TextView txtDescDetail;

  @NonNull
  public final TextView txtInstro;

  @NonNull
  public final TextView txtName;

  private ItemAdvUnopenBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView imgPic, @NonNull IconFontTextView txtContact,
      @NonNull TextView txtDescDetail, @NonNull TextView txtInstro, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgPic = imgPic;
    this.txtContact = txtContact;
    this.txtDescDetail = txtDescDetail;
    this.txtInstro = txtInstro;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvUnopenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvUnopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated view; passing attachToParent as
    // true without a parent fails at addView.
    View root = inflater.inflate(R.layout.item_adv_unopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvUnopenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it names exactly the child that could
    // not be found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgPic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.txtContact;
      IconFontTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDescDetail;
      TextView txtDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDescDetail == null) {
        break missingId;
      }

      id = R.id.txtInstro;
      TextView txtInstro = ViewBindings.findChildViewById(rootView, id);
      if (txtInstro == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemAdvUnopenBinding((ConstraintLayout) rootView, guideline, imgPic, txtContact,
          txtDescDetail, txtInstro, txtName);
    }
    // For example, with guideline, imgPic and txtContact present but txtDescDetail absent, the
    // loop breaks on the fourth lookup, and the message names txtDescDetail by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
