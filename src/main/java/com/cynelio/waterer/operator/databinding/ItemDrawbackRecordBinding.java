/*
 * Wraps one inflated item_drawback_record row, exposing its root ConstraintLayout, a Guideline and
 * seven TextViews as final fields. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind checks the eight child ids one after another and
 * builds the holder only when every one resolves. Otherwise it throws a NullPointerException that
 * names the first id it could not find. Nothing is looked up again after construction, so the
 * fields stay tied to the views present when bind ran.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDrawbackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout without it fails before any text view is checked.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtCardBalance;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtDrawbackAmount;

  @NonNull
  public final TextView txtDrawbackTime;

  @NonNull
  public final TextView txtDrawbackType;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemDrawbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtCardBalance,
      @NonNull TextView txtCardNo, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtDrawbackAmount, @NonNull TextView txtDrawbackTime,
      @NonNull TextView txtDrawbackType, @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtCardBalance = txtCardBalance;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDrawbackAmount = txtDrawbackAmount;
    this.txtDrawbackTime = txtDrawbackTime;
    this.txtDrawbackType = txtDrawbackType;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_drawback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawbackRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup jump straight to the error path below. id always
    // holds the id currently being searched, so after a break it is the missing one. If only
    // txtRemark is absent, seven lookups succeed and the message names txtRemark.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtCardBalance;
      TextView txtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBalance == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtDrawbackAmount;
      TextView txtDrawbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackAmount == null) {
        break missingId;
      }

      id = R.id.txtDrawbackTime;
      TextView txtDrawbackTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackTime == null) {
        break missingId;
      }

      id = R.id.txtDrawbackType;
      TextView txtDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackType == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemDrawbackRecordBinding((ConstraintLayout) rootView, guideline, txtCardBalance,
          txtCardNo, txtDeviceNo, txtDrawbackAmount, txtDrawbackTime, txtDrawbackType, txtRemark);
    }
    // The resource name, not the bare integer, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
