/*
 * Binds the partner-prorate layout's four views to typed fields. inflate creates the layout,
 * optionally adds it to a parent, and hands its root to bind. bind finds each child in turn and
 * throws a NullPointerException naming the first missing one. Only after all four lookups succeed
 * does it require the root to be a LinearLayout.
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

public final class InclAdvPartnerProrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtOperatorRate;

  @NonNull
  public final TextView txtSubmit;

  private InclAdvPartnerProrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPartner, @NonNull TextView txtOperatorName,
      @NonNull TextView txtOperatorRate, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.linPartner = linPartner;
    this.txtOperatorName = txtOperatorName;
    this.txtOperatorRate = txtOperatorRate;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are dropped and nothing is attached,
    // so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added separately so that bind receives the layout's root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.incl_adv_partner_prorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclAdvPartnerProrateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtOperatorRate;
      TextView txtOperatorRate = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorRate == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a non-LinearLayout root with
      // every child present throws ClassCastException rather than the missing-view error.
      return new InclAdvPartnerProrateBinding((LinearLayout) rootView, linPartner, txtOperatorName,
          txtOperatorRate, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
