/*
 * Holds the views of the device-location layout: a LinearLayout root plus eight children exposed
 * as final fields. These are two EditTexts, a FrameLayout, an ImageView, two LinearLayouts, an
 * IconFontTextView and a TextView. Callers get an instance from either inflate overload, or from
 * bind on an existing root. bind checks each ID in turn and throws on the first absent one, so
 * every field is non-null on success.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Created only through bind; the private constructor does no checking of its own.
 */
public final class ActivityDeviceLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etxtAddress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final IconFontTextView txtArea;

  @NonNull
  public final TextView txtLongPressDes;

  /**
   * Receives views already verified by bind. The call in bind must pass them in this parameter
   * order, because the two EditText and the two LinearLayout parameters could be swapped without a
   * compile error.
   */
  private ActivityDeviceLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull EditText etxtAddress, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgMyLocation, @NonNull LinearLayout linArea,
      @NonNull LinearLayout linSearch, @NonNull IconFontTextView txtArea,
      @NonNull TextView txtLongPressDes) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etxtAddress = etxtAddress;
    this.frameLayout = frameLayout;
    this.imgMyLocation = imgMyLocation;
    this.linArea = linArea;
    this.linSearch = linSearch;
    this.txtArea = txtArea;
    this.txtLongPressDes = txtLongPressDes;
  }

  /**
   * Returns the root LinearLayout captured when the holder was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the root's layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the returned View is always the layout root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_device_location, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first gap. If etxtAddress is missing, the exception names etxtAddress
    // even when txtArea is also missing.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etxtAddress;
      EditText etxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxtAddress == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgMyLocation;
      ImageView imgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.linArea;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.txtArea;
      // txtArea is declared as IconFontTextView, so a plain TextView carrying this ID fails with
      // ClassCastException here instead of being reported as missing.
      IconFontTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtLongPressDes;
      TextView txtLongPressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLongPressDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout at the
      // layout's root.
      return new ActivityDeviceLocationBinding((LinearLayout) rootView, etSearch, etxtAddress,
          frameLayout, imgMyLocation, linArea, linSearch, txtArea, txtLongPressDes);
    }
    // Builds the message from the resource name of the ID that failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
