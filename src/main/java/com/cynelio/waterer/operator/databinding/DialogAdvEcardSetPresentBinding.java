/*
 * Binds the dialog_adv_ecard_set_present layout, a LinearLayout root with one EditText and four
 * TextViews as public final fields. inflate builds the tree and hands it to bind, which requires
 * all five children by ID and throws naming the first one absent.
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

public final class DialogAdvEcardSetPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout, since bind assigns the lookup result to this type and a
   * plain TextView there would throw ClassCastException.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmountName;

  @NonNull
  public final TextView txtTitle;

  private DialogAdvEcardSetPresentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtPresentAmountName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtPresentAmountName = txtPresentAmountName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; parent, if given,
    // only supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.dialog_adv_ecard_set_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This ID is et_money, with an underscore, while the field is etMoney; search the layout for
      // et_money, not etMoney, when changing it.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.txtPresentAmountName;
      TextView txtPresentAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new DialogAdvEcardSetPresentBinding((LinearLayout) rootView, etMoney, txtCancel, txtOk,
          txtPresentAmountName, txtTitle);
    }
    // id still holds the first ID not found, e.g. R.id.txtOk if et_money and txtCancel were
    // present but txtOk was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
