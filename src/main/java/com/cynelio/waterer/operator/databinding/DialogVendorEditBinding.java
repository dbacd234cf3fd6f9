/*
 * Binds the dialog_vendor_edit layout, holding five EditText inputs and three TextViews found
 * under its LinearLayout root. inflate creates the view tree and hands it to bind. bind walks the
 * eight ids in declaration order and builds the holder only when all are present; otherwise it
 * throws with the name of the first missing id. getRoot returns the same root that bind received.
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

public final class DialogVendorEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtOk;

  private DialogVendorEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlias,
      @NonNull EditText etCount, @NonNull EditText etGoodsName, @NonNull EditText etPrice,
      @NonNull EditText etProfile, @NonNull TextView txtCancel, @NonNull TextView txtChannelNo,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etCount = etCount;
    this.etGoodsName = etGoodsName;
    this.etPrice = etPrice;
    this.etProfile = etProfile;
    this.txtCancel = txtCancel;
    this.txtChannelNo = txtChannelNo;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root is returned here
    // rather than the parent, and attaching happens separately. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vendor_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only way to reach the throw below, because the block's
    // last statement returns.
    missingId: {
      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etProfile;
      EditText etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Example: if every view before this one was found but txtChannelNo is absent, id now equals
      // R.id.txtChannelNo. The break then skips the txtOk lookup, and the message names
      // txtChannelNo.
      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Only reached with all eight references non-null. The root itself is cast, so it must be a
      // LinearLayout.
      return new DialogVendorEditBinding((LinearLayout) rootView, etAlias, etCount, etGoodsName,
          etPrice, etProfile, txtCancel, txtChannelNo, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
