/*
 * Turns the item_adv_partner_trade layout into one object whose final fields hold typed references
 * to its views, so callers avoid repeated id lookups. Control enters through either inflate
 * overload, which builds the view tree and passes its root to bind, or straight through bind when
 * a root is already inflated. bind looks up every required child by id in a fixed order and calls
 * the private constructor only after all fifteen are found. As a result, every instance holds
 * non-null references to the root and each child, and keeps no other state.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Instances come only from bind, because the constructor is private; since every field is final, a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemAdvPartnerTradeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOperator;

  /**
   * The two Guideline fields are looked up and required like the text views, so removing either id
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeTitle;

  @NonNull
  public final TextView txtProrateAmount;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTradeAmount;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Only stores references; the null checks all happen in bind before this runs, which is why
   * every parameter can be non-null.
   */
  private ItemAdvPartnerTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperator, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayout linPartner,
      @NonNull TextView txtCardNo, @NonNull TextView txtFee, @NonNull TextView txtOperatorName,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtProrateAmount, @NonNull TextView txtRate,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTradeAmount,
      @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.clOperator = clOperator;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linPartner = linPartner;
    this.txtCardNo = txtCardNo;
    this.txtFee = txtFee;
    this.txtOperatorName = txtOperatorName;
    this.txtPayType = txtPayType;
    this.txtPayTypeTitle = txtPayTypeTitle;
    this.txtProrateAmount = txtProrateAmount;
    this.txtRate = txtRate;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTradeAmount = txtTradeAmount;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemAdvPartnerTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ItemAdvPartnerTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater derive layout params from parent and still
    // return the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_adv_partner_trade, parent, false);
    // Attaching by hand after inflating gives the same tree as attaching in inflate, while keeping
    // root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate, so it also works on a tree inflated elsewhere from this layout; it throws on
   * the first required child it cannot find.
   */
  @NonNull
  public static ItemAdvPartnerTradeBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    // id is set before each lookup so a break leaves it naming the failed child; for example, if
    // clOperator through txtCardNo are found but txtFee is not, id holds R.id.txtFee here.
    missingId: {
      id = R.id.clOperator;
      ConstraintLayout clOperator = ViewBindings.findChildViewById(rootView, id);
      if (clOperator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeTitle;
      TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtProrateAmount;
      TextView txtProrateAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProrateAmount == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, because most share the type
      // TextView and a swap would still compile.
      return new ItemAdvPartnerTradeBinding((ConstraintLayout) rootView, clOperator, guideline,
          guideline2, linPartner, txtCardNo, txtFee, txtOperatorName, txtPayType, txtPayTypeTitle,
          txtProrateAmount, txtRate, txtTotalAmount, txtTradeAmount, txtTradeTime, txtTradeType);
    }
    // Reached only by a break; the numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
