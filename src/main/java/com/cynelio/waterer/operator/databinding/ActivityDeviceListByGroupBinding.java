/*
 * Holds the views of the device-list-by-group layout: a LinearLayout root with a HeaderSearchView,
 * a RecyclerView, a LinearLayout and six TextViews, all exposed as final fields. Both inflate
 * overloads end in bind, which looks up each view by ID in declaration order. bind throws naming
 * the first missing view, so a returned holder always has all nine fields set.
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

/**
 * Instances are built only by bind, through the private constructor.
 */
public final class ActivityDeviceListByGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtBatAdd;

  @NonNull
  public final TextView txtBatRemove;

  @NonNull
  public final TextView txtBatTransform;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtValue;

  /**
   * Stores references that bind has already checked for null. The argument order at the call in
   * bind must match this list, since six parameters share the TextView type and a swap would still
   * compile.
   */
  private ActivityDeviceListByGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtBatAdd,
      @NonNull TextView txtBatRemove, @NonNull TextView txtBatTransform,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtBatAdd = txtBatAdd;
    this.txtBatRemove = txtBatRemove;
    this.txtBatTransform = txtBatTransform;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtValue = txtValue;
  }

  /**
   * Returns the LinearLayout root stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_* attributes on the root are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDeviceListByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is always off, so the returned View is the layout root that bind
    // expects; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.activity_device_list_by_group, parent, false);
    // parent must be non-null on this path, and the root is added before bind verifies its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListByGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // After a break, id holds the first ID in this order whose lookup returned null. For example,
    // if rvList is absent, searchView and all later IDs are never looked up.
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      // searchView is declared as HeaderSearchView, so a different view type under this ID throws
      // ClassCastException on assignment rather than breaking out.
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtBatAdd;
      TextView txtBatAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtBatAdd == null) {
        break missingId;
      }

      id = R.id.txtBatRemove;
      TextView txtBatRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtBatRemove == null) {
        break missingId;
      }

      id = R.id.txtBatTransform;
      TextView txtBatTransform = ViewBindings.findChildViewById(rootView, id);
      if (txtBatTransform == null) {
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

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the layout's root to be a LinearLayout.
      return new ActivityDeviceListByGroupBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtBatAdd, txtBatRemove, txtBatTransform, txtListName, txtListSize, txtValue);
    }
    // Turns the failed ID into its package:id/name resource name so the message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
