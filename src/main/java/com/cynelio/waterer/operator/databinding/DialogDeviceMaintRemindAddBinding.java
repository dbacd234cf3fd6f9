/*
 * Binds the dialog for adding a device maintenance reminder: a remark EditText, three
 * IconFontTextView fields, cancel and OK texts and a title under a LinearLayout root. Both inflate
 * overloads load dialog_device_maint_remind_add and pass the root to bind. bind resolves all seven
 * children before constructing the holder. The fields are final and set once, so binding a
 * different root means calling bind again for a new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRemindAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final IconFontTextView iconTxtMainType;

  @NonNull
  public final IconFontTextView iconTxtRemindFreq;

  @NonNull
  public final IconFontTextView iconTxtTime;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes in only views it actually found.
   */
  private DialogDeviceMaintRemindAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull IconFontTextView iconTxtMainType,
      @NonNull IconFontTextView iconTxtRemindFreq, @NonNull IconFontTextView iconTxtTime,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.iconTxtMainType = iconTxtMainType;
    this.iconTxtRemindFreq = iconTxtRemindFreq;
    this.iconTxtTime = iconTxtTime;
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
  public static DialogDeviceMaintRemindAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root stays detached and has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceMaintRemindAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_maint_remind_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceMaintRemindAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first absent child.
    // For example, with etRemark and iconTxtMainType present but iconTxtRemindFreq absent, the
    // first two lookups pass, id stays R.id.iconTxtRemindFreq, and the remaining four lookups
    // never run.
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

      id = R.id.iconTxtRemindFreq;
      IconFontTextView iconTxtRemindFreq = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtRemindFreq == null) {
        break missingId;
      }

      id = R.id.iconTxtTime;
      IconFontTextView iconTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtTime == null) {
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

      return new DialogDeviceMaintRemindAddBinding((LinearLayout) rootView, etRemark,
          iconTxtMainType, iconTxtRemindFreq, iconTxtTime, txtCancel, txtOk, txtTitle);
    }
    // Reached only through a break. It converts the failing id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
