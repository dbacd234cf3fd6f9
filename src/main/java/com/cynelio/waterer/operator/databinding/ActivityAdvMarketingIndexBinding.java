/*
 * Gives typed access to the views of the activity_adv_marketing_index layout, which has one
 * required child, a TextView, under a LinearLayout root. inflate builds the view tree and passes
 * it to bind, which finds that child by ID and returns the binding or throws.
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

public final class ActivityAdvMarketingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInviteRebateSetting;

  private ActivityAdvMarketingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInviteRebateSetting) {
    this.rootView = rootView;
    this.txtInviteRebateSetting = txtInviteRebateSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so the root is not attached and receives no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_marketing_index, parent, false);
    // Adding is done here instead of by the inflater; attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can occur only for txtInviteRebateSetting, so id always
    // names that view when the throw is reached.
    missingId: {
      id = R.id.txtInviteRebateSetting;
      TextView txtInviteRebateSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteRebateSetting == null) {
        break missingId;
      }

      return new ActivityAdvMarketingIndexBinding((LinearLayout) rootView,
          txtInviteRebateSetting);
    }
    // Uses the resource name rather than the integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
