/*
 * Binds the item_device_memo row: a LinearLayout root holding two icon-font buttons, a picture
 * RecyclerView, and memo and time texts. Callers inflate, optionally attaching to a parent, and
 * bind then resolves all five children once, so later code reads the final fields instead of
 * searching the tree. A missing child makes bind throw rather than return a partly filled binding.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemDeviceMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtDel;

  @NonNull
  public final IconFontTextView icnTxtModify;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtTime;

  private ItemDeviceMemoBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtDel, @NonNull IconFontTextView icnTxtModify,
      @NonNull RecyclerView rvPicture, @NonNull TextView txtMemo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.icnTxtDel = icnTxtDel;
    this.icnTxtModify = icnTxtModify;
    this.rvPicture = rvPicture;
    this.txtMemo = txtMemo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_memo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if txt_memo is absent,
    // icnTxtDel, icnTxtModify and rvPicture are found, id is left as R.id.txt_memo, and txt_time
    // is never looked up.
    missingId: {
      id = R.id.icnTxtDel;
      IconFontTextView icnTxtDel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDel == null) {
        break missingId;
      }

      id = R.id.icnTxtModify;
      IconFontTextView icnTxtModify = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtModify == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.txt_memo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDeviceMemoBinding((LinearLayout) rootView, icnTxtDel, icnTxtModify, rvPicture,
          txtMemo, txtTime);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
