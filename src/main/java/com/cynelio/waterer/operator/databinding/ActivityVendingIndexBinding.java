/*
 * Binds the vending index layout to typed references for its four CountMsgView counters, a
 * TextView and two IconFontTextView views. inflate builds the tree from activity_vending_index and
 * hands the root to bind. bind finds each required id in order and builds the instance only if
 * none is missing; otherwise it throws with the first missing id's resource name. getRoot exposes
 * the root as a LinearLayout.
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
import com.cynelio.waterer.operator.ui.widget.CountMsgView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * txtCardMachineMgmt and txtSellCardRecord are typed IconFontTextView despite their txt prefix.
 * The local variable types in bind must stay in step with these field types, or the constructor
 * call will not compile.
 */
public final class ActivityVendingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountMsgView cmvSoldCount;

  @NonNull
  public final CountMsgView cmvSurplusCount;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodaySold;

  @NonNull
  public final IconFontTextView txtCardMachineMgmt;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final IconFontTextView txtSellCardRecord;

  private ActivityVendingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvSoldCount, @NonNull CountMsgView cmvSurplusCount,
      @NonNull CountMsgView cmvTodayIncome, @NonNull CountMsgView cmvTodaySold,
      @NonNull IconFontTextView txtCardMachineMgmt, @NonNull TextView txtDeviceCount,
      @NonNull IconFontTextView txtSellCardRecord) {
    this.rootView = rootView;
    this.cmvSoldCount = cmvSoldCount;
    this.cmvSurplusCount = cmvSurplusCount;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodaySold = cmvTodaySold;
    this.txtCardMachineMgmt = txtCardMachineMgmt;
    this.txtDeviceCount = txtDeviceCount;
    this.txtSellCardRecord = txtSellCardRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching by hand keeps root as the layout's own root
    // view for bind.
    View root = inflater.inflate(R.layout.activity_vending_index, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null. The id last assigned names the missing view, so with several
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.cmvSoldCount;
      CountMsgView cmvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvSoldCount == null) {
        break missingId;
      }

      id = R.id.cmvSurplusCount;
      CountMsgView cmvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvSurplusCount == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodaySold;
      CountMsgView cmvTodaySold = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodaySold == null) {
        break missingId;
      }

      id = R.id.txtCardMachineMgmt;
      // Assigning to an IconFontTextView local casts the generic result. If the layout declares
      // this id on a plain TextView, a ClassCastException is thrown here rather than the
      // missing-view error.
      IconFontTextView txtCardMachineMgmt = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMachineMgmt == null) {
        break missingId;
      }

      id = R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      id = R.id.txtSellCardRecord;
      IconFontTextView txtSellCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtSellCardRecord == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root of activity_vending_index must be a
      // LinearLayout for this cast.
      return new ActivityVendingIndexBinding((LinearLayout) rootView, cmvSoldCount, cmvSurplusCount,
          cmvTodayIncome, cmvTodaySold, txtCardMachineMgmt, txtDeviceCount, txtSellCardRecord);
    }
    // The int id is resolved to its package:type/entry name so the exception states which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
