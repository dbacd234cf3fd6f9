/*
 * Wraps the item_device_base layout, whose root is a RelativeLayout, and holds its ten TextViews
 * in final fields. Creating an instance always goes through bind, either directly or after one of
 * the inflate overloads has built the tree. bind resolves each child by id in a fixed order and
 * aborts with a NullPointerException that names the first id not found. The fields are set once
 * and never change.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemDeviceBaseBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtChargeType;

  @NonNull
  public final TextView txtChargeTypeName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtDeviceNoName;

  @NonNull
  public final TextView txtErrorInfo;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtExpireName;

  @NonNull
  public final TextView txtInstallLocation;

  /**
   * Private, and called only by bind once all ten lookups have succeeded.
   */
  private ItemDeviceBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtChargeType, @NonNull TextView txtChargeTypeName,
      @NonNull TextView txtDesc, @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtDeviceNoName, @NonNull TextView txtErrorInfo,
      @NonNull TextView txtExpireDate, @NonNull TextView txtExpireName,
      @NonNull TextView txtInstallLocation) {
    this.rootView = rootView;
    this.txtChargeType = txtChargeType;
    this.txtChargeTypeName = txtChargeTypeName;
    this.txtDesc = txtDesc;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDeviceNoName = txtDeviceNoName;
    this.txtErrorInfo = txtErrorInfo;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireName = txtExpireName;
    this.txtInstallLocation = txtInstallLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from the layout resource alone, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control. A true
    // attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_device_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten lookups below either yields a view or breaks out to the throw. A return from
    // inside the block therefore means all ten were found.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.txtChargeType;
      TextView txtChargeType = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeType == null) {
        break missingId;
      }

      id = R.id.txtChargeTypeName;
      TextView txtChargeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeTypeName == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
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

      id = R.id.txtDeviceNoName;
      TextView txtDeviceNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNoName == null) {
        break missingId;
      }

      id = R.id.txtErrorInfo;
      TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInfo == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireName;
      TextView txtExpireName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireName == null) {
        break missingId;
      }

      id = R.id.txtInstallLocation;
      TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallLocation == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemDeviceBaseBinding((RelativeLayout) rootView, txtChargeType, txtChargeTypeName,
          txtDesc, txtDeviceAlias, txtDeviceNo, txtDeviceNoName, txtErrorInfo, txtExpireDate,
          txtExpireName, txtInstallLocation);
    }
    // If, say, txtExpireDate is missing, the first seven lookups pass and the eighth breaks out.
    // The message then carries the resource name of R.id.txtExpireDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
