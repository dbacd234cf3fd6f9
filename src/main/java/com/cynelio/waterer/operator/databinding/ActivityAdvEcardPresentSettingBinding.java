/*
 * Gives typed access to the views of the activity_adv_ecard_present_setting layout. inflate builds
 * the view tree and passes its root to bind, which looks up the RecyclerView and the
 * HeaderSearchView by ID, requires both to exist, and stores them with the LinearLayout root in
 * final fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityAdvEcardPresentSettingBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts the root to LinearLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  private ActivityAdvEcardPresentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull HeaderSearchView searchView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is not attached to anything and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added
    // afterwards by addView, so parent must then be non-null or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_adv_ecard_present_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; with rvList present and searchView absent, the message names searchView.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityAdvEcardPresentSettingBinding((LinearLayout) rootView, rvList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
