/*
 * Binds the activity_index_fun_manage layout, whose RelativeLayout root holds two RecyclerViews, a
 * drag-description label and a nested item view. bind looks up the three plain views, then finds
 * the nested view's root and wraps it with ItemIndexAppBinding.bind, so the nested item is exposed
 * as its own binding rather than as a raw view. Any missing id stops the lookups and throws a
 * NullPointerException that names that id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityIndexFunManageBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAllFunction;

  @NonNull
  public final RecyclerView rvIndexFunction;

  @NonNull
  public final TextView txtDragDesc;

  /**
   * This holds a nested binding object, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ItemIndexAppBinding viewFloatItem;

  private ActivityIndexFunManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAllFunction, @NonNull RecyclerView rvIndexFunction,
      @NonNull TextView txtDragDesc, @NonNull ItemIndexAppBinding viewFloatItem) {
    this.rootView = rootView;
    this.rvAllFunction = rvAllFunction;
    this.rvIndexFunction = rvIndexFunction;
    this.txtDragDesc = txtDragDesc;
    this.viewFloatItem = viewFloatItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexFunManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexFunManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout's RelativeLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_index_fun_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexFunManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvAllFunction;
      RecyclerView rvAllFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFunction == null) {
        break missingId;
      }

      id = R.id.rvIndexFunction;
      RecyclerView rvIndexFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexFunction == null) {
        break missingId;
      }

      id = R.id.txtDragDesc;
      TextView txtDragDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDragDesc == null) {
        break missingId;
      }

      id = R.id.viewFloatItem;
      // This is typed as a plain View because it is only checked for presence here and then passed
      // on to ItemIndexAppBinding.bind.
      View viewFloatItem = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatItem == null) {
        break missingId;
      }
      // The nested bind runs only after the outer lookups for this layout have all succeeded, and
      // it is given only the subtree under viewFloatItem.
      ItemIndexAppBinding binding_viewFloatItem = ItemIndexAppBinding.bind(viewFloatItem);

      // This is reached only when rvAllFunction, rvIndexFunction, txtDragDesc and viewFloatItem
      // were all found and the nested binding was built.
      return new ActivityIndexFunManageBinding((RelativeLayout) rootView, rvAllFunction,
          rvIndexFunction, txtDragDesc, binding_viewFloatItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
