/*
 * Gives typed access to a ConstraintLayout row with three buttons, for charge records, balance
 * reset and reset records. Both inflate methods build the view tree and then call bind, which
 * locates the three buttons by id in a fixed order and builds the binding only when all three are
 * present.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvEcardResetBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChargeRecord;

  @NonNull
  public final Button btnResetBalance;

  @NonNull
  public final Button btnResetRecord;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ItemAdvEcardResetBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChargeRecord, @NonNull Button btnResetBalance,
      @NonNull Button btnResetRecord) {
    this.rootView = rootView;
    this.btnChargeRecord = btnChargeRecord;
    this.btnResetBalance = btnResetBalance;
    this.btnResetRecord = btnResetRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from the inflater, so the row is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.item_adv_ecard_reset_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup records its id and breaks out of this block. If btnChargeRecord and
    // btnResetRecord are both absent, btnChargeRecord is reported because it is checked first.
    missingId: {
      Button btnChargeRecord = ViewBindings.findChildViewById(rootView, R.id.btnChargeRecord);
      if (btnChargeRecord == null) {
        id = R.id.btnChargeRecord;
        break missingId;
      }
      Button btnResetBalance = ViewBindings.findChildViewById(rootView, R.id.btnResetBalance);
      if (btnResetBalance == null) {
        id = R.id.btnResetBalance;
        break missingId;
      }
      Button btnResetRecord = ViewBindings.findChildViewById(rootView, R.id.btnResetRecord);
      if (btnResetRecord == null) {
        id = R.id.btnResetRecord;
        break missingId;
      }

      return new ItemAdvEcardResetBalanceBinding((ConstraintLayout) rootView, btnChargeRecord,
          btnResetBalance, btnResetRecord);
    }
    // getResourceName yields a name of the form package:type/entry, such as
    // com.cynelio.waterer.operator:id/btnResetBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
