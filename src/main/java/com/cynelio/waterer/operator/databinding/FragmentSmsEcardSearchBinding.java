/*
 * Holds typed references to the ten required child views of the fragment_sms_ecard_search layout,
 * so callers can use the search fields and query controls without repeated id lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and builds the object only when all ten are present; otherwise it throws,
 * naming the first one missing. Every field is final and set once in the private constructor, and
 * getRoot returns the same scroll view that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class FragmentSmsEcardSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so the root is read through the ViewBinding
   * contract.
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
  public final EditText etRemainMaturity;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linQuery;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentSmsEcardSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance,
      @NonNull EditText etRemainMaturity, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull LinearLayout linQuery,
      @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery) {
    this.rootView = rootView;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etRemainMaturity = etRemainMaturity;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linQuery = linQuery;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params generated
   * for a container.
   */
  @NonNull
  public static FragmentSmsEcardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsEcardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_sms_ecard_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsEcardSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, so only a full set of views reaches the
    // return inside it.
    missingId: {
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

      // The cast requires the bound root to be a NestedScrollView; a root of any other view type
      // throws ClassCastException here.
      return new FragmentSmsEcardSearchBinding((NestedScrollView) rootView, etActivateDevice,
          etCardNo, etMaxBalance, etMinBalance, etRemainMaturity, etRemark, etUserName, linQuery,
          txtGroupName, txtQuery);
    }
    // Example: if etCardNo is absent, the lookup stops there with id still equal to R.id.etCardNo.
    // The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
