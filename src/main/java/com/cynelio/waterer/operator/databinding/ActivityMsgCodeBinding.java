/*
 * Binds the verification-code layout's mobile field, code field, "get code" text and next-step
 * button to typed fields. inflate creates the view tree and delegates to bind. bind resolves each
 * child below the root in a fixed order and builds the holder only when all four child views
 * exist. A missing view turns into a NullPointerException that names the missing ID.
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

public final class ActivityMsgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNexStep;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etMsgCode;

  @NonNull
  public final TextView txtGetMsgCode;

  private ActivityMsgCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNexStep,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etMsgCode,
      @NonNull TextView txtGetMsgCode) {
    this.rootView = rootView;
    this.btnNexStep = btnNexStep;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.txtGetMsgCode = txtGetMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so it gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the flag is always false here, so this call never
    // attaches the view itself.
    View root = inflater.inflate(R.layout.activity_msg_code, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // For example, if etMobile is absent, the first lookup succeeds, the second sets id to
    // R.id.etMobile and breaks, and etMsgCode and txtGetMsgCode are skipped.
    missingId: {
      id = R.id.btnNexStep;
      Button btnNexStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNexStep == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMsgCode;
      AppCompatEditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.txtGetMsgCode;
      TextView txtGetMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMsgCode == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's root is not a
      // LinearLayout.
      return new ActivityMsgCodeBinding((LinearLayout) rootView, btnNexStep, etMobile, etMsgCode,
          txtGetMsgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
