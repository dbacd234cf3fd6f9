/*
 * Collects typed references for the dialog_wallet_refund layout: one EditText, three nested
 * LinearLayout containers and six TextViews, all under a LinearLayout root. inflate produces the
 * tree and passes it to bind, which looks up the ten children by id. bind stops at the first
 * absent child and reports it by resource name; otherwise it returns a holder whose fields are all
 * non-null. The containers are exposed alongside the text views, so callers can reach whole groups
 * as well as single widgets.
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

public final class DialogWalletRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUserApplyAmount;

  private DialogWalletRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linDesc,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTips, @NonNull TextView txtTitle, @NonNull TextView txtUnit,
      @NonNull TextView txtUserApplyAmount) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.txtUserApplyAmount = txtUserApplyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() before the views can
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false in this call so the inflater returns the root. Attaching is done
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so whichever check breaks leaves id pointing at the missing
    // view. With ten lookups, a missing txtTitle means etValue through txtTips were found, and
    // txt_unit and txtUserApplyAmount were never searched.
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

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

      id = R.id.linValue;
      LinearLayout linValue = ViewBindings.findChildViewById(rootView, id);
      if (linValue == null) {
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

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The id here is txt_unit while the field is txtUnit, so a search of the layout for this
      // view has to use txt_unit. A missing view is also reported under that name.
      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtUserApplyAmount;
      TextView txtUserApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserApplyAmount == null) {
        break missingId;
      }

      // ClassCastException results if the root is any view other than a LinearLayout.
      return new DialogWalletRefundBinding((LinearLayout) rootView, etValue, linContent, linDesc,
          linValue, txtCancel, txtOk, txtTips, txtTitle, txtUnit, txtUserApplyAmount);
    }
    // Only reachable by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
