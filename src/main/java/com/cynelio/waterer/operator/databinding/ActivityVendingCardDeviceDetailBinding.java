/*
 * Binds the card-vending device detail layout to typed view references so callers can reach its 28
 * required views without their own id lookups. The two inflate overloads build the view tree and
 * hand its root to bind. bind looks up each id under that root, stops at the first one that is
 * absent, and throws with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, which stores the views in final public fields next to the root returned
 * by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Every public field is final and set once by the private constructor, and only bind calls that
 * constructor after checking each view, so an existing instance holds no null references.
 */
public final class ActivityVendingCardDeviceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the concrete LinearLayout type, so callers need
   * no cast; it is the same view object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyAddress;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodaySell;

  @NonNull
  public final CountMsgView cmvYesterdayIncome;

  @NonNull
  public final CountMsgView cmvYesterdaySell;

  @NonNull
  public final IconFontTextView icnTxtAssociateDeviceNo;

  @NonNull
  public final IconFontTextView icnTxtSellRecord;

  @NonNull
  public final IconFontTextView iconTxtQr;

  @NonNull
  public final IconFontTextView iconTxtResetRecord;

  @NonNull
  public final LinearLayout linAssociateDevice;

  @NonNull
  public final LinearLayout linDevice;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAssociateDevice;

  @NonNull
  public final TextView txtDeviceAddress;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceGroup;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtManualPut;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSetAlias;

  @NonNull
  public final TextView txtSetGroup;

  @NonNull
  public final TextView txtSetPrice;

  @NonNull
  public final TextView txtSpecial;

  @NonNull
  public final TextView txtSurplusCard;

  @NonNull
  public final TextView txtVendingAlias;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Does no checks of its own, because non-null rests on bind's earlier tests. The parameter order
   * must match the argument order in bind's new expression: many parameters share the TextView
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private ActivityVendingCardDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyAddress, @NonNull CountMsgView cmvTodayIncome,
      @NonNull CountMsgView cmvTodaySell, @NonNull CountMsgView cmvYesterdayIncome,
      @NonNull CountMsgView cmvYesterdaySell, @NonNull IconFontTextView icnTxtAssociateDeviceNo,
      @NonNull IconFontTextView icnTxtSellRecord, @NonNull IconFontTextView iconTxtQr,
      @NonNull IconFontTextView iconTxtResetRecord, @NonNull LinearLayout linAssociateDevice,
      @NonNull LinearLayout linDevice, @NonNull TextView txtAddress,
      @NonNull TextView txtAssociateDevice, @NonNull TextView txtDeviceAddress,
      @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceGroup,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtManualPut, @NonNull TextView txtOnline,
      @NonNull TextView txtPrice, @NonNull TextView txtReset, @NonNull TextView txtSetAlias,
      @NonNull TextView txtSetGroup, @NonNull TextView txtSetPrice, @NonNull TextView txtSpecial,
      @NonNull TextView txtSurplusCard, @NonNull TextView txtVendingAlias,
      @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.btnModifyAddress = btnModifyAddress;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodaySell = cmvTodaySell;
    this.cmvYesterdayIncome = cmvYesterdayIncome;
    this.cmvYesterdaySell = cmvYesterdaySell;
    this.icnTxtAssociateDeviceNo = icnTxtAssociateDeviceNo;
    this.icnTxtSellRecord = icnTxtSellRecord;
    this.iconTxtQr = iconTxtQr;
    this.iconTxtResetRecord = iconTxtResetRecord;
    this.linAssociateDevice = linAssociateDevice;
    this.linDevice = linDevice;
    this.txtAddress = txtAddress;
    this.txtAssociateDevice = txtAssociateDevice;
    this.txtDeviceAddress = txtDeviceAddress;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceGroup = txtDeviceGroup;
    this.txtDeviceNo = txtDeviceNo;
    this.txtManualPut = txtManualPut;
    this.txtOnline = txtOnline;
    this.txtPrice = txtPrice;
    this.txtReset = txtReset;
    this.txtSetAlias = txtSetAlias;
    this.txtSetGroup = txtSetGroup;
    this.txtSetPrice = txtSetPrice;
    this.txtSpecial = txtSpecial;
    this.txtSurplusCard = txtSurplusCard;
    this.txtVendingAlias = txtVendingAlias;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field as stored, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVendingCardDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so layout_*
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingCardDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done separately because inflate with attach true returns the parent rather than the layout's
    // root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_vending_card_device_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers that
    // ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent in the attach case.
    return bind(root);
  }

  @NonNull
  public static ActivityVendingCardDeviceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view, so only one id is reported
    // even when several are missing. id is reassigned before each lookup, so at a break it holds
    // exactly the id that failed.
    missingId: {
      id = R.id.btnModifyAddress;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view that has this id but a different class throws ClassCastException here
      // instead of breaking out of the block.
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodaySell;
      CountMsgView cmvTodaySell = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodaySell == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayIncome;
      CountMsgView cmvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.cmvYesterdaySell;
      CountMsgView cmvYesterdaySell = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdaySell == null) {
        break missingId;
      }

      id = R.id.icnTxtAssociateDeviceNo;
      IconFontTextView icnTxtAssociateDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAssociateDeviceNo == null) {
        break missingId;
      }

      id = R.id.icnTxtSellRecord;
      IconFontTextView icnTxtSellRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSellRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtQr;
      IconFontTextView iconTxtQr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtQr == null) {
        break missingId;
      }

      id = R.id.iconTxtResetRecord;
      IconFontTextView iconTxtResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtResetRecord == null) {
        break missingId;
      }

      id = R.id.linAssociateDevice;
      LinearLayout linAssociateDevice = ViewBindings.findChildViewById(rootView, id);
      if (linAssociateDevice == null) {
        break missingId;
      }

      id = R.id.linDevice;
      LinearLayout linDevice = ViewBindings.findChildViewById(rootView, id);
      if (linDevice == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAssociateDevice;
      TextView txtAssociateDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociateDevice == null) {
        break missingId;
      }

      id = R.id.txtDeviceAddress;
      TextView txtDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAddress == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceGroup;
      TextView txtDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceGroup == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtManualPut;
      TextView txtManualPut = ViewBindings.findChildViewById(rootView, id);
      if (txtManualPut == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtSetAlias;
      TextView txtSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAlias == null) {
        break missingId;
      }

      id = R.id.txtSetGroup;
      TextView txtSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGroup == null) {
        break missingId;
      }

      id = R.id.txtSetPrice;
      TextView txtSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrice == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      id = R.id.txtSurplusCard;
      TextView txtSurplusCard = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusCard == null) {
        break missingId;
      }

      id = R.id.txtVendingAlias;
      TextView txtVendingAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingAlias == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null. The cast requires the layout's root
      // element to be a LinearLayout; any other root class throws ClassCastException.
      return new ActivityVendingCardDeviceDetailBinding((LinearLayout) rootView, btnModifyAddress,
          cmvTodayIncome, cmvTodaySell, cmvYesterdayIncome, cmvYesterdaySell,
          icnTxtAssociateDeviceNo, icnTxtSellRecord, iconTxtQr, iconTxtResetRecord,
          linAssociateDevice, linDevice, txtAddress, txtAssociateDevice, txtDeviceAddress,
          txtDeviceAlias, txtDeviceGroup, txtDeviceNo, txtManualPut, txtOnline, txtPrice, txtReset,
          txtSetAlias, txtSetGroup, txtSetPrice, txtSpecial, txtSurplusCard, txtVendingAlias,
          txtVendingDeviceNo);
    }
    // getResourceName turns the int id into text of the form package:type/entry. For example, a
    // missing txtPrice gives a name ending in ":id/txtPrice". It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the layout id name, so the failure points at the absent view rather than
    // at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
