/*
 * Gives typed access to the views of the activity_wallet_complaint_handle layout. inflate turns
 * the resource into a view tree, and bind collects an EditText, a RecyclerView, nine TextViews and
 * an included header, which it wraps in its own HeaderBinding. Views are looked up in field order,
 * and the first id not found ends bind with a NullPointerException naming it, so a returned
 * instance has every field set. The root is held as the RelativeLayout the layout starts with.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityWalletComplaintHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etResult;

  /**
   * Holds a nested binding rather than a raw view: a HeaderBinding built by HeaderBinding.bind
   * over the view with id flHeader.
   */
  @NonNull
  public final HeaderBinding flHeader;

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
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTradeAmount;

  private ActivityWalletComplaintHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etResult, @NonNull HeaderBinding flHeader, @NonNull RecyclerView rvPicture,
      @NonNull TextView txtCardNo, @NonNull TextView txtComplainOrderNo,
      @NonNull TextView txtComplainant, @NonNull TextView txtDate, @NonNull TextView txtDesc,
      @NonNull TextView txtDescTitle, @NonNull TextView txtDeviceNo, @NonNull TextView txtSubmit,
      @NonNull TextView txtTradeAmount) {
    this.rootView = rootView;
    this.etResult = etResult;
    this.flHeader = flHeader;
    this.rvPicture = rvPicture;
    this.txtCardNo = txtCardNo;
    this.txtComplainOrderNo = txtComplainOrderNo;
    this.txtComplainant = txtComplainant;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDeviceNo = txtDeviceNo;
    this.txtSubmit = txtSubmit;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, which makes inflate return the layout root
    // itself; addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.etResult;
      EditText etResult = ViewBindings.findChildViewById(rootView, id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.flHeader;
      // Found as a plain View and only then passed to HeaderBinding.bind, so a missing include is
      // reported here under flHeader rather than inside the header binding.
      View flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      HeaderBinding binding_flHeader = HeaderBinding.bind(flHeader);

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

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root has that type; anything else fails
      // with ClassCastException, not the missing-id error.
      return new ActivityWalletComplaintHandleBinding((RelativeLayout) rootView, etResult,
          binding_flHeader, rvPicture, txtCardNo, txtComplainOrderNo, txtComplainant, txtDate,
          txtDesc, txtDescTitle, txtDeviceNo, txtSubmit, txtTradeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // handling the missing-view case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
