/*
 * Binds the activity_wallet_collection_qr_code layout: a Button, an ImageView, a RelativeLayout, a
 * TextView and a plain View are found by id under a LinearLayout root. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up every field before construction and
 * throws naming the first missing id, so callers never see a partly filled binding.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletCollectionQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQr;

  /**
   * Typed as RelativeLayout, so the view with this id must be that class or a subclass, or bind
   * fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView txtQrInstruction;

  /**
   * Declared as plain View, so any widget class under viewDivider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ActivityWalletCollectionQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView imgQr, @NonNull RelativeLayout relParent,
      @NonNull TextView txtQrInstruction, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgQr = imgQr;
    this.relParent = relParent;
    this.txtQrInstruction = txtQrInstruction;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_wallet_collection_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order btnSave, imgQr, relParent, txtQrInstruction, viewDivider. For
    // example, if imgQr is absent, btnSave is found, then the break leaves id as R.id.imgQr, and
    // the message names imgQr.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.relParent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.id.txtQrInstruction;
      TextView txtQrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtQrInstruction == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityWalletCollectionQrCodeBinding((LinearLayout) rootView, btnSave, imgQr,
          relParent, txtQrInstruction, viewDivider);
    }
    // getResourceName yields the package:id/name form of the missing id, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
