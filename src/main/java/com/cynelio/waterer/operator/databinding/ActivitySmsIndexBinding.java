/*
 * Inflates the activity_sms_index layout and binds eleven views beneath its LinearLayout root.
 * They include a SmartRefreshLayout, a SwitchButton, two IconFontTextViews, a nested LinearLayout
 * and six TextViews. The two inflate overloads and bind form one path: inflate creates the tree
 * and can add it to a parent. bind then resolves each id in field order. It returns a binding with
 * every field set, or throws on the first id the tree lacks.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySmsIndexBinding implements ViewBinding {
  /**
   * The view bind was given. getRoot returns it, and the cast in bind fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtPurchaseRecord;

  @NonNull
  public final IconFontTextView icnTxtSentRecord;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Found by id like the other fields, so it is a descendant of rootView rather than the root
   * itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwitchButton switchBtnBalanceRemind;

  @NonNull
  public final TextView txtBalanceRemindThreshold;

  @NonNull
  public final TextView txtMsgCount;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtSendCycle;

  @NonNull
  public final TextView txtSettingAutoSendCycle;

  /**
   * Only bind calls this, after every lookup succeeded, so all eleven arguments are non-null.
   */
  private ActivitySmsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtPurchaseRecord, @NonNull IconFontTextView icnTxtSentRecord,
      @NonNull LinearLayout linTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwitchButton switchBtnBalanceRemind, @NonNull TextView txtBalanceRemindThreshold,
      @NonNull TextView txtMsgCount, @NonNull TextView txtPurchase, @NonNull TextView txtSend,
      @NonNull TextView txtSendCycle, @NonNull TextView txtSettingAutoSendCycle) {
    this.rootView = rootView;
    this.icnTxtPurchaseRecord = icnTxtPurchaseRecord;
    this.icnTxtSentRecord = icnTxtSentRecord;
    this.linTop = linTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchBtnBalanceRemind = switchBtnBalanceRemind;
    this.txtBalanceRemindThreshold = txtBalanceRemindThreshold;
    this.txtMsgCount = txtMsgCount;
    this.txtPurchase = txtPurchase;
    this.txtSend = txtSend;
    this.txtSendCycle = txtSendCycle;
    this.txtSettingAutoSendCycle = txtSettingAutoSendCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters come from a container. The caller attaches the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from returning parent and leaves attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_sms_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as bind's exception, after inflation and any addView have
    // already happened.
    return bind(root);
  }

  @NonNull
  public static ActivitySmsIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first of eleven ordered lookups. If linTop is absent, id holds R.id.linTop at the
      // break: the two icon views before it were found, and the eight after it are never searched.
      id = R.id.icnTxtPurchaseRecord;
      // The declared type of the local fixes what findChildViewById returns. A view with this id
      // but another class therefore throws ClassCastException here instead of breaking out.
      IconFontTextView icnTxtPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtSentRecord;
      IconFontTextView icnTxtSentRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSentRecord == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchBtnBalanceRemind;
      SwitchButton switchBtnBalanceRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnBalanceRemind == null) {
        break missingId;
      }

      id = R.id.txtBalanceRemindThreshold;
      TextView txtBalanceRemindThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceRemindThreshold == null) {
        break missingId;
      }

      id = R.id.txtMsgCount;
      TextView txtMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCount == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtSendCycle;
      TextView txtSendCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCycle == null) {
        break missingId;
      }

      id = R.id.txtSettingAutoSendCycle;
      TextView txtSettingAutoSendCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingAutoSendCycle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. This cast is the only check of that, and it runs
      // after all children are found.
      return new ActivitySmsIndexBinding((LinearLayout) rootView, icnTxtPurchaseRecord,
          icnTxtSentRecord, linTop, smartRefreshLayout, switchBtnBalanceRemind,
          txtBalanceRemindThreshold, txtMsgCount, txtPurchase, txtSend, txtSendCycle,
          txtSettingAutoSendCycle);
    }
    // Maps the id to its resource name so the NullPointerException names the view the layout
    // lacks. An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
