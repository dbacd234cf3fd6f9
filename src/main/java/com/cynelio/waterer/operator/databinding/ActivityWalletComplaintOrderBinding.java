/*
 * Holds typed references to the views of the activity_wallet_complaint_order layout. inflate
 * builds the tree, and bind looks up ten TextViews and one IconFontTextView by id, then passes
 * them with the root LinearLayout to the private constructor. The lookups follow field order, and
 * bind stops at the first id it cannot find, throwing a NullPointerException with that id's
 * resource name. Callers therefore get either a holder whose fields are all set or no holder at
 * all.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityWalletComplaintOrderBinding implements ViewBinding {
  /**
   * Private; getRoot is its only reader, returning it with the LinearLayout type that the bind
   * cast established.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  /**
   * The one field typed IconFontTextView, so the lookup for txtComplainant casts to that class and
   * fails with ClassCastException if the view with that id is of another type.
   */
  @NonNull
  public final IconFontTextView txtComplainant;

  @NonNull
  public final TextView txtComplaintDate;

  @NonNull
  public final TextView txtComplaintDesc;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtForbiddenUser;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtTradeAmount;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Fields are final and set once here, so the holder never changes which views it refers to after
   * bind.
   */
  private ActivityWalletComplaintOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull IconFontTextView txtComplainant,
      @NonNull TextView txtComplaintDate, @NonNull TextView txtComplaintDesc,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtForbiddenUser, @NonNull TextView txtOrder,
      @NonNull TextView txtPayType, @NonNull TextView txtTradeAmount, @NonNull TextView txtTradeTime,
      @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtComplainant = txtComplainant;
    this.txtComplaintDate = txtComplaintDate;
    this.txtComplaintDesc = txtComplaintDesc;
    this.txtDeviceNo = txtDeviceNo;
    this.txtForbiddenUser = txtForbiddenUser;
    this.txtOrder = txtOrder;
    this.txtPayType = txtPayType;
    this.txtTradeAmount = txtTradeAmount;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, nothing is attached and the
    // root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's root as the return value, which
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven checks sets id first, so at a break id names the first missing view; e.g.
    // with txtOrder and txtPayType both missing, only txtOrder is reported and the last four
    // lookups never run.
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtComplainant;
      IconFontTextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtComplaintDate;
      TextView txtComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDate == null) {
        break missingId;
      }

      id = R.id.txtComplaintDesc;
      TextView txtComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDesc == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtForbiddenUser;
      TextView txtForbiddenUser = ViewBindings.findChildViewById(rootView, id);
      if (txtForbiddenUser == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      return new ActivityWalletComplaintOrderBinding((LinearLayout) rootView, txtCardNo,
          txtComplainant, txtComplaintDate, txtComplaintDesc, txtDeviceNo, txtForbiddenUser,
          txtOrder, txtPayType, txtTradeAmount, txtTradeTime, txtTradeType);
    }
    // Resolves the failing id to its resource name for the message, using the resources of
    // rootView's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
