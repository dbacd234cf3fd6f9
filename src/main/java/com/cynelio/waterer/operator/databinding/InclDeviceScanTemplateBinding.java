/*
 * Wraps a LinearLayout-rooted layout with a button, two nested LinearLayouts, two IconRadioButton
 * widgets, a RecyclerView and two text views, exposing all eight as final fields. Instances come
 * only from bind, either directly on an existing view or through inflate, which inflates,
 * optionally attaches and then binds. bind checks the eight ids in declared order and builds the
 * object only if all exist. It does no setup of its own: no adapter or layout manager is set on
 * the RecyclerView, and no listeners are attached to the button or radio buttons.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * A view binding for the {@code incl_device_scan_template} layout.
 */
@SuppressWarnings("ALL")
public final class InclDeviceScanTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTemplate;

  @NonNull
  public final IconRadioButton radioBtnNotUse;

  @NonNull
  public final IconRadioButton radioBtnUse;

  @NonNull
  public final RecyclerView rvScanOption;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final IconFontTextView txtTemplateName;

  /**
   * Takes the eight child views in the same order bind looks them up; each is stored as given.
   */
  private InclDeviceScanTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linTemplate,
      @NonNull IconRadioButton radioBtnNotUse, @NonNull IconRadioButton radioBtnUse,
      @NonNull RecyclerView rvScanOption, @NonNull TextView txtOutlet,
      @NonNull IconFontTextView txtTemplateName) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.linContent = linContent;
    this.linTemplate = linTemplate;
    this.radioBtnNotUse = radioBtnNotUse;
    this.radioBtnUse = radioBtnUse;
    this.rvScanOption = rvScanOption;
    this.txtOutlet = txtOutlet;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout params for the root; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.incl_device_scan_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceScanTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id in the layout is btn_modify while the field is btnModify, so a search for the field
      // name will not find it in the layout file.
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linTemplate;
      LinearLayout linTemplate = ViewBindings.findChildViewById(rootView, id);
      if (linTemplate == null) {
        break missingId;
      }

      id = R.id.radioBtnNotUse;
      IconRadioButton radioBtnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNotUse == null) {
        break missingId;
      }

      id = R.id.radioBtnUse;
      IconRadioButton radioBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUse == null) {
        break missingId;
      }

      id = R.id.rvScanOption;
      // Only the reference is taken; the list shows nothing until a caller sets an adapter on
      // rvScanOption.
      RecyclerView rvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOption == null) {
        break missingId;
      }

      id = R.id.txtOutlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      // This id is also used in the option-head layout, where it is a plain TextView; here it must
      // be an IconFontTextView, since the lookup result is cast to that type.
      IconFontTextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      return new InclDeviceScanTemplateBinding((LinearLayout) rootView, btnModify, linContent,
          linTemplate, radioBtnNotUse, radioBtnUse, rvScanOption, txtOutlet, txtTemplateName);
    }
    // If, say, linTemplate is missing, the five ids after it are never searched and the message
    // carries its full package:id/linTemplate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
