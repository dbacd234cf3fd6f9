/*
 * Holds typed references to a progress bar and three text views of the item_device_filter_element
 * layout, under a LinearLayout root. The inflate overloads inflate the layout without attaching
 * it, attach it by hand if asked, and then call bind. bind resolves each id in order and either
 * builds the holder through the private constructor or throws, naming the first view it did not
 * find.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceFilterElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A progress bar looked up by R.id.pb_filter. The field names are camelCase forms of their ids,
   * even where the id itself uses underscores.
   */
  @NonNull
  public final ProgressBar pbFilter;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtResetFilter;

  private ItemDeviceFilterElementBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFilter, @NonNull TextView txtLevel, @NonNull TextView txtProgress,
      @NonNull TextView txtResetFilter) {
    this.rootView = rootView;
    this.pbFilter = pbFilter;
    this.txtLevel = txtLevel;
    this.txtProgress = txtProgress;
    this.txtResetFilter = txtResetFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the returned
    // view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_device_filter_element, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFilterElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The ids mix two styles, txtProgress alongside pb_filter, txt_level and txt_reset_filter.
    // Renaming an id in the layout requires changing the matching R.id reference here.
    missingId: {
      id = R.id.pb_filter;
      ProgressBar pbFilter = ViewBindings.findChildViewById(rootView, id);
      if (pbFilter == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_reset_filter;
      TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDeviceFilterElementBinding((LinearLayout) rootView, pbFilter, txtLevel,
          txtProgress, txtResetFilter);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
