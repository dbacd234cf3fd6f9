/*
 * Binds the layout_adv_service_opened layout, a LinearLayout holding a RecyclerView and a
 * group-name text. linOpenedService is not looked up: it is the root view itself. Only the
 * RecyclerView and the text are searched for by id, and if either is missing bind throws with its
 * resource name.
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

public final class LayoutAdvServiceOpenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, which getRoot also returns; it is never searched for by
   * id.
   */
  @NonNull
  public final LinearLayout linOpenedService;

  @NonNull
  public final RecyclerView rvOpened;

  @NonNull
  public final TextView txtGroupName;

  private LayoutAdvServiceOpenedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOpenedService, @NonNull RecyclerView rvOpened,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.linOpenedService = linOpenedService;
    this.rvOpened = rvOpened;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adv_service_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than found, so no id is set at this step, and a root that is not a
      // LinearLayout throws ClassCastException here. The first possible break comes only after id
      // is assigned for the RecyclerView.
      LinearLayout linOpenedService = (LinearLayout) rootView;

      id = R.id.rvOpened;
      RecyclerView rvOpened = ViewBindings.findChildViewById(rootView, id);
      if (rvOpened == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linOpenedService.
      return new LayoutAdvServiceOpenedBinding((LinearLayout) rootView, linOpenedService,
          rvOpened, txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
