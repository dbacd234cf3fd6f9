/*
 * Holds typed references to the item_card_lost layout: its RelativeLayout root, a restore button,
 * a content container and two text views. inflate creates the view tree from that layout,
 * optionally attaches it to a parent, and hands it to bind. bind finds each required child by id
 * and fails fast if one is absent. The fields are final, so a built binding keeps pointing at the
 * same views for as long as it is held.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemCardLostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView txtDismissOperator;

  @NonNull
  public final TextView txtDismissTime;

  private ItemCardLostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRestore,
      @NonNull RelativeLayout relContent, @NonNull TextView txtDismissOperator,
      @NonNull TextView txtDismissTime) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.relContent = relContent;
    this.txtDismissOperator = txtDismissOperator;
    this.txtDismissTime = txtDismissTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLostBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still names the child that was not
    // found. Lookups run in field order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btnRestore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.relContent;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.txtDismissOperator;
      TextView txtDismissOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtDismissOperator == null) {
        break missingId;
      }

      id = R.id.txtDismissTime;
      TextView txtDismissTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDismissTime == null) {
        break missingId;
      }

      return new ItemCardLostBinding((RelativeLayout) rootView, btnRestore, relContent,
          txtDismissOperator, txtDismissTime);
    }
    // Turns the id recorded at the break into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
