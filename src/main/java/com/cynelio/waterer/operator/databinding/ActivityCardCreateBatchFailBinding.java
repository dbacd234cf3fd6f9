/*
 * Binds the activity_card_create_batch_fail layout: a LinearLayout root holding a submit button
 * and one TextView. inflate builds the layout and passes its root to bind, which looks up both
 * views by id and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityCardCreateBatchFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtCards;

  private ActivityCardCreateBatchFailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView txtCards) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtCards = txtCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_card_create_batch_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding bind(@NonNull View rootView) {
    int id;
    // If btnSubmit is missing, id stays R.id.btnSubmit and txtCards is never looked up; if only
    // txtCards is missing, the message names txtCards.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtCards;
      TextView txtCards = ViewBindings.findChildViewById(rootView, id);
      if (txtCards == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout fails here with a ClassCastException.
      return new ActivityCardCreateBatchFailBinding((LinearLayout) rootView, btnSubmit, txtCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
