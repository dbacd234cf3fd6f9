/*
 * Binds the activity_wallet_company_bind_mobile layout, exposing eight views under a LinearLayout
 * root: two EditText fields, a nested LinearLayout, three TextViews and two plain Views. Either
 * inflate overload inflates the layout and hands the root to bind, and bind can also wrap a view
 * tree built elsewhere. bind fetches each view by id in field order and builds the binding only
 * once all eight are present. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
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

public final class ActivityWalletCompanyBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  /**
   * Typed as LinearLayout, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linMsgCode;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBindMobileName;

  @NonNull
  public final TextView txtSendCode;

  /**
   * Both line fields are plain View, so any widget class under their ids is accepted.
   */
  @NonNull
  public final View viewLineMobile;

  @NonNull
  public final View viewLineMsgCode;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityWalletCompanyBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etMsgCode, @NonNull LinearLayout linMsgCode,
      @NonNull TextView txtBindMobile, @NonNull TextView txtBindMobileName,
      @NonNull TextView txtSendCode, @NonNull View viewLineMobile, @NonNull View viewLineMsgCode) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.linMsgCode = linMsgCode;
    this.txtBindMobile = txtBindMobile;
    this.txtBindMobileName = txtBindMobileName;
    this.txtSendCode = txtSendCode;
    this.viewLineMobile = viewLineMobile;
    this.viewLineMsgCode = viewLineMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCompanyBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays unattached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCompanyBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach forced off gives the root the parent's layout parameters. The
    // explicit addView below then does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_company_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCompanyBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the first missing id. For
    // example, if linMsgCode is absent, etMobile and etMsgCode are found, the break leaves id as
    // R.id.linMsgCode, and the five later lookups are skipped.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMsgCode;
      EditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.linMsgCode;
      LinearLayout linMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (linMsgCode == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtBindMobileName;
      TextView txtBindMobileName = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobileName == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.viewLineMobile;
      View viewLineMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMobile == null) {
        break missingId;
      }

      id = R.id.viewLineMsgCode;
      View viewLineMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMsgCode == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityWalletCompanyBindMobileBinding((LinearLayout) rootView, etMobile,
          etMsgCode, linMsgCode, txtBindMobile, txtBindMobileName, txtSendCode, viewLineMobile,
          viewLineMsgCode);
    }
    // getResourceName maps the remaining id to its package:id/name form, so the message identifies
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
