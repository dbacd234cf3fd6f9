/*
 * Binds the fragment_sms_card_search layout, whose root is a NestedScrollView, into final non-null
 * references to its text inputs, radio buttons and query views. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * object only when all are found; otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class FragmentSmsCardSearchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the view it is given to NestedScrollView, so the
   * layout's outermost element must be one, or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etActivateDevice;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRemainMaturity;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linQuery;

  @NonNull
  public final RadioButton rbtnAll;

  @NonNull
  public final RadioButton rbtnBlackCard;

  @NonNull
  public final RadioButton rbtnExpired;

  @NonNull
  public final RadioButton rbtnLost;

  @NonNull
  public final RadioButton rbtnNormal;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. Eight EditText
   * parameters sit next to each other, so the order here has to match the call in bind exactly, or
   * fields would point at the wrong inputs with no compile error.
   */
  private FragmentSmsCardSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance, @NonNull EditText etMobile,
      @NonNull EditText etRemainMaturity, @NonNull EditText etRemark, @NonNull EditText etUserName,
      @NonNull LinearLayout linQuery, @NonNull RadioButton rbtnAll,
      @NonNull RadioButton rbtnBlackCard, @NonNull RadioButton rbtnExpired,
      @NonNull RadioButton rbtnLost, @NonNull RadioButton rbtnNormal,
      @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery) {
    this.rootView = rootView;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etMobile = etMobile;
    this.etRemainMaturity = etRemainMaturity;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linQuery = linQuery;
    this.rbtnAll = rbtnAll;
    this.rbtnBlackCard = rbtnBlackCard;
    this.rbtnExpired = rbtnExpired;
    this.rbtnLost = rbtnLost;
    this.rbtnNormal = rbtnNormal;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is used here only to build the root's layout parameters. Attachment happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms_card_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root and only reads its subtree. The same view can be bound more
   * than once, each time giving a new object over the same child views.
   */
  @NonNull
  public static FragmentSmsCardSearchBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup, so the error path after the block can name the view
    // that was absent.
    int id;
    missingId: {
      // The search covers views below rootView, not rootView itself. The found view is assigned
      // through a generic cast, so a same-id view of another class throws a ClassCastException
      // rather than being reported missing.
      id = R.id.etActivateDevice;
      EditText etActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (etActivateDevice == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etMaxBalance;
      EditText etMaxBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxBalance == null) {
        break missingId;
      }

      id = R.id.etMinBalance;
      EditText etMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMinBalance == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRemainMaturity;
      EditText etRemainMaturity = ViewBindings.findChildViewById(rootView, id);
      if (etRemainMaturity == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.linQuery;
      LinearLayout linQuery = ViewBindings.findChildViewById(rootView, id);
      if (linQuery == null) {
        break missingId;
      }

      // The five radio buttons are looked up independently; nothing here checks that they share a
      // group or that one of them is checked.
      id = R.id.rbtnAll;
      RadioButton rbtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAll == null) {
        break missingId;
      }

      id = R.id.rbtnBlackCard;
      RadioButton rbtnBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBlackCard == null) {
        break missingId;
      }

      id = R.id.rbtnExpired;
      RadioButton rbtnExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExpired == null) {
        break missingId;
      }

      id = R.id.rbtnLost;
      RadioButton rbtnLost = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLost == null) {
        break missingId;
      }

      id = R.id.rbtnNormal;
      RadioButton rbtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNormal == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      // Example: a layout lacking rbtnLost passes the first twelve lookups, breaks at that one
      // with id set to R.id.rbtnLost, and never reaches this constructor call.
      return new FragmentSmsCardSearchBinding((NestedScrollView) rootView, etActivateDevice, etCardNo,
          etMaxBalance, etMinBalance, etMobile, etRemainMaturity, etRemark, etUserName, linQuery,
          rbtnAll, rbtnBlackCard, rbtnExpired, rbtnLost, rbtnNormal, txtGroupName, txtQuery);
    }
    // Converts the remembered id into its "package:id/name" resource name for the message, which
    // ends in ":id/rbtnLost" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
