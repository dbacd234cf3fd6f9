/*
 * Binds the item_credit_record layout: a RelativeLayout root with two required text views,
 * txtCreateTime and txtCredit. bind checks them in that order inside a labeled block. A successful
 * return guarantees both fields are non-null, and a failure throws a NullPointerException carrying
 * the resource name of the first missing view. The inflate overloads only create the view tree and
 * pass it to bind.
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

public final class ItemCreditRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCredit;

  private ItemCreditRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCreateTime, @NonNull TextView txtCredit) {
    this.rootView = rootView;
    this.txtCreateTime = txtCreateTime;
    this.txtCredit = txtCredit;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater. A true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_credit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      return new ItemCreditRecordBinding((RelativeLayout) rootView, txtCreateTime, txtCredit);
    }
    // The break leaves id at the failing lookup's value, and getResourceName maps it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
