/*
 * Binds the device maintenance reminder dialog, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other dialogs here. It exposes a ConstraintLayout container, an
 * ImageView, an IconFontTextView named txtClose and two text views. The inflate overloads load
 * dialog_device_maint_remind and call bind, which finds the five children in order and throws if
 * any is missing.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final IconFontTextView txtClose;

  @NonNull
  public final TextView txtMaint;

  @NonNull
  public final TextView txtTip;

  private DialogDeviceMaintRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgTip,
      @NonNull IconFontTextView txtClose, @NonNull TextView txtMaint, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgTip = imgTip;
    this.txtClose = txtClose;
    this.txtMaint = txtMaint;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceMaintRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceMaintRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the returned view is the RelativeLayout root.
    // Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_maint_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceMaintRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the whole subtree under the root's children, so views nested inside
    // clContent are found as well as direct children. The first null breaks out with id set to
    // that child's id.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.txtClose;
      IconFontTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtMaint;
      TextView txtMaint = ViewBindings.findChildViewById(rootView, id);
      if (txtMaint == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A root of another type throws a
      // ClassCastException only here, after all five lookups have succeeded.
      return new DialogDeviceMaintRemindBinding((RelativeLayout) rootView, clContent, imgTip,
          txtClose, txtMaint, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
