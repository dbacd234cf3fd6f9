/*
 * Binds the item_vendor_goods_channel layout to sixteen typed fields: three buttons, a guideline,
 * two IconFontTextViews and ten TextViews. Callers obtain an instance through inflate or bind, and
 * both paths rely on the same checks. bind searches the root for each id in the order the fields
 * are declared and stops at the first absent one, reporting it by resource name. Only when every
 * view is present does bind pass them to the private constructor, so a live binding never has a
 * null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemVendorGoodsChannelBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts the root to that type. A layout whose root is
   * another class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button fields must match Button widgets in the layout. A view with this id but an unrelated
   * class fails the typed assignment in bind.
   */
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOpenDoor;

  @NonNull
  public final Button btnReplenish;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtChannelAlias;

  /**
   * txtGoodsChannel and txtQr are both declared as IconFontTextView. Their layout entries must use
   * that widget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtGoodsChannel;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsNameTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtProfileTitle;

  @NonNull
  public final IconFontTextView txtQr;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityTitle;

  @NonNull
  public final TextView txtSoldOut;

  /**
   * The private constructor is called once per bind, with arguments that are already null-checked.
   * It only copies references and does no further work.
   */
  private ItemVendorGoodsChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull Button btnOpenDoor, @NonNull Button btnReplenish,
      @NonNull Guideline guideLine, @NonNull TextView txtChannelAlias,
      @NonNull IconFontTextView txtGoodsChannel, @NonNull TextView txtGoodsName,
      @NonNull TextView txtGoodsNameTitle, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceTitle, @NonNull TextView txtProfile,
      @NonNull TextView txtProfileTitle, @NonNull IconFontTextView txtQr,
      @NonNull TextView txtQuantity, @NonNull TextView txtQuantityTitle,
      @NonNull TextView txtSoldOut) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnOpenDoor = btnOpenDoor;
    this.btnReplenish = btnReplenish;
    this.guideLine = guideLine;
    this.txtChannelAlias = txtChannelAlias;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsNameTitle = txtGoodsNameTitle;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtProfile = txtProfile;
    this.txtProfileTitle = txtProfileTitle;
    this.txtQr = txtQr;
    this.txtQuantity = txtQuantity;
    this.txtQuantityTitle = txtQuantityTitle;
    this.txtSoldOut = txtSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has neither parent layout parameters nor an
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachment is
    // left to the next step. That way the returned view is the card's root rather than the parent.
    View root = inflater.inflate(R.layout.item_vendor_goods_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The three buttons are checked first, then the guideline and the text views, matching field
      // order. If btnReplenish and txtSoldOut are both missing, the message names btnReplenish.
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOpenDoor;
      Button btnOpenDoor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDoor == null) {
        break missingId;
      }

      id = R.id.btnReplenish;
      Button btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtChannelAlias;
      TextView txtChannelAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelAlias == null) {
        break missingId;
      }

      // The typed assignment requires the view found under this id to be an IconFontTextView. A
      // plain TextView here would throw ClassCastException rather than be reported as missing.
      id = R.id.txtGoodsChannel;
      IconFontTextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsNameTitle;
      TextView txtGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceTitle;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtProfileTitle;
      TextView txtProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      id = R.id.txtQr;
      IconFontTextView txtQr = ViewBindings.findChildViewById(rootView, id);
      if (txtQr == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQuantityTitle;
      TextView txtQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityTitle == null) {
        break missingId;
      }

      id = R.id.txtSoldOut;
      TextView txtSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldOut == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned a view. A failure at the ConstraintLayout
      // cast means the layout root has a different type, not that a child is missing.
      return new ItemVendorGoodsChannelBinding((ConstraintLayout) rootView, btnEdit, btnOpenDoor,
          btnReplenish, guideLine, txtChannelAlias, txtGoodsChannel, txtGoodsName, txtGoodsNameTitle,
          txtPrice, txtPriceTitle, txtProfile, txtProfileTitle, txtQr, txtQuantity, txtQuantityTitle,
          txtSoldOut);
    }
    // Converts the id from the failed lookup into a name such as package:id/btnOpenDoor, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
