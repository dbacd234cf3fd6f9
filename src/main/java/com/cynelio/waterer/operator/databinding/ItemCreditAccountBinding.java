/*
 * Wraps the item_credit_account layout and keeps typed references to its ConstraintLayout root and
 * twelve child views in final fields. Both inflate overloads end in bind, so every instance comes
 * from one place that looks up each child by id. The same path works for a view tree inflated
 * elsewhere. After construction the object only returns the references it captured and never
 * searches the tree again.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemCreditAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAssociationCard;

  @NonNull
  public final Button btnCreditDetail;

  @NonNull
  public final TextView btnDeductCredit;

  @NonNull
  public final TextView btnDelAccount;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnIncreaseCredit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtCreateTime;

  /**
   * bind assigns the lookup result to this IconFontTextView type, so the view at this id in the
   * layout must be that class, or a ClassCastException is thrown.
   */
  @NonNull
  public final IconFontTextView txtCredit;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has returned a
   * non-null view.
   */
  private ItemCreditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAssociationCard, @NonNull Button btnCreditDetail,
      @NonNull TextView btnDeductCredit, @NonNull TextView btnDelAccount,
      @NonNull Button btnEdit, @NonNull Button btnIncreaseCredit, @NonNull Guideline guideline,
      @NonNull TextView txtCreateTime, @NonNull IconFontTextView txtCredit,
      @NonNull TextView txtMobile, @NonNull TextView txtRemark, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnAssociationCard = btnAssociationCard;
    this.btnCreditDetail = btnCreditDetail;
    this.btnDeductCredit = btnDeductCredit;
    this.btnDelAccount = btnDelAccount;
    this.btnEdit = btnEdit;
    this.btnIncreaseCredit = btnIncreaseCredit;
    this.guideline = guideline;
    this.txtCreateTime = txtCreateTime;
    this.txtCredit = txtCredit;
    this.txtMobile = txtMobile;
    this.txtRemark = txtRemark;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand afterwards. A non-null parent still
    // supplies layout params for the root. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_credit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and lands on the
    // throw below. At that point id still holds the id that failed.
    missingId: {
      // The lookups run in this fixed order, and the first missing view stops the search, so only
      // that one is reported.
      id = R.id.btnAssociationCard;
      Button btnAssociationCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAssociationCard == null) {
        break missingId;
      }

      id = R.id.btnCreditDetail;
      Button btnCreditDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditDetail == null) {
        break missingId;
      }

      id = R.id.btnDeductCredit;
      TextView btnDeductCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeductCredit == null) {
        break missingId;
      }

      id = R.id.btnDelAccount;
      TextView btnDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDelAccount == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnIncreaseCredit;
      Button btnIncreaseCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseCredit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      IconFontTextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting rootView fails with a ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemCreditAccountBinding((ConstraintLayout) rootView, btnAssociationCard,
          btnCreditDetail, btnDeductCredit, btnDelAccount, btnEdit, btnIncreaseCredit, guideline,
          txtCreateTime, txtCredit, txtMobile, txtRemark, txtUserName);
    }
    // For example, if btnEdit is absent, the first four lookups succeed and the fifth breaks out
    // with id equal to R.id.btnEdit. getResourceName then gives a name ending in "id/btnEdit",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
