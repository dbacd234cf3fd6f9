/*
 * Binds the item_adv_card layout's three Button views and its btnMore TextView to typed fields.
 * inflate creates the tree, attaches it if asked, and calls bind. bind finds the four ids in order
 * and throws a NullPointerException naming the first missing one, or else casts the root to
 * ConstraintLayout and builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final Button btnChargeRecord;

  /**
   * Typed as TextView, unlike the three Button fields, so the view under this id only needs to be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final Button btnWaterRecord;

  private ItemAdvCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCharge,
      @NonNull Button btnChargeRecord, @NonNull TextView btnMore,
      @NonNull Button btnWaterRecord) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnChargeRecord = btnChargeRecord;
    this.btnMore = btnMore;
    this.btnWaterRecord = btnWaterRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a non-null parent only supplies its
    // layout parameters, and addView below performs any attaching.
    View root = inflater.inflate(R.layout.item_adv_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // E.g. if btnCharge and btnChargeRecord exist but btnMore does not, the break leaves id at
    // R.id.btnMore and btnWaterRecord is never checked.
    missingId: {
      id = R.id.btnCharge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnChargeRecord;
      Button btnChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeRecord == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnWaterRecord;
      Button btnWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterRecord == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is any other view type.
      return new ItemAdvCardBinding((ConstraintLayout) rootView, btnCharge, btnChargeRecord,
          btnMore, btnWaterRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
