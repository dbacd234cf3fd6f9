/*
 * Wraps the view tree inflated from R.layout.dialog_card_drawback and exposes fourteen of its
 * children as typed final fields: three EditTexts, one ImageView, two LinearLayouts and eight
 * TextViews. Both inflate overloads end in bind, which looks up every child by id before the
 * private constructor runs, so an instance exists only when all fourteen were found. The first
 * child that cannot be found stops bind with a NullPointerException naming its id. getRoot hands
 * back the same LinearLayout that bind was given, so callers can show or attach it.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class DialogCardDrawbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDrawback;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etReset;

  @NonNull
  public final ImageView imgRemarkState;

  @NonNull
  public final LinearLayout linRemarkToggle;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtRemarkToggleState;

  @NonNull
  public final TextView txtResetAttention;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  private DialogCardDrawbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etDrawback,
      @NonNull EditText etRemark, @NonNull EditText etReset, @NonNull ImageView imgRemarkState,
      @NonNull LinearLayout linRemarkToggle, @NonNull LinearLayout linUserName,
      @NonNull TextView txtBalance, @NonNull TextView txtCancel, @NonNull TextView txtCardNo,
      @NonNull TextView txtOk, @NonNull TextView txtRemarkToggleState,
      @NonNull TextView txtResetAttention, @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etDrawback = etDrawback;
    this.etRemark = etRemark;
    this.etReset = etReset;
    this.imgRemarkState = imgRemarkState;
    this.linRemarkToggle = linRemarkToggle;
    this.linUserName = linUserName;
    this.txtBalance = txtBalance;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtRemarkToggleState = txtRemarkToggleState;
    this.txtResetAttention = txtResetAttention;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false: the root is left detached, and
   * with no parent the inflater does not turn the root's layout attributes into LayoutParams.
   */
  @NonNull
  public static DialogCardDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout
    // attributes become LayoutParams for that container. Attaching with addView below, rather than
    // through inflate, keeps root pointing at the layout's own LinearLayout, since inflate with
    // attach true returns the parent instead.
    View root = inflater.inflate(R.layout.dialog_card_drawback, parent, false);
    // Attaching needs a real container: with attachToParent true and a null parent, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDrawbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every check writes its id into id before searching, so a break out of this labelled block
    // leaves id holding the one that was not found. Checks run in field order and only the first
    // miss is reported: if etDrawback and etRemark are found but etReset is not, the third check
    // breaks out and the error names etReset.
    missingId: {
      id = R.id.etDrawback;
      // findChildViewById returns null when no view under rootView has this id; its result is cast
      // to the declared type, so a view of an unrelated class under this id throws
      // ClassCastException rather than counting as missing.
      EditText etDrawback = ViewBindings.findChildViewById(rootView, id);
      if (etDrawback == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etReset;
      EditText etReset = ViewBindings.findChildViewById(rootView, id);
      if (etReset == null) {
        break missingId;
      }

      id = R.id.imgRemarkState;
      ImageView imgRemarkState = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkState == null) {
        break missingId;
      }

      id = R.id.linRemarkToggle;
      LinearLayout linRemarkToggle = ViewBindings.findChildViewById(rootView, id);
      if (linRemarkToggle == null) {
        break missingId;
      }

      id = R.id.linUserName;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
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

      id = R.id.txtRemarkToggleState;
      TextView txtRemarkToggleState = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkToggleState == null) {
        break missingId;
      }

      id = R.id.txtResetAttention;
      TextView txtResetAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtResetAttention == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast makes a root that is not a
      // LinearLayout fail with ClassCastException.
      return new DialogCardDrawbackBinding((LinearLayout) rootView, etDrawback, etRemark, etReset,
          imgRemarkState, linRemarkToggle, linUserName, txtBalance, txtCancel, txtCardNo, txtOk,
          txtRemarkToggleState, txtResetAttention, txtTitle, txtUserName);
    }
    // Converts the failing integer id back to its full resource name, in package:type/entry form,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
