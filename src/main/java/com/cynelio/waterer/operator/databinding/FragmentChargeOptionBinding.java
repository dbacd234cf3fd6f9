/*
 * Binds the views of the fragment_charge_option layout to typed fields: two buttons, an
 * IconCheckBox, a RelativeLayout, a RecyclerView and a TextView. inflate builds the tree and
 * passes its root to bind, which resolves the six children by id in a fixed order and stores them
 * with the root LinearLayout. Any child that cannot be found aborts binding with an exception
 * naming it, so no binding object exists with a null field.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class FragmentChargeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnApplyToOtherGroup;

  /**
   * Typed as the app's IconCheckBox, so the view declared under cb_open must be that class or a
   * subclass.
   */
  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtECardAlongDesc;

  private FragmentChargeOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnApplyToOtherGroup, @NonNull IconCheckBox cbOpen,
      @NonNull RelativeLayout relECard, @NonNull RecyclerView rvList,
      @NonNull TextView txtECardAlongDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApplyToOtherGroup = btnApplyToOtherGroup;
    this.cbOpen = cbOpen;
    this.relECard = relECard;
    this.rvList = rvList;
    this.txtECardAlongDesc = txtECardAlongDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; the
    // attachment happens through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_charge_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeOptionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_apply_to_other_group;
      Button btnApplyToOtherGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyToOtherGroup == null) {
        break missingId;
      }

      id = R.id.cb_open;
      // findChildViewById searches below rootView, and the result is assigned to IconCheckBox, so
      // a view of another class under this id fails with ClassCastException.
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.rel_e_card;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this lookup uses the camelCase id rvList, matching
      // the name in the layout.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_e_card_along_desc;
      TextView txtECardAlongDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtECardAlongDesc == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null; the cast requires the layout's
      // root element to be a LinearLayout.
      return new FragmentChargeOptionBinding((LinearLayout) rootView, btnAdd,
          btnApplyToOtherGroup, cbOpen, relECard, rvList, txtECardAlongDesc);
    }
    // If, say, rel_e_card is missing, id holds R.id.rel_e_card, and rvList and
    // txt_e_card_along_desc are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
