/*
 * Binds the view tree of R.layout.activity_vendor_detail to typed references: a LinearLayout root
 * and twelve children, namely a Button, four IconFontTextView views, a LinearLayout, a
 * RecyclerView and five TextView views. inflate builds the tree from the layout and forwards its
 * root to bind, which can also be used alone on a root inflated elsewhere. bind looks the children
 * up in a fixed order. If all twelve are found, it creates the object through the private
 * constructor; otherwise it throws for the first one missing. Nothing is configured on the views
 * here, and the object has no state beyond the final fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityVendorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyAddress;

  @NonNull
  public final IconFontTextView icnReplenishRecord;

  @NonNull
  public final IconFontTextView icnTxtGoodsChannel;

  @NonNull
  public final IconFontTextView icnTxtQrCode;

  @NonNull
  public final IconFontTextView icnTxtSaleRecord;

  @NonNull
  public final LinearLayout linChannelAndQr;

  @NonNull
  public final RecyclerView rvGoodsChannel;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtInstallLocation;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtSetAlias;

  /**
   * Private and reached only from bind, so the twelve child arguments have each been checked
   * non-null before they are stored.
   */
  private ActivityVendorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyAddress, @NonNull IconFontTextView icnReplenishRecord,
      @NonNull IconFontTextView icnTxtGoodsChannel, @NonNull IconFontTextView icnTxtQrCode,
      @NonNull IconFontTextView icnTxtSaleRecord, @NonNull LinearLayout linChannelAndQr,
      @NonNull RecyclerView rvGoodsChannel, @NonNull TextView txtDeviceAlias,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtInstallLocation,
      @NonNull TextView txtOnline, @NonNull TextView txtSetAlias) {
    this.rootView = rootView;
    this.btnModifyAddress = btnModifyAddress;
    this.icnReplenishRecord = icnReplenishRecord;
    this.icnTxtGoodsChannel = icnTxtGoodsChannel;
    this.icnTxtQrCode = icnTxtQrCode;
    this.icnTxtSaleRecord = icnTxtSaleRecord;
    this.linChannelAndQr = linChannelAndQr;
    this.rvGoodsChannel = rvGoodsChannel;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtInstallLocation = txtInstallLocation;
    this.txtOnline = txtOnline;
    this.txtSetAlias = txtSetAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone and layout
    // params declared on it in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, while attachToRoot stays
    // false; attaching is done by the addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vendor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id set to that lookup's id. For instance, if
    // the first six children exist but rvGoodsChannel does not, id becomes R.id.rvGoodsChannel and
    // the five TextView lookups after it are skipped.
    missingId: {
      id = R.id.btnModifyAddress;
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.icnReplenishRecord;
      IconFontTextView icnReplenishRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnReplenishRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtGoodsChannel;
      IconFontTextView icnTxtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.icnTxtQrCode;
      IconFontTextView icnTxtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtQrCode == null) {
        break missingId;
      }

      id = R.id.icnTxtSaleRecord;
      IconFontTextView icnTxtSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSaleRecord == null) {
        break missingId;
      }

      id = R.id.linChannelAndQr;
      LinearLayout linChannelAndQr = ViewBindings.findChildViewById(rootView, id);
      if (linChannelAndQr == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing in this binding sets an adapter or layout
      // manager on it.
      id = R.id.rvGoodsChannel;
      RecyclerView rvGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtInstallLocation;
      TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallLocation == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtSetAlias;
      TextView txtSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAlias == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityVendorDetailBinding((LinearLayout) rootView, btnModifyAddress,
          icnReplenishRecord, icnTxtGoodsChannel, icnTxtQrCode, icnTxtSaleRecord, linChannelAndQr,
          rvGoodsChannel, txtDeviceAlias, txtDeviceNo, txtInstallLocation, txtOnline, txtSetAlias);
    }
    // Turns the failing id into its full resource name for the message, such as one ending in
    // id/rvGoodsChannel; the thrown type is NullPointerException even though it reports a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
