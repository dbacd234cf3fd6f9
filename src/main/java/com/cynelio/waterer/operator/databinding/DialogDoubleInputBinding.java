/*
 * Holds typed references to the views of the dialog_double_input layout: two value EditTexts with
 * their tip and unit labels, a title, two Barriers, the content and description rows, and a nested
 * binding for the included bottom buttons. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by resource id and constructs the binding only
 * if every one is found. The first id that is not found ends the lookup and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class DialogDoubleInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierTips;

  @NonNull
  public final Barrier barrierUnit;

  @NonNull
  public final EditText etValue1;

  @NonNull
  public final EditText etValue2;

  /**
   * A binding object rather than a View, so the buttons inside the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit1;

  @NonNull
  public final TextView txtUnit2;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogDoubleInputBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierTips,
      @NonNull Barrier barrierUnit, @NonNull EditText etValue1, @NonNull EditText etValue2,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linDesc, @NonNull TextView txtTips1, @NonNull TextView txtTips2,
      @NonNull TextView txtTitle, @NonNull TextView txtUnit1, @NonNull TextView txtUnit2) {
    this.rootView = rootView;
    this.barrierTips = barrierTips;
    this.barrierUnit = barrierUnit;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.inclBottomBtn = inclBottomBtn;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTitle = txtTitle;
    this.txtUnit1 = txtUnit1;
    this.txtUnit2 = txtUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters from parent while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.dialog_double_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the view just searched. Lookups run in field order, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.barrierTips;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches.
      Barrier barrierTips = ViewBindings.findChildViewById(rootView, id);
      if (barrierTips == null) {
        break missingId;
      }

      id = R.id.barrierUnit;
      Barrier barrierUnit = ViewBindings.findChildViewById(rootView, id);
      if (barrierUnit == null) {
        break missingId;
      }

      id = R.id.etValue1;
      EditText etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.etValue2;
      EditText etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      id = R.id.inclBottomBtn;
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The include's view is found first and then handed to InclDialogBottomBtnBinding.bind; an
      // exception from that call propagates before the views after it are checked.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.txtTips1;
      TextView txtTips1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txtTips2;
      TextView txtTips2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTips2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnit1;
      TextView txtUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit1 == null) {
        break missingId;
      }

      id = R.id.txtUnit2;
      TextView txtUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDoubleInputBinding((LinearLayout) rootView, barrierTips, barrierUnit,
          etValue1, etValue2, binding_inclBottomBtn, linContent, linDesc, txtTips1, txtTips2,
          txtTitle, txtUnit1, txtUnit2);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing etValue2,
    // for example, is reported with a name ending in id/etValue2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
