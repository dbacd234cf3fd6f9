/*
 * Binds the dialog for adding a device maintenance record: a remark EditText, an IconFontTextView,
 * a RecyclerView, cancel and OK texts and a title under a LinearLayout root. Callers get an
 * instance from inflate, which loads dialog_device_maint_record_add, or from bind on an already
 * inflated root. The holder is immutable, so each field keeps the view found at bind time.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRecordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Declared as the app's IconFontTextView. If the layout holds another view class under this id,
   * bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final IconFontTextView iconTxtMainType;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogDeviceMaintRecordAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull IconFontTextView iconTxtMainType,
      @NonNull RecyclerView rvPicture, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.iconTxtMainType = iconTxtMainType;
    this.rvPicture = rvPicture;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceMaintRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceMaintRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false gives the root parent-derived layout params and
    // returns the root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_device_maint_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceMaintRecordAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in declaration order and stop at the first missing view, leaving id set
    // to that view's id for the message below. For example, a layout missing both rvPicture and
    // txtTitle reports only rvPicture.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iconTxtMainType;
      IconFontTextView iconTxtMainType = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtMainType == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogDeviceMaintRecordAddBinding((LinearLayout) rootView, etRemark,
          iconTxtMainType, rvPicture, txtCancel, txtOk, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
