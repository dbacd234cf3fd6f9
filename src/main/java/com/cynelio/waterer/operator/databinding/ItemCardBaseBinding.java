/*
 * Provides typed access to the item_card_base layout, whose root is a RelativeLayout, and to
 * thirteen children: two IconFontTextViews, one LinearLayout and ten TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by id in a
 * fixed order and only builds the binding once every lookup has succeeded. A missing child stops
 * the sequence and raises a NullPointerException naming that child's resource, so callers never
 * receive a binding with null fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemCardBaseBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root is a RelativeLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtLink;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView textPresent;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceName;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final TextView txtReceived;

  @NonNull
  public final TextView txtReissueCard;

  @NonNull
  public final TextView txtReissueCardName;

  @NonNull
  public final TextView txtUnsyncCrash;

  @NonNull
  public final TextView txtUnsyncCrashName;

  /**
   * Only bind calls this private constructor; ten of the parameters are TextView, so a change to
   * the argument order in bind must match this parameter list, or fields silently point at the
   * wrong views.
   */
  private ItemCardBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView iconTxtLink, @NonNull IconFontTextView iconTxtVip,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView textPresent,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceName, @NonNull TextView txtCardNo,
      @NonNull TextView txtCardNoName, @NonNull TextView txtReceived,
      @NonNull TextView txtReissueCard, @NonNull TextView txtReissueCardName,
      @NonNull TextView txtUnsyncCrash, @NonNull TextView txtUnsyncCrashName) {
    this.rootView = rootView;
    this.iconTxtLink = iconTxtLink;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.textPresent = textPresent;
    this.txtBalance = txtBalance;
    this.txtBalanceName = txtBalanceName;
    this.txtCardNo = txtCardNo;
    this.txtCardNoName = txtCardNoName;
    this.txtReceived = txtReceived;
    this.txtReissueCard = txtReissueCard;
    this.txtReissueCardName = txtReissueCardName;
    this.txtUnsyncCrash = txtUnsyncCrash;
    this.txtUnsyncCrashName = txtUnsyncCrashName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not applied at inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so root is the inflated RelativeLayout itself;
    // attaching through addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and is not changed after a failure, so the break hands the
    // exact failing id to the error path below.
    missingId: {
      id = R.id.iconTxtLink;
      IconFontTextView iconTxtLink = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtLink == null) {
        break missingId;
      }

      id = R.id.iconTxtVip;
      IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtVip == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.textPresent;
      TextView textPresent = ViewBindings.findChildViewById(rootView, id);
      if (textPresent == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceName;
      TextView txtBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceName == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
        break missingId;
      }

      id = R.id.txtReceived;
      TextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txtReissueCard;
      TextView txtReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCard == null) {
        break missingId;
      }

      id = R.id.txtReissueCardName;
      TextView txtReissueCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardName == null) {
        break missingId;
      }

      id = R.id.txtUnsyncCrash;
      TextView txtUnsyncCrash = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsyncCrash == null) {
        break missingId;
      }

      id = R.id.txtUnsyncCrashName;
      TextView txtUnsyncCrashName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsyncCrashName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new ItemCardBaseBinding((RelativeLayout) rootView, iconTxtLink, iconTxtVip,
          linPresentDetail, textPresent, txtBalance, txtBalanceName, txtCardNo, txtCardNoName,
          txtReceived, txtReissueCard, txtReissueCardName, txtUnsyncCrash, txtUnsyncCrashName);
    }
    // For example, if the first nine lookups succeed and txtReissueCard is missing, id holds
    // R.id.txtReissueCard, and the thrown message ends with its full resource name, of the form
    // package:id/txtReissueCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
