/*
 * Gives typed access to the item_card_recharge layout: its RelativeLayout root and a required
 * btnRecharge button. Callers either inflate a new tree, optionally attaching it to a parent, or
 * bind an existing one. Both routes end in bind, which is where the child lookup and error
 * reporting happen.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemCardRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecharge;

  private ItemCardRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecharge) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually means a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardRechargeBinding bind(@NonNull View rootView) {
    // With one required child, id always holds R.id.btnRecharge when the block is left by break,
    // so the error can only name that button.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      return new ItemCardRechargeBinding((RelativeLayout) rootView, btnRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
