/*
 * Wraps the item_adv_vip layout, giving typed fields for its ConstraintLayout root and ten
 * children: an IconFontTextView, two LinearLayouts and seven TextViews. Callers either inflate the
 * layout, which then calls bind, or call bind on a view they already have. bind checks each child
 * in field order, and on the first one it cannot find it throws a NullPointerException carrying
 * that id's resource name. Every field is final and non-null once construction succeeds.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvVipBinding implements ViewBinding {
  /**
   * The root is kept private so callers reach it only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtEdit;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linECard;

  @NonNull
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtComboName;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtECardCount;

  @NonNull
  public final TextView txtSet;

  @NonNull
  public final TextView txtShowCardMember;

  @NonNull
  public final TextView txtShowECardMember;

  /**
   * The constructor is reachable only from bind, which passes the views in field order; because
   * seven parameters share the TextView type, a reordered argument would still compile but bind
   * the wrong view.
   */
  private ItemAdvVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icnTxtEdit, @NonNull LinearLayout linCard,
      @NonNull LinearLayout linECard, @NonNull TextView txtCardCount,
      @NonNull TextView txtComboName, @NonNull TextView txtDel, @NonNull TextView txtECardCount,
      @NonNull TextView txtSet, @NonNull TextView txtShowCardMember,
      @NonNull TextView txtShowECardMember) {
    this.rootView = rootView;
    this.icnTxtEdit = icnTxtEdit;
    this.linCard = linCard;
    this.linECard = linECard;
    this.txtCardCount = txtCardCount;
    this.txtComboName = txtComboName;
    this.txtDel = txtDel;
    this.txtECardCount = txtECardCount;
    this.txtSet = txtSet;
    this.txtShowCardMember = txtShowCardMember;
    this.txtShowECardMember = txtShowECardMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout root; any attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adv_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvVipBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw below
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.icnTxtEdit;
      IconFontTextView icnTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEdit == null) {
        break missingId;
      }

      id = R.id.linCard;
      LinearLayout linCard = ViewBindings.findChildViewById(rootView, id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.linECard;
      LinearLayout linECard = ViewBindings.findChildViewById(rootView, id);
      if (linECard == null) {
        break missingId;
      }

      id = R.id.txtCardCount;
      TextView txtCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCount == null) {
        break missingId;
      }

      id = R.id.txtComboName;
      TextView txtComboName = ViewBindings.findChildViewById(rootView, id);
      if (txtComboName == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtECardCount;
      TextView txtECardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtECardCount == null) {
        break missingId;
      }

      id = R.id.txtSet;
      TextView txtSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSet == null) {
        break missingId;
      }

      id = R.id.txtShowCardMember;
      TextView txtShowCardMember = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCardMember == null) {
        break missingId;
      }

      id = R.id.txtShowECardMember;
      TextView txtShowECardMember = ViewBindings.findChildViewById(rootView, id);
      if (txtShowECardMember == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; it runs only after all ten
      // children have been found.
      return new ItemAdvVipBinding((ConstraintLayout) rootView, icnTxtEdit, linCard, linECard,
          txtCardCount, txtComboName, txtDel, txtECardCount, txtSet, txtShowCardMember,
          txtShowECardMember);
    }
    // For example, if icnTxtEdit, linCard and linECard are found but txtCardCount is not, id
    // equals R.id.txtCardCount, and the exception text ends with its full package:id/txtCardCount
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
