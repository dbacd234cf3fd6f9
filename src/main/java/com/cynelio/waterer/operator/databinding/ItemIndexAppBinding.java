/*
 * Wraps the item_index_app layout and keeps its ConstraintLayout root, an ImageView, an
 * IconFontTextView and a TextView in final fields. bind resolves the three children by id and
 * takes the itemRoot field straight from the root view passed in. Both inflate overloads end in
 * bind, which throws on the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemIndexAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds the same object as rootView, so itemRoot and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final IconFontTextView txtDel;

  @NonNull
  public final TextView txtName;

  private ItemIndexAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout itemRoot, @NonNull IconFontTextView txtDel,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemRoot = itemRoot;
    this.txtDel = txtDel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is made here: the root view itself is used and cast. Because this step is not an
      // id lookup, id is left unchanged, and a later failure can only name txtDel or txtName.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.txtDel;
      IconFontTextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as itemRoot.
      return new ItemIndexAppBinding((ConstraintLayout) rootView, imgIcon, itemRoot, txtDel,
          txtName);
    }
    // If imgIcon is missing, the block breaks before the cast above runs, and the message names
    // imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
