/*
 * Maps the activity_wallet_complaint_result layout onto typed fields. inflate builds the view
 * tree, and bind finds a RecyclerView and fifteen TextViews by id and stores them with the root
 * LinearLayout. bind checks the sixteen ids in field order and throws a NullPointerException
 * naming the first absent one, so a holder is only built when the whole set is present.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletComplaintResultBinding implements ViewBinding {
  /**
   * The layout's top-level view; unlike the other fields it is private and read only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the bind lookup casts to that class, and an id on a view of another
   * type fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtComplainOrderNo;

  @NonNull
  public final TextView txtComplainant;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTitle;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtHandleResult;

  @NonNull
  public final TextView txtHandleTime;

  @NonNull
  public final TextView txtPictureEmptyDesc;

  @NonNull
  public final TextView txtRefundAmount;

  @NonNull
  public final TextView txtRefundState;

  @NonNull
  public final TextView txtRefundTime;

  @NonNull
  public final TextView txtRefundType;

  @NonNull
  public final TextView txtTradeAmount;

  private ActivityWalletComplaintResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPicture, @NonNull TextView txtCardNo,
      @NonNull TextView txtComplainOrderNo, @NonNull TextView txtComplainant,
      @NonNull TextView txtDate, @NonNull TextView txtDesc, @NonNull TextView txtDescTitle,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtHandleResult,
      @NonNull TextView txtHandleTime, @NonNull TextView txtPictureEmptyDesc,
      @NonNull TextView txtRefundAmount, @NonNull TextView txtRefundState,
      @NonNull TextView txtRefundTime, @NonNull TextView txtRefundType,
      @NonNull TextView txtTradeAmount) {
    this.rootView = rootView;
    this.rvPicture = rvPicture;
    this.txtCardNo = txtCardNo;
    this.txtComplainOrderNo = txtComplainOrderNo;
    this.txtComplainant = txtComplainant;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDeviceNo = txtDeviceNo;
    this.txtHandleResult = txtHandleResult;
    this.txtHandleTime = txtHandleTime;
    this.txtPictureEmptyDesc = txtPictureEmptyDesc;
    this.txtRefundAmount = txtRefundAmount;
    this.txtRefundState = txtRefundState;
    this.txtRefundTime = txtRefundTime;
    this.txtRefundType = txtRefundType;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored instance on every call, and the fields are views found beneath it,
    // so changes made through them show up under this root.
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent; addView below
    // attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss the break carries id out of the block; e.g. a layout without txtRefundState leaves
    // id as R.id.txtRefundState, and the three lookups after it (txtRefundTime, txtRefundType and
    // txtTradeAmount) are skipped.
    missingId: {
      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtComplainOrderNo;
      TextView txtComplainOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainOrderNo == null) {
        break missingId;
      }

      id = R.id.txtComplainant;
      TextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtHandleResult;
      TextView txtHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (txtHandleResult == null) {
        break missingId;
      }

      id = R.id.txtHandleTime;
      TextView txtHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHandleTime == null) {
        break missingId;
      }

      id = R.id.txtPictureEmptyDesc;
      TextView txtPictureEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureEmptyDesc == null) {
        break missingId;
      }

      id = R.id.txtRefundAmount;
      TextView txtRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundAmount == null) {
        break missingId;
      }

      id = R.id.txtRefundState;
      TextView txtRefundState = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundState == null) {
        break missingId;
      }

      id = R.id.txtRefundTime;
      TextView txtRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTime == null) {
        break missingId;
      }

      id = R.id.txtRefundType;
      TextView txtRefundType = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundType == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the LinearLayout cast assumes the layout's
      // root has that type.
      return new ActivityWalletComplaintResultBinding((LinearLayout) rootView, rvPicture, txtCardNo,
          txtComplainOrderNo, txtComplainant, txtDate, txtDesc, txtDescTitle, txtDeviceNo,
          txtHandleResult, txtHandleTime, txtPictureEmptyDesc, txtRefundAmount, txtRefundState,
          txtRefundTime, txtRefundType, txtTradeAmount);
    }
    // Converts the saved id into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for the missing view, so that is the type a caller would catch
    // when binding a layout that lacks one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
