/*
 * Gives typed access to an edit icon view and a template-name TextView inside an inflated
 * LinearLayout-rooted layout. inflate inflates and passes the root to bind. bind looks up both ids
 * in order and either returns the binding or throws a NullPointerException that names the first
 * absent id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * A view binding for the {@code incl_scan_template_option_head} layout.
 */
@SuppressWarnings("ALL")
public final class InclScanTemplateOptionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtEdit;

  @NonNull
  public final TextView txtTemplateName;

  /**
   * Private, so each instance comes from bind with both views already found.
   */
  private InclScanTemplateOptionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtEdit, @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.icnTxtEdit = icnTxtEdit;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_scan_template_option_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icnTxtEdit;
      IconFontTextView icnTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEdit == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      // R.id.txtTemplateName is also used by the scan-template layout, where the view is an
      // IconFontTextView; here it is bound as a plain TextView, and the lookup is limited to this
      // root, so the two do not clash.
      TextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      return new InclScanTemplateOptionHeadBinding((LinearLayout) rootView, icnTxtEdit,
          txtTemplateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
