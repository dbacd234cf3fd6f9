/*
 * Binds the vending device list layout to typed references for its search header, list, add-device
 * text and list caption views. inflate creates the view tree from activity_vending_device_list and
 * passes the root to bind. bind resolves the six required ids in a fixed order and either returns
 * a fully populated instance or throws, naming the first id it could not find.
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
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityVendingDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtAddDevice;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private ActivityVendingDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtAddDevice,
      @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtAddDevice = txtAddDevice;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams, and attaching is done by
    // hand. That way root is the layout's own root, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_vending_device_list, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup overwrites id before searching, so when a view is absent the break leaves id set
    // to that view's id for the message below.
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      // RecyclerView here is the androidx class. A view with id rvList of any other class fails
      // the implicit cast on this assignment with ClassCastException.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtAddDevice;
      TextView txtAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDevice == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. rootView must be a LinearLayout for this
      // cast to succeed.
      return new ActivityVendingDeviceListBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtAddDevice, txtListName, txtListSize);
    }
    // For example, if txtListSize is the first id absent, the message ends with its resource name,
    // such as package:id/txtListSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
