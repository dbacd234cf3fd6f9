/*
 * Binds the dialog_device_pause_mode layout, whose LinearLayout root holds eight required
 * children, among them two IconRadioButtons, a RadioGroup, and cancel and OK TextViews. Callers
 * either inflate the layout or bind an existing root, and either way bind resolves each id once.
 * Later code reads the public fields directly instead of searching the tree, and getRoot returns
 * the root those fields were found under.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class DialogDevicePauseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDesc;

  /**
   * Typed as the project's IconRadioButton. The result of findChildViewById is cast on assignment,
   * so a view with this id but another class fails in bind with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final IconRadioButton radioBtnPause;

  @NonNull
  public final IconRadioButton radioBtnSettlement;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSettlementDesc;

  @NonNull
  public final TextView txtTitle;

  private DialogDevicePauseModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDesc, @NonNull IconRadioButton radioBtnPause,
      @NonNull IconRadioButton radioBtnSettlement, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtSettlementDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linDesc = linDesc;
    this.radioBtnPause = radioBtnPause;
    this.radioBtnSettlement = radioBtnSettlement;
    this.radioGroup = radioGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSettlementDesc = txtSettlementDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, matching the cast bind applies to
   * the root, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePauseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater derive layout params for the root, even though attaching is
   * left to the addView call below. That call needs parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static DialogDevicePauseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_pause_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePauseModeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ids are checked in alphabetical order of their names. Example: with both radioBtnPause and
    // txtOk missing, the checks stop at radioBtnPause, so the message names only that id; txtOk is
    // reported on a later run once radioBtnPause exists.
    missingId: {
      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.radioBtnPause;
      IconRadioButton radioBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPause == null) {
        break missingId;
      }

      id = R.id.radioBtnSettlement;
      IconRadioButton radioBtnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSettlement == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSettlementDesc;
      TextView txtSettlementDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogDevicePauseModeBinding((LinearLayout) rootView, linDesc, radioBtnPause,
          radioBtnSettlement, radioGroup, txtCancel, txtOk, txtSettlementDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
