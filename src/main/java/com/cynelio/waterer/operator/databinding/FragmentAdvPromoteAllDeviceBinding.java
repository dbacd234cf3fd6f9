/*
 * Holds the views of the fragment_adv_promote_all_device layout: a LinearLayout, a RecyclerView
 * and four TextViews found beneath a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind, which resolves every child before constructing the holder. Only references are
 * stored here; no adapter, layout manager or listener is attached, so the code using this holder
 * has to configure rvList itself.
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

public final class FragmentAdvPromoteAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtOperation;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * Called only from bind with references already checked, which keeps every public field
   * non-null.
   */
  private FragmentAdvPromoteAllDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListName, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtOperation,
      @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.linListName = linListName;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtOperation = txtOperation;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent has to be non-null, since the addView below dereferences
    // it. Passing parent here still lets the inflater compute layout params.
    View root = inflater.inflate(R.layout.fragment_adv_promote_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with rvList absent, id holds R.id.rvList when the break runs, the four TextView
    // lookups are skipped, and the thrown message names rvList.
    missingId: {
      id = R.id.linListName;
      LinearLayout linListName = ViewBindings.findChildViewById(rootView, id);
      if (linListName == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.txtOperation;
      TextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must also be a LinearLayout or this
      // cast throws.
      return new FragmentAdvPromoteAllDeviceBinding((LinearLayout) rootView, linListName, rvList,
          txtListName, txtListSize, txtOperation, txtSelectAll);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
