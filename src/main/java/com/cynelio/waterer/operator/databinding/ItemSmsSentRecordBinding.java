/*
 * Binds the item_sms_sent_record layout to typed references: it either inflates the layout or
 * takes an already inflated view, then looks up seven required child views by ID and keeps them in
 * public final fields next to the ConstraintLayout root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. So every instance holds a reference for each
 * of the seven views, and construction fails at once with an exception naming the first absent ID.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSmsSentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final IconFontTextView iconArrow;

  @NonNull
  public final TextView txtSentCount;

  @NonNull
  public final TextView txtSentTime;

  @NonNull
  public final TextView txtSuccessCount;

  @NonNull
  public final TextView txtTemplate;

  @NonNull
  public final TextView txtTemplateKey;

  /**
   * Stores the references exactly as given and checks nothing itself; its only caller, bind, has
   * already rejected every null lookup.
   */
  private ItemSmsSentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull IconFontTextView iconArrow, @NonNull TextView txtSentCount,
      @NonNull TextView txtSentTime, @NonNull TextView txtSuccessCount,
      @NonNull TextView txtTemplate, @NonNull TextView txtTemplateKey) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.iconArrow = iconArrow;
    this.txtSentCount = txtSentCount;
    this.txtSentTime = txtSentTime;
    this.txtSuccessCount = txtSuccessCount;
    this.txtTemplate = txtTemplate;
    this.txtTemplateKey = txtTemplateKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation, then attaches by
    // hand. bind therefore always receives the layout's own root. If attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_sms_sent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsSentRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first view that was
    // not found. Falling through to the return means all seven lookups succeeded.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      IconFontTextView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.txtSentCount;
      TextView txtSentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSentCount == null) {
        break missingId;
      }

      id = R.id.txtSentTime;
      TextView txtSentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSentTime == null) {
        break missingId;
      }

      id = R.id.txtSuccessCount;
      TextView txtSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessCount == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSmsSentRecordBinding((ConstraintLayout) rootView, guideLine, iconArrow,
          txtSentCount, txtSentTime, txtSuccessCount, txtTemplate, txtTemplateKey);
    }
    // For example, if only txtSentTime is absent, the fourth check breaks and the message carries
    // that ID's full resource name. The lookups after it never run, so one exception reports only
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
