/*
 * Binds the activity_wallet_complaint_index layout: inflate creates its view tree, and bind finds
 * one TextView and two IconFontTextView children by id and keeps them with the root LinearLayout
 * in final fields. An id that is not found makes bind throw a NullPointerException that names it,
 * so no instance has a null field.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityWalletComplaintIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  /**
   * Declared as IconFontTextView, so findChildViewById's result is cast to that class; a view with
   * this id of another type would fail with ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtHandledComplain;

  @NonNull
  public final IconFontTextView txtWillHandleComplain;

  private ActivityWalletComplaintIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCount, @NonNull IconFontTextView txtHandledComplain,
      @NonNull IconFontTextView txtWillHandleComplain) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtHandledComplain = txtHandledComplain;
    this.txtWillHandleComplain = txtWillHandleComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is what bind receives; the manual
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run txtCount, txtHandledComplain, txtWillHandleComplain; if only the last is missing,
    // id holds R.id.txtWillHandleComplain at the break and the message names it.
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtHandledComplain;
      IconFontTextView txtHandledComplain = ViewBindings.findChildViewById(rootView, id);
      if (txtHandledComplain == null) {
        break missingId;
      }

      id = R.id.txtWillHandleComplain;
      IconFontTextView txtWillHandleComplain = ViewBindings.findChildViewById(rootView, id);
      if (txtWillHandleComplain == null) {
        break missingId;
      }

      return new ActivityWalletComplaintIndexBinding((LinearLayout) rootView, txtCount,
          txtHandledComplain, txtWillHandleComplain);
    }
    // Only reached by a break, never by falling through, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
