/*
 * Holds typed references to the views of the activity_sms_purchase layout, so callers avoid
 * repeated lookups. A caller either calls inflate, which inflates the layout and passes its root
 * to bind, or calls bind directly on a root it already holds. bind finds all eleven child views by
 * ID and only then builds the instance. The fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was bound to, and a missing child makes
 * bind throw rather than return a partial binding.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.DeviceParamView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivitySmsPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox cbCredit;

  @NonNull
  public final DeviceParamView dpvPurchase;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final IconRadioButton radioBtnAli;

  @NonNull
  public final IconRadioButton radioBtnWx;

  @NonNull
  public final RecyclerView rvPurchaseOption;

  @NonNull
  public final IconFontTextView txtAli;

  @NonNull
  public final TextView txtCreditExchange;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayableAmount;

  @NonNull
  public final IconFontTextView txtWechat;

  /**
   * Private, so instances come only from bind, which passes non-null views already found under
   * their IDs.
   */
  private ActivitySmsPurchaseBinding(@NonNull LinearLayout rootView, @NonNull IconCheckBox cbCredit,
      @NonNull DeviceParamView dpvPurchase, @NonNull LinearLayout linCredit,
      @NonNull IconRadioButton radioBtnAli, @NonNull IconRadioButton radioBtnWx,
      @NonNull RecyclerView rvPurchaseOption, @NonNull IconFontTextView txtAli,
      @NonNull TextView txtCreditExchange, @NonNull TextView txtPay,
      @NonNull TextView txtPayableAmount, @NonNull IconFontTextView txtWechat) {
    this.rootView = rootView;
    this.cbCredit = cbCredit;
    this.dpvPurchase = dpvPurchase;
    this.linCredit = linCredit;
    this.radioBtnAli = radioBtnAli;
    this.radioBtnWx = radioBtnWx;
    this.rvPurchaseOption = rvPurchaseOption;
    this.txtAli = txtAli;
    this.txtCreditExchange = txtCreditExchange;
    this.txtPay = txtPay;
    this.txtPayableAmount = txtPayableAmount;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent that an attaching inflate would return. Passing parent still lets the
    // inflater build matching layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sms_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null and the
    // block breaks, id still names the missing view. The checks run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cbCredit;
      IconCheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbCredit == null) {
        break missingId;
      }

      id = R.id.dpvPurchase;
      DeviceParamView dpvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dpvPurchase == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      id = R.id.radioBtnAli;
      IconRadioButton radioBtnAli = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAli == null) {
        break missingId;
      }

      id = R.id.radioBtnWx;
      IconRadioButton radioBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWx == null) {
        break missingId;
      }

      id = R.id.rvPurchaseOption;
      RecyclerView rvPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseOption == null) {
        break missingId;
      }

      id = R.id.txtAli;
      IconFontTextView txtAli = ViewBindings.findChildViewById(rootView, id);
      if (txtAli == null) {
        break missingId;
      }

      id = R.id.txtCreditExchange;
      TextView txtCreditExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditExchange == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtPayableAmount;
      TextView txtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmount == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing ID is reported ahead of a
      // wrong root type.
      return new ActivitySmsPurchaseBinding((LinearLayout) rootView, cbCredit, dpvPurchase,
          linCredit, radioBtnAli, radioBtnWx, rvPurchaseOption, txtAli, txtCreditExchange, txtPay,
          txtPayableAmount, txtWechat);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing txtPay
    // is reported by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
