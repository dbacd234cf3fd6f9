/*
 * Holds typed references to the six child views of the item_adv_partner_prorate_set layout under a
 * LinearLayout root: one EditTextCursorWatcher, two IconFontTextViews and three TextViews.
 * Inflation goes through inflate into bind, and bind is the only caller of the private
 * constructor. An instance therefore exists only when all six views were found; a root lacking any
 * of them gives a NullPointerException that names the first missing id instead.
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
import com.cynelio.waterer.operator.ui.widget.EditTextCursorWatcher;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvPartnerProrateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextCursorWatcher, so the view with id etRate must be that class or a subclass; a
   * view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextCursorWatcher etRate;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final IconFontTextView txtMinus;

  @NonNull
  public final TextView txtPartner;

  @NonNull
  public final IconFontTextView txtPlus;

  private ItemAdvPartnerProrateSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCursorWatcher etRate, @NonNull TextView txtAccount,
      @NonNull TextView txtAuthResult, @NonNull IconFontTextView txtMinus,
      @NonNull TextView txtPartner, @NonNull IconFontTextView txtPlus) {
    this.rootView = rootView;
    this.etRate = etRate;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtMinus = txtMinus;
    this.txtPartner = txtPartner;
    this.txtPlus = txtPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is used only for layout parameters,
    // and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adv_partner_prorate_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order etRate, txtAccount, txtAuthResult, txtMinus, txtPartner, txtPlus;
      // if, say, txtMinus is missing, three lookups succeed, id is left at R.id.txtMinus and the
      // last two are skipped.
      id = R.id.etRate;
      EditTextCursorWatcher etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAuthResult;
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthResult == null) {
        break missingId;
      }

      id = R.id.txtMinus;
      IconFontTextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtPartner;
      TextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      IconFontTextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      return new ItemAdvPartnerProrateSetBinding((LinearLayout) rootView, etRate, txtAccount,
          txtAuthResult, txtMinus, txtPartner, txtPlus);
    }
    // Turns the numeric id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
