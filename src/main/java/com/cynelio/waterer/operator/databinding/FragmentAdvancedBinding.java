/*
 * Binds the fragment_advanced layout, whose LinearLayout root contains an included layout, a
 * LinearLayout and a RecyclerView. The included part is exposed as its own
 * LayoutAdvServiceOpenedBinding, which bind builds from the view found under inclOpened. Callers
 * therefore reach its widgets through inclOpened rather than directly.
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

public final class FragmentAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAdvServiceOpenedBinding inclOpened;

  @NonNull
  public final LinearLayout linUnOpenService;

  @NonNull
  public final RecyclerView rvUnOpen;

  private FragmentAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAdvServiceOpenedBinding inclOpened, @NonNull LinearLayout linUnOpenService,
      @NonNull RecyclerView rvUnOpen) {
    this.rootView = rootView;
    this.inclOpened = inclOpened;
    this.linUnOpenService = linUnOpenService;
    this.rvUnOpen = rvUnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the root comes back unattached. It is added
    // below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.inclOpened;
      // Looked up as a plain View, which is the type the nested bind takes.
      View inclOpened = ViewBindings.findChildViewById(rootView, id);
      if (inclOpened == null) {
        break missingId;
      }
      // The nested binding is built before linUnOpenService and rvUnOpen are checked, so any
      // exception from it propagates out of this method before those two lookups run.
      LayoutAdvServiceOpenedBinding binding_inclOpened = LayoutAdvServiceOpenedBinding.bind(inclOpened);

      id = R.id.linUnOpenService;
      LinearLayout linUnOpenService = ViewBindings.findChildViewById(rootView, id);
      if (linUnOpenService == null) {
        break missingId;
      }

      id = R.id.rvUnOpen;
      RecyclerView rvUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvUnOpen == null) {
        break missingId;
      }

      return new FragmentAdvancedBinding((LinearLayout) rootView, binding_inclOpened,
          linUnOpenService, rvUnOpen);
    }
    // Only the outer lookups reach this line; a failure inside the nested bind does not pass
    // through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
