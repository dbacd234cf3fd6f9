/*
 * Binds the view tree of R.layout.activity_wallet_auth_result to a LinearLayout root plus one
 * ImageView and three TextView children. inflate creates the tree and forwards its root to bind;
 * bind can also take a root inflated elsewhere. bind checks the four children in order and either
 * builds the object through the private constructor or throws naming the first one missing. The
 * object holds only these final references.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultDesc;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private ActivityWalletAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResult, @NonNull TextView txtBack, @NonNull TextView txtResult,
      @NonNull TextView txtResultDesc) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.txtBack = txtBack;
    this.txtResult = txtResult;
    this.txtResultDesc = txtResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself because attachToRoot is false; the explicit addView does
    // that, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAuthResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null with id left at that child's id; if imgResult and txtBack
    // exist but txtResult does not, id ends as R.id.txtResult and txtResultDesc is not looked up.
    missingId: {
      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultDesc;
      TextView txtResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDesc == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWalletAuthResultBinding((LinearLayout) rootView, imgResult, txtBack,
          txtResult, txtResultDesc);
    }
    // Builds the message from the full resource name of the failing id, for example one ending in
    // id/txtResult, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
