/*
 * Binds the activity_card_batch_recharge layout to twelve typed fields: a submit button, five text
 * inputs, three radio buttons with their group, and two text views. Both inflate overloads create
 * the tree without letting the inflater attach it, then call bind. bind finds each child in
 * declaration order and exits at the first absent one to throw an exception carrying that id's
 * name. Only a complete set, together with a LinearLayout root, yields an instance.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * Every public field is final and set once, in the private constructor, so the references cannot
 * be swapped after binding.
 */
public final class ActivityCardBatchRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCardNoFrom;

  @NonNull
  public final EditText etCardNoTo;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final IconRadioButton rdBtnA;

  @NonNull
  public final IconRadioButton rdBtnB;

  @NonNull
  public final IconRadioButton rdBtnC;

  @NonNull
  public final RadioGroup rdGroupCardType;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPreview;

  /**
   * Called only from bind, once all twelve lookups have succeeded; the parameter order must match
   * the argument order at the call in bind.
   */
  private ActivityCardBatchRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCardNoFrom, @NonNull EditText etCardNoTo,
      @NonNull EditText etReceivedAmount, @NonNull EditText etRechargeAmount,
      @NonNull EditText etRemark, @NonNull IconRadioButton rdBtnA, @NonNull IconRadioButton rdBtnB,
      @NonNull IconRadioButton rdBtnC, @NonNull RadioGroup rdGroupCardType,
      @NonNull TextView txtPresentAmount, @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardNoFrom = etCardNoFrom;
    this.etCardNoTo = etCardNoTo;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.rdBtnA = rdBtnA;
    this.rdBtnB = rdBtnB;
    this.rdBtnC = rdBtnC;
    this.rdGroupCardType = rdGroupCardType;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. This way the method returns the layout root even
    // when a parent is given, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_card_batch_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is updated before every search, so it always names the view being checked. For example,
    // if rdBtnB is absent, the block exits with id equal to R.id.rdBtnB after seven checks, and
    // the last five are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCardNoFrom;
      EditText etCardNoFrom = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoFrom == null) {
        break missingId;
      }

      id = R.id.etCardNoTo;
      EditText etCardNoTo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoTo == null) {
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

      // The group is looked up on its own, after its three buttons, so each of the four views must
      // carry its own id in the layout.
      id = R.id.rdGroupCardType;
      RadioGroup rdGroupCardType = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupCardType == null) {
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

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException here
      // even though every child was found.
      return new ActivityCardBatchRechargeBinding((LinearLayout) rootView, btnSubmit, etCardNoFrom,
          etCardNoTo, etReceivedAmount, etRechargeAmount, etRemark, rdBtnA, rdBtnB, rdBtnC,
          rdGroupCardType, txtPresentAmount, txtPreview);
    }
    // Converts the id left by the break into its resource name, so the message identifies the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
