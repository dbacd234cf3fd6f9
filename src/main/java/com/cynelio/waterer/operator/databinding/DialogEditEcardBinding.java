/*
 * Binds the dialog_edit_ecard layout: user-name and remark EditTexts, two IconFontTextView icons,
 * card-number, title and user-name labels, and cancel and OK TextViews. inflate builds the tree
 * and calls bind, which finds each required view by id. bind stops at the first missing view and
 * throws a NullPointerException naming it; otherwise it builds the binding. The root LinearLayout
 * is exposed both by getRoot and as the linRoot field.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogEditEcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final IconFontTextView iconTxtGroup;

  @NonNull
  public final IconFontTextView iconTxtVip;

  /**
   * Same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout linRoot;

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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogEditEcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull IconFontTextView iconTxtGroup,
      @NonNull IconFontTextView iconTxtVip, @NonNull LinearLayout linRoot,
      @NonNull TextView txtCancel, @NonNull TextView txtCardNo, @NonNull TextView txtOk,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.iconTxtGroup = iconTxtGroup;
    this.iconTxtVip = iconTxtVip;
    this.linRoot = linRoot;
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
  public static DialogEditEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_ecard, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEcardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id holding the view
    // that was not found.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iconTxtGroup;
      IconFontTextView iconTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtGroup == null) {
        break missingId;
      }

      id = R.id.iconTxtVip;
      IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtVip == null) {
        break missingId;
      }

      // linRoot is the root itself, so it is taken by casting rootView instead of searching for
      // it, since findChildViewById looks only among descendants. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linRoot = (LinearLayout) rootView;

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

      return new DialogEditEcardBinding((LinearLayout) rootView, etRemark, etUserName, iconTxtGroup,
          iconTxtVip, linRoot, txtCancel, txtCardNo, txtOk, txtTitle, txtUserName);
    }
    // The reported name is the layout's id entry; an absent OK label, for example, gives a name
    // ending in id/txtOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
