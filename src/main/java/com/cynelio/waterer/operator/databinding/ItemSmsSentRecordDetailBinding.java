/*
 * Binds the item_sms_sent_record_detail layout: it inflates the layout or accepts an existing
 * view, then resolves six required children by ID into public final fields alongside the
 * ConstraintLayout root. The inflate overloads delegate to bind, and bind alone calls the private
 * constructor. An instance therefore exists only when all six views were found.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSmsSentRecordDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtStatus;

  @NonNull
  public final TextView txtFailReason;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtSentTime;

  @NonNull
  public final TextView txtTemplate;

  @NonNull
  public final TextView txtTemplateKey;

  /**
   * Plain assignment with no checks; bind guarantees that none of these arguments is null.
   */
  private ItemSmsSentRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icnTxtStatus, @NonNull TextView txtFailReason,
      @NonNull TextView txtMobile, @NonNull TextView txtSentTime, @NonNull TextView txtTemplate,
      @NonNull TextView txtTemplateKey) {
    this.rootView = rootView;
    this.icnTxtStatus = icnTxtStatus;
    this.txtFailReason = txtFailReason;
    this.txtMobile = txtMobile;
    this.txtSentTime = txtSentTime;
    this.txtTemplate = txtTemplate;
    this.txtTemplateKey = txtTemplateKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: the root has no parent-derived layout params and
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means bind always
    // gets the layout root itself, not the parent. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_sms_sent_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failure: id is updated before each lookup, so
    // after a break it names the missing child.
    missingId: {
      id = R.id.icnTxtStatus;
      IconFontTextView icnTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtStatus == null) {
        break missingId;
      }

      id = R.id.txtFailReason;
      TextView txtFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtFailReason == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtSentTime;
      TextView txtSentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSentTime == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      TextView txtTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplate == null) {
        break missingId;
      }

      id = R.id.txtTemplateKey;
      TextView txtTemplateKey = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateKey == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; if it is not,
      // this throws ClassCastException.
      return new ItemSmsSentRecordDetailBinding((ConstraintLayout) rootView, icnTxtStatus,
          txtFailReason, txtMobile, txtSentTime, txtTemplate, txtTemplateKey);
    }
    // getResourceName converts the numeric ID into its resource name for the message. If both
    // txtMobile and txtTemplate were missing, only txtMobile would be reported, because the checks
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
