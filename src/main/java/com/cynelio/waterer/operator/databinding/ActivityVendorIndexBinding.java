/*
 * Binds the view tree of R.layout.activity_vendor_index to typed references: a LinearLayout root,
 * four CountMsgView children, one TextView and two IconFontTextView views. inflate creates the
 * tree and passes its root to bind, or bind is called directly on an existing root. bind checks
 * each child in a fixed order and either builds the object through the private constructor or
 * throws an exception naming the first missing child. Once built, all fields are final and
 * non-null, and nothing else is stored.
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
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityVendorIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountMsgView cmvCurrentMonthIncome;

  @NonNull
  public final CountMsgView cmvCurrentMonthOrder;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodayOrder;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final IconFontTextView txtVendorMgmt;

  @NonNull
  public final IconFontTextView txtVendorRecord;

  /**
   * Private so that bind, after null-checking all seven children, is the only way to construct
   * this.
   */
  private ActivityVendorIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvCurrentMonthIncome, @NonNull CountMsgView cmvCurrentMonthOrder,
      @NonNull CountMsgView cmvTodayIncome, @NonNull CountMsgView cmvTodayOrder,
      @NonNull TextView txtDeviceCount, @NonNull IconFontTextView txtVendorMgmt,
      @NonNull IconFontTextView txtVendorRecord) {
    this.rootView = rootView;
    this.cmvCurrentMonthIncome = cmvCurrentMonthIncome;
    this.cmvCurrentMonthOrder = cmvCurrentMonthOrder;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodayOrder = cmvTodayOrder;
    this.txtDeviceCount = txtDeviceCount;
    this.txtVendorMgmt = txtVendorMgmt;
    this.txtVendorRecord = txtVendorRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's XML layout params are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by the explicit addView, so passing attachToParent
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_vendor_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The four CountMsgView lookups come first, so a layout missing both cmvTodayOrder and
    // txtDeviceCount reports cmvTodayOrder, because the block is left at the first null and id
    // still holds R.id.cmvTodayOrder.
    missingId: {
      id = R.id.cmvCurrentMonthIncome;
      CountMsgView cmvCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.cmvCurrentMonthOrder;
      CountMsgView cmvCurrentMonthOrder = ViewBindings.findChildViewById(rootView, id);
      if (cmvCurrentMonthOrder == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodayOrder;
      CountMsgView cmvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayOrder == null) {
        break missingId;
      }

      id = R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      id = R.id.txtVendorMgmt;
      IconFontTextView txtVendorMgmt = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorMgmt == null) {
        break missingId;
      }

      id = R.id.txtVendorRecord;
      IconFontTextView txtVendorRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorRecord == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityVendorIndexBinding((LinearLayout) rootView, cmvCurrentMonthIncome,
          cmvCurrentMonthOrder, cmvTodayIncome, cmvTodayOrder, txtDeviceCount, txtVendorMgmt,
          txtVendorRecord);
    }
    // The message carries the full package:type/entry name of the failing id, for example one
    // ending in id/txtDeviceCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
