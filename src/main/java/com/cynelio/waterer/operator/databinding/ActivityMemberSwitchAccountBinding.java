/*
 * Gives the activity_member_switch_account layout a typed holder for two LinearLayouts and a
 * RecyclerView. The inflate methods build the view tree and pass its root to bind. bind looks up
 * the three children in order and returns a binding only when all of them exist; otherwise it
 * throws naming the first missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityMemberSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final LinearLayout linLoginOtherAccount;

  /**
   * Only the view is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvList;

  private ActivityMemberSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linLogin, @NonNull LinearLayout linLoginOtherAccount,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.linLogin = linLogin;
    this.linLoginOtherAccount = linLoginOtherAccount;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSwitchAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.linLoginOtherAccount;
      LinearLayout linLoginOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (linLoginOtherAccount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMemberSwitchAccountBinding((LinearLayout) rootView, linLogin,
          linLoginOtherAccount, rvList);
    }
    // Reached only after a break. If linLogin is missing, the message names it and the other two
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
