/*
 * Holds typed references to the views of the activity_adv_card_query layout so callers can use
 * them without doing their own lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by ID, stops at the first one that is missing
 * and throws, and otherwise hands them all to the private constructor. The instance keeps the root
 * LinearLayout, which getRoot returns, and exposes the check boxes, count views, edit texts, radio
 * buttons and text views as public final fields. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout.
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
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, so a binding points at the same view objects for as long as it lives.
 */
public final class ActivityAdvCardQueryBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. A root of any other type throws
   * ClassCastException at that cast, and no instance is created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are declared in alphabetical order of their IDs. bind looks them up in that
   * order and the constructor takes them in that order. Keep the three orders aligned:
   * neighbouring parameters often share a type, so a swap would still compile but bind the wrong
   * view.
   */
  @NonNull
  public final IconCheckBox ckbReissueCard;

  @NonNull
  public final IconCheckBox ckbUnsync;

  @NonNull
  public final CountMsgView cmvBlackCount;

  @NonNull
  public final CountMsgView cmvCardBalance;

  @NonNull
  public final CountMsgView cmvCardTotal;

  @NonNull
  public final CountMsgView cmvLostCount;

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
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final IconRadioButton rbtnAll;

  @NonNull
  public final IconRadioButton rbtnBlackCard;

  @NonNull
  public final IconRadioButton rbtnExpired;

  @NonNull
  public final IconRadioButton rbtnLost;

  @NonNull
  public final IconRadioButton rbtnNormal;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final IconFontTextView txtSortCriteria;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Only stores its arguments. Every null check happens in bind, which is the only caller.
   */
  private ActivityAdvCardQueryBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox ckbReissueCard, @NonNull IconCheckBox ckbUnsync,
      @NonNull CountMsgView cmvBlackCount, @NonNull CountMsgView cmvCardBalance,
      @NonNull CountMsgView cmvCardTotal, @NonNull CountMsgView cmvLostCount,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance, @NonNull EditText etMobile,
      @NonNull EditText etRemark, @NonNull EditText etUserName, @NonNull IconRadioButton rbtnAll,
      @NonNull IconRadioButton rbtnBlackCard, @NonNull IconRadioButton rbtnExpired,
      @NonNull IconRadioButton rbtnLost, @NonNull IconRadioButton rbtnNormal,
      @NonNull TextView txtEndTime, @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery,
      @NonNull IconFontTextView txtSortCriteria, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.ckbReissueCard = ckbReissueCard;
    this.ckbUnsync = ckbUnsync;
    this.cmvBlackCount = cmvBlackCount;
    this.cmvCardBalance = cmvCardBalance;
    this.cmvCardTotal = cmvCardTotal;
    this.cmvLostCount = cmvLostCount;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etMobile = etMobile;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.rbtnAll = rbtnAll;
    this.rbtnBlackCard = rbtnBlackCard;
    this.rbtnExpired = rbtnExpired;
    this.rbtnLost = rbtnLost;
    this.rbtnNormal = rbtnNormal;
    this.txtEndTime = txtEndTime;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
    this.txtSortCriteria = txtSortCriteria;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore builds no layout
   * params for the root from the layout's own attributes.
   */
  @NonNull
  public static ActivityAdvCardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. parent is used only
    // to build the root's layout params, and attaching is done by hand below. If the inflater
    // attached, it would return parent instead of the layout's root, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_adv_card_query, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, bind throws after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which contains all 23 required IDs, not only
   * trees built by inflate.
   */
  @NonNull
  public static ActivityAdvCardQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup. When a lookup returns null, the break leaves
    // this block with that ID still in id, and the code after the block puts it in the message. On
    // success the method returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ckbReissueCard;
      // findChildViewById searches the root's descendants for the ID and returns null if none
      // matches. Because the checks run in order, only the first missing ID is reported, even when
      // several are absent.
      IconCheckBox ckbReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (ckbReissueCard == null) {
        break missingId;
      }

      // Example: if ckbReissueCard is found but ckbUnsync is not, id equals R.id.ckbUnsync at the
      // break, and the exception message names that ID.
      id = R.id.ckbUnsync;
      IconCheckBox ckbUnsync = ViewBindings.findChildViewById(rootView, id);
      if (ckbUnsync == null) {
        break missingId;
      }

      id = R.id.cmvBlackCount;
      CountMsgView cmvBlackCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvBlackCount == null) {
        break missingId;
      }

      id = R.id.cmvCardBalance;
      CountMsgView cmvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardBalance == null) {
        break missingId;
      }

      id = R.id.cmvCardTotal;
      CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotal == null) {
        break missingId;
      }

      id = R.id.cmvLostCount;
      CountMsgView cmvLostCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvLostCount == null) {
        break missingId;
      }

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

      id = R.id.rbtnAll;
      IconRadioButton rbtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAll == null) {
        break missingId;
      }

      id = R.id.rbtnBlackCard;
      IconRadioButton rbtnBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBlackCard == null) {
        break missingId;
      }

      id = R.id.rbtnExpired;
      IconRadioButton rbtnExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExpired == null) {
        break missingId;
      }

      id = R.id.rbtnLost;
      IconRadioButton rbtnLost = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLost == null) {
        break missingId;
      }

      id = R.id.rbtnNormal;
      IconRadioButton rbtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNormal == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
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

      id = R.id.txtSortCriteria;
      IconFontTextView txtSortCriteria = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCriteria == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after every
      // child lookup has passed.
      return new ActivityAdvCardQueryBinding((LinearLayout) rootView, ckbReissueCard, ckbUnsync,
          cmvBlackCount, cmvCardBalance, cmvCardTotal, cmvLostCount, etActivateDevice, etCardNo,
          etMaxBalance, etMinBalance, etMobile, etRemark, etUserName, rbtnAll, rbtnBlackCard,
          rbtnExpired, rbtnLost, rbtnNormal, txtEndTime, txtGroupName, txtQuery, txtSortCriteria,
          txtStartTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The local variable can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block. A
    // layout that lacks a required view fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
