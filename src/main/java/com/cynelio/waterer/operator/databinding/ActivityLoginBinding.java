/*
 * Gives the activity_login layout a typed holder for its button, two edit fields, custom check
 * box, image and two text views. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind can also run alone on a root that was inflated elsewhere. Lookups run in
 * a fixed order and stop at the first missing view, so an instance exists only when all seven
 * children were found.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the public fields all refer to views inside this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * Declared as the app's IconCheckBox. The view with this id in the layout must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IconCheckBox icnCb;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtProtocol;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etPwd,
      @NonNull IconCheckBox icnCb, @NonNull ImageView imgBottomBg, @NonNull TextView txtForgetPwd,
      @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.icnCb = icnCb;
    this.imgBottomBg = imgBottomBg;
    this.txtForgetPwd = txtForgetPwd;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without a parent, for callers that set
    // it as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another type under this id throws a ClassCastException rather than taking the missing-id
      // path.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.icnCb;
      IconCheckBox icnCb = ViewBindings.findChildViewById(rootView, id);
      if (icnCb == null) {
        break missingId;
      }

      id = R.id.imgBottomBg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.txtForgetPwd;
      TextView txtForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPwd == null) {
        break missingId;
      }

      id = R.id.txtProtocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etMobile, etPwd, icnCb,
          imgBottomBg, txtForgetPwd, txtProtocol);
    }
    // id holds the first failed lookup. If etMobile and etPwd are both absent, only etMobile is
    // named, because the break happens before etPwd is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
