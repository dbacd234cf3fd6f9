/*
 * Binds the view tree of R.layout.activity_vendor_create to typed references: its LinearLayout
 * root and thirteen children, among them three EditText fields, a Button, a RadioGroup, two
 * IconRadioButton views and a ScrollView. inflate creates the tree and passes its root to bind,
 * and bind can also be called alone on a root inflated elsewhere. bind resolves the children one
 * at a time in a fixed order. Only when all thirteen are present does it call the private
 * constructor; the first absent child instead produces an exception naming its resource. After
 * construction every field is final and non-null, and the object keeps no other state.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityVendorCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etVendorNo;

  @NonNull
  public final IconFontTextView icnTxtGoodsChannel;

  @NonNull
  public final LinearLayout linChannel;

  @NonNull
  public final IconRadioButton rdBtnCup;

  @NonNull
  public final RadioGroup rdGroupDeviceType;

  @NonNull
  public final IconRadioButton rdbtnVendor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IconFontTextView txtArea;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final IconFontTextView txtScan;

  /**
   * Only bind calls this, so callers can rely on all thirteen arguments having passed a null check
   * before being stored.
   */
  private ActivityVendorCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAlias, @NonNull EditText etDetailAddress, @NonNull EditText etVendorNo,
      @NonNull IconFontTextView icnTxtGoodsChannel, @NonNull LinearLayout linChannel,
      @NonNull IconRadioButton rdBtnCup, @NonNull RadioGroup rdGroupDeviceType,
      @NonNull IconRadioButton rdbtnVendor, @NonNull ScrollView scrollView,
      @NonNull IconFontTextView txtArea, @NonNull TextView txtCardNoName,
      @NonNull IconFontTextView txtScan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAlias = etAlias;
    this.etDetailAddress = etDetailAddress;
    this.etVendorNo = etVendorNo;
    this.icnTxtGoodsChannel = icnTxtGoodsChannel;
    this.linChannel = linChannel;
    this.rdBtnCup = rdBtnCup;
    this.rdGroupDeviceType = rdGroupDeviceType;
    this.rdbtnVendor = rdbtnVendor;
    this.scrollView = scrollView;
    this.txtArea = txtArea;
    this.txtCardNoName = txtCardNoName;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so any
    // layout params the XML declares on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the explicit addView does the attaching instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vendor_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labelled block and skips the constructor, and id keeps
    // the id of the lookup that failed. For example, if btnSubmit, etAlias and etDetailAddress
    // exist but etVendorNo does not, id ends as R.id.etVendorNo and the nine later lookups never
    // run.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.etVendorNo;
      EditText etVendorNo = ViewBindings.findChildViewById(rootView, id);
      if (etVendorNo == null) {
        break missingId;
      }

      id = R.id.icnTxtGoodsChannel;
      IconFontTextView icnTxtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.linChannel;
      LinearLayout linChannel = ViewBindings.findChildViewById(rootView, id);
      if (linChannel == null) {
        break missingId;
      }

      id = R.id.rdBtnCup;
      IconRadioButton rdBtnCup = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnCup == null) {
        break missingId;
      }

      id = R.id.rdGroupDeviceType;
      RadioGroup rdGroupDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupDeviceType == null) {
        break missingId;
      }

      id = R.id.rdbtnVendor;
      IconRadioButton rdbtnVendor = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnVendor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtArea;
      IconFontTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must then be a LinearLayout, or
      // this cast throws ClassCastException rather than the missing-view error.
      return new ActivityVendorCreateBinding((LinearLayout) rootView, btnSubmit, etAlias,
          etDetailAddress, etVendorNo, icnTxtGoodsChannel, linChannel, rdBtnCup, rdGroupDeviceType,
          rdbtnVendor, scrollView, txtArea, txtCardNoName, txtScan);
    }
    // getResourceName returns the full package:type/entry name, so a missing etVendorNo gives a
    // message ending in id/etVendorNo. An id with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
