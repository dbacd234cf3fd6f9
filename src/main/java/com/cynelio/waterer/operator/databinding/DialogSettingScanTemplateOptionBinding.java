/*
 * Binds the dialog_setting_scan_template_option layout: two EditText fields and five TextView
 * children under a LinearLayout root. inflate produces the root and, on request, adds it to a
 * parent before handing it to bind. bind looks up the seven children in a fixed order and
 * constructs the binding only if every one is present; otherwise it throws, naming the first
 * missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Views are resolved once in bind and stored as final fields, so later accesses need no search of
 * the view tree.
 */
public final class DialogSettingScanTemplateOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final EditText etWater;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so that only bind can create an instance after its null checks; the arguments are
   * stored unchanged.
   */
  private DialogSettingScanTemplateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoneyAmount, @NonNull EditText etWater, @NonNull TextView txtCancel,
      @NonNull TextView txtCardNo, @NonNull TextView txtOk, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etMoneyAmount = etMoneyAmount;
    this.etWater = etWater;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingScanTemplateOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingScanTemplateOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the return value is the layout root even when parent
    // is non-null.
    View root = inflater.inflate(R.layout.dialog_setting_scan_template_option, parent, false);
    // A true flag requires a non-null parent; the root is then added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingScanTemplateOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For a layout missing both etWater and txtUserName, id is R.id.etWater at the break, since
    // etWater is the second lookup, and the message names only that view.
    missingId: {
      id = R.id.etMoneyAmount;
      EditText etMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyAmount == null) {
        break missingId;
      }

      id = R.id.etWater;
      EditText etWater = ViewBindings.findChildViewById(rootView, id);
      if (etWater == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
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

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting the root is the last check; a root of another view class throws ClassCastException
      // even after all children were found.
      return new DialogSettingScanTemplateOptionBinding((LinearLayout) rootView, etMoneyAmount,
          etWater, txtCancel, txtCardNo, txtOk, txtTitle, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
