/*
 * Gives typed access to the views of the activity_forget_pwd layout, which holds a confirm button,
 * four AppCompatEditText inputs and a text view for getting a message code. inflate creates the
 * view tree and passes it to bind, and bind is also usable on its own with a tree that already
 * exists. bind resolves all six views in order and returns only when every one was found;
 * otherwise it throws with the name of the first missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etMsgCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdAgain;

  @NonNull
  public final TextView txtGetMsgCode;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etMsgCode,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etPwdAgain,
      @NonNull TextView txtGetMsgCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.txtGetMsgCode = txtGetMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the separate
    // addView step below.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // This needs a non-null parent; attachToParent true with the no-parent overload's null would
    // throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so a layout missing both etMsgCode and etPwd reports only
    // etMsgCode, the earlier one in this order.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // Matching the field type relies on the unchecked generic return, so a view with this id of
      // a different class throws a ClassCastException rather than the missing-view exception.
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMsgCode;
      AppCompatEditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      AppCompatEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.txtGetMsgCode;
      TextView txtGetMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMsgCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and it is the only normal exit from the block.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnConfirm, etMobile, etMsgCode,
          etPwd, etPwdAgain, txtGetMsgCode);
    }
    // This turns the int id from the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
