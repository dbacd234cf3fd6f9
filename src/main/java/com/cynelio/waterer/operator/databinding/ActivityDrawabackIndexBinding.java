/*
 * Binds the activity_drawaback_index layout: a LinearLayout root and four IconFontTextView
 * children, each found by its own id. Either inflate overload builds the tree and calls bind. bind
 * checks the children in field order and builds the binding through the private constructor only
 * when all four are found.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityDrawabackIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtCynelioPayRefund;

  @NonNull
  public final IconFontTextView txtCardDrawback;

  @NonNull
  public final IconFontTextView txtDrawbackRecord;

  @NonNull
  public final IconFontTextView txtECardDrawback;

  private ActivityDrawabackIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtCynelioPayRefund, @NonNull IconFontTextView txtCardDrawback,
      @NonNull IconFontTextView txtDrawbackRecord, @NonNull IconFontTextView txtECardDrawback) {
    this.rootView = rootView;
    this.txtCynelioPayRefund = txtCynelioPayRefund;
    this.txtCardDrawback = txtCardDrawback;
    this.txtDrawbackRecord = txtDrawbackRecord;
    this.txtECardDrawback = txtECardDrawback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawabackIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawabackIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root takes its layout params from parent and is
    // attached only by the addView below. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drawaback_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawabackIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before searching, so at a break, id names the first absent view.
    // For example, if txtCynelioPayRefund is found but txtCardDrawback is not, the last two
    // lookups are skipped and the exception names txtCardDrawback.
    missingId: {
      id = R.id.txtCynelioPayRefund;
      // All four fields share one class but use distinct ids, so each one refers to its own view.
      // A view with this id but of another class fails with ClassCastException.
      IconFontTextView txtCynelioPayRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtCynelioPayRefund == null) {
        break missingId;
      }

      id = R.id.txtCardDrawback;
      IconFontTextView txtCardDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDrawback == null) {
        break missingId;
      }

      id = R.id.txtDrawbackRecord;
      IconFontTextView txtDrawbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackRecord == null) {
        break missingId;
      }

      id = R.id.txtECardDrawback;
      IconFontTextView txtECardDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtECardDrawback == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDrawabackIndexBinding((LinearLayout) rootView, txtCynelioPayRefund,
          txtCardDrawback, txtDrawbackRecord, txtECardDrawback);
    }
    // The failing id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
