/*
 * Binds the dialog_set_show_mobile_in_mini_program layout: an EditText, two IconRadioButton views,
 * the RadioGroup and three TextView children under a LinearLayout root. An instance is created
 * either through inflate, which delegates to bind, or through bind on an existing root. bind
 * resolves the seven children in order and throws a NullPointerException naming the first one not
 * found. Once built, an instance only hands out the stored references.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * A binding holds references only and keeps no listeners or state of its own, so reading or
 * changing the views is left to the caller.
 */
public final class DialogSetShowMobileInMiniProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  /**
   * Both buttons are typed as IconRadioButton; a layout view with the same id but a different
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final IconRadioButton raBtnHidden;

  @NonNull
  public final IconRadioButton raBtnShow;

  /**
   * raGroup is looked up under the root independently of the two buttons, so bind does not check
   * that the buttons sit inside it.
   */
  @NonNull
  public final RadioGroup raGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogSetShowMobileInMiniProgramBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull IconRadioButton raBtnHidden,
      @NonNull IconRadioButton raBtnShow, @NonNull RadioGroup raGroup, @NonNull TextView txtCancel,
      @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.raBtnHidden = raBtnHidden;
    this.raBtnShow = raBtnShow;
    this.raGroup = raGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when a parent is given, it only supplies layout params
    // until attachToParent adds the view.
    View root = inflater.inflate(R.layout.dialog_set_show_mobile_in_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id holding the id just tried; breaking out of this labeled block
    // skips the constructor and falls through to the throw below with that id.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.raBtnHidden;
      IconRadioButton raBtnHidden = ViewBindings.findChildViewById(rootView, id);
      if (raBtnHidden == null) {
        break missingId;
      }

      id = R.id.raBtnShow;
      IconRadioButton raBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (raBtnShow == null) {
        break missingId;
      }

      id = R.id.raGroup;
      RadioGroup raGroup = ViewBindings.findChildViewById(rootView, id);
      if (raGroup == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogSetShowMobileInMiniProgramBinding((LinearLayout) rootView, etMobile,
          raBtnHidden, raBtnShow, raGroup, txtCancel, txtOk, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resolved resource name, e.g. one ending in id/raGroup when only the
    // RadioGroup was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
