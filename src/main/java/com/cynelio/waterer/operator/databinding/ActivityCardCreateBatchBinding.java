/*
 * Gives typed access to the views of the activity_card_create_batch layout under a LinearLayout
 * root: a submit button, the cbSetExpire check box and linExpireDate row, five EditTexts, a
 * RadioGroup with three IconRadioButtons, the rvChargeOption RecyclerView with two arrow images,
 * and several TextView and IconFontTextView labels. inflate builds the layout and hands its root
 * to bind, and bind can also be called alone on a root that is already inflated. bind checks
 * twenty-two ids in field order and throws on the first one absent, so a binding it returns never
 * has a null field.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityCardCreateBatchBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; it is the view passed to bind cast to
   * LinearLayout, so a layout with another root type fails with a ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Field types must match the classes in the XML: findChildViewById returns its result through an
   * unchecked generic cast, so a view with the right id but another class fails with a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final IconCheckBox cbSetExpire;

  @NonNull
  public final EditText etCardNoFrom;

  @NonNull
  public final EditText etGenerateCount;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgOptionArrowLeft;

  @NonNull
  public final ImageView imgOptionArrowRight;

  @NonNull
  public final LinearLayout linExpireDate;

  /**
   * rdBtnA, rdBtnB and rdBtnC are held apart from rdGroupCardType; bind finds each by searching
   * from rootView, so this class does not rely on them being children of the group.
   */
  @NonNull
  public final IconRadioButton rdBtnA;

  @NonNull
  public final IconRadioButton rdBtnB;

  @NonNull
  public final IconRadioButton rdBtnC;

  @NonNull
  public final RadioGroup rdGroupCardType;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final IconFontTextView txtExpireDate;

  @NonNull
  public final IconFontTextView txtExpireDateIcon;

  @NonNull
  public final IconFontTextView txtGroup;

  @NonNull
  public final IconFontTextView txtMinus;

  @NonNull
  public final IconFontTextView txtPlus;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPreview;

  /**
   * Private, so the only way to get an instance is through bind, which passes the views in the
   * same order it looked them up.
   */
  private ActivityCardCreateBatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IconCheckBox cbSetExpire, @NonNull EditText etCardNoFrom,
      @NonNull EditText etGenerateCount, @NonNull EditText etReceivedAmount,
      @NonNull EditText etRechargeAmount, @NonNull EditText etRemark,
      @NonNull ImageView imgOptionArrowLeft, @NonNull ImageView imgOptionArrowRight,
      @NonNull LinearLayout linExpireDate, @NonNull IconRadioButton rdBtnA,
      @NonNull IconRadioButton rdBtnB, @NonNull IconRadioButton rdBtnC,
      @NonNull RadioGroup rdGroupCardType, @NonNull RecyclerView rvChargeOption,
      @NonNull IconFontTextView txtExpireDate, @NonNull IconFontTextView txtExpireDateIcon,
      @NonNull IconFontTextView txtGroup, @NonNull IconFontTextView txtMinus,
      @NonNull IconFontTextView txtPlus, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSetExpire = cbSetExpire;
    this.etCardNoFrom = etCardNoFrom;
    this.etGenerateCount = etGenerateCount;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.imgOptionArrowLeft = imgOptionArrowLeft;
    this.imgOptionArrowRight = imgOptionArrowRight;
    this.linExpireDate = linExpireDate;
    this.rdBtnA = rdBtnA;
    this.rdBtnB = rdBtnB;
    this.rdBtnC = rdBtnC;
    this.rdGroupCardType = rdGroupCardType;
    this.rvChargeOption = rvChargeOption;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateIcon = txtExpireDateIcon;
    this.txtGroup = txtGroup;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same LinearLayout given to bind; after inflate with attachToParent true it has already been
    // added to that parent.
    return rootView;
  }

  @NonNull
  public static ActivityCardCreateBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout_ attributes that need a parent are not applied and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, which bind needs; the parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_card_create_batch, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCreateBatchBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it still holds the id of the view
    // that could not be found.
    int id;
    // Any break in this labeled block skips the return and falls through to the throw. For
    // example, with etRemark absent from the XML, the seven lookups from btnSubmit through
    // etRemark run, id is R.id.etRemark at the break, and the fifteen lookups after it are
    // skipped.
    missingId: {
      id = R.id.btnSubmit;
      // Searches the descendants of rootView, not rootView itself, and yields null when no view
      // has this id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSetExpire;
      IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbSetExpire == null) {
        break missingId;
      }

      id = R.id.etCardNoFrom;
      EditText etCardNoFrom = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoFrom == null) {
        break missingId;
      }

      id = R.id.etGenerateCount;
      EditText etGenerateCount = ViewBindings.findChildViewById(rootView, id);
      if (etGenerateCount == null) {
        break missingId;
      }

      id = R.id.etReceivedAmount;
      EditText etReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReceivedAmount == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgOptionArrowLeft;
      ImageView imgOptionArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgOptionArrowRight;
      ImageView imgOptionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowRight == null) {
        break missingId;
      }

      id = R.id.linExpireDate;
      LinearLayout linExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (linExpireDate == null) {
        break missingId;
      }

      id = R.id.rdBtnA;
      IconRadioButton rdBtnA = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnA == null) {
        break missingId;
      }

      id = R.id.rdBtnB;
      IconRadioButton rdBtnB = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnB == null) {
        break missingId;
      }

      id = R.id.rdBtnC;
      IconRadioButton rdBtnC = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnC == null) {
        break missingId;
      }

      id = R.id.rdGroupCardType;
      RadioGroup rdGroupCardType = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupCardType == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      IconFontTextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDateIcon;
      IconFontTextView txtExpireDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateIcon == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      IconFontTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtMinus;
      IconFontTextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      IconFontTextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned views.
      return new ActivityCardCreateBatchBinding((LinearLayout) rootView, btnSubmit, cbSetExpire,
          etCardNoFrom, etGenerateCount, etReceivedAmount, etRechargeAmount, etRemark,
          imgOptionArrowLeft, imgOptionArrowRight, linExpireDate, rdBtnA, rdBtnB, rdBtnC,
          rdGroupCardType, rvChargeOption, txtExpireDate, txtExpireDateIcon, txtGroup, txtMinus,
          txtPlus, txtPresentAmount, txtPreview);
    }
    // getResourceName gives the full name, in package:id/entry form, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; it means the layout and this binding
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
