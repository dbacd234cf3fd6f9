/*
 * Holds typed references to the views of the activity_drawback layout, so callers can reach its
 * text fields, check box and labels without repeated id lookups. A caller gets an instance either
 * from inflate, which builds the layout and then delegates to bind, or by calling bind on a view
 * tree that is already inflated. bind looks up twelve views by id in a fixed order and either
 * returns a fully populated instance or throws, so every public field of a returned object is
 * non-null. The root LinearLayout stays private and is handed out through getRoot.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityDrawbackBinding implements ViewBinding {
  /**
   * This is the layout's top-level view; bind casts the root it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDrawbackPresent;

  @NonNull
  public final EditText etDrawbackReceipt;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etResetPresent;

  @NonNull
  public final EditText etResetReceipt;

  @NonNull
  public final LinearLayout linResetAmouont;

  @NonNull
  public final IconCheckBox rbtnResetBalance;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceipt;

  @NonNull
  public final TextView txtResetAttention;

  @NonNull
  public final TextView txtSubmit;

  private ActivityDrawbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDrawbackPresent, @NonNull EditText etDrawbackReceipt,
      @NonNull EditText etRemark, @NonNull EditText etResetPresent,
      @NonNull EditText etResetReceipt, @NonNull LinearLayout linResetAmouont,
      @NonNull IconCheckBox rbtnResetBalance, @NonNull TextView txtBalance,
      @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceipt,
      @NonNull TextView txtResetAttention, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etDrawbackPresent = etDrawbackPresent;
    this.etDrawbackReceipt = etDrawbackReceipt;
    this.etRemark = etRemark;
    this.etResetPresent = etResetPresent;
    this.etResetReceipt = etResetReceipt;
    this.linResetAmouont = linResetAmouont;
    this.rbtnResetBalance = rbtnResetBalance;
    this.txtBalance = txtBalance;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceipt = txtBalanceReceipt;
    this.txtResetAttention = txtResetAttention;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, which is the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false and attaches separately below, so inflate gets
    // the layout's own root back rather than the parent; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_drawback, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and the first null result breaks out of
    // this block, skipping the later lookups and the constructor. For example, if etRemark is
    // absent, the first two lookups succeed, id is left at R.id.etRemark, and the message names
    // etRemark.
    missingId: {
      id = R.id.etDrawbackPresent;
      EditText etDrawbackPresent = ViewBindings.findChildViewById(rootView, id);
      if (etDrawbackPresent == null) {
        break missingId;
      }

      id = R.id.etDrawbackReceipt;
      EditText etDrawbackReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etDrawbackReceipt == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etResetPresent;
      EditText etResetPresent = ViewBindings.findChildViewById(rootView, id);
      if (etResetPresent == null) {
        break missingId;
      }

      id = R.id.etResetReceipt;
      EditText etResetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etResetReceipt == null) {
        break missingId;
      }

      id = R.id.linResetAmouont;
      LinearLayout linResetAmouont = ViewBindings.findChildViewById(rootView, id);
      if (linResetAmouont == null) {
        break missingId;
      }

      id = R.id.rbtnResetBalance;
      // The field type comes from the generic return of findChildViewById, so a view with this id
      // whose class is not IconCheckBox fails with a ClassCastException here instead of being
      // reported as missing.
      IconCheckBox rbtnResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbtnResetBalance == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceipt;
      TextView txtBalanceReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceipt == null) {
        break missingId;
      }

      id = R.id.txtResetAttention;
      TextView txtResetAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtResetAttention == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view.
      return new ActivityDrawbackBinding((LinearLayout) rootView, etDrawbackPresent,
          etDrawbackReceipt, etRemark, etResetPresent, etResetReceipt, linResetAmouont,
          rbtnResetBalance, txtBalance, txtBalancePresent, txtBalanceReceipt, txtResetAttention,
          txtSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
