/*
 * Binds the layout_adv_ecard_present_header layout: a LinearLayout root holding a nested
 * LinearLayout and four text views for a list name, a list size, a present amount and an amount
 * setting. inflate inflates the layout against an optional parent and hands the root to bind. bind
 * collects the five children in declaration order and throws NullPointerException with the
 * resource name of the first one missing. Otherwise it returns an instance whose fields stay
 * fixed.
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

public final class LayoutAdvEcardPresentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, distinct from the root. The two list texts are looked up
   * under the root as well, so the lookups do not tell whether those texts sit inside this view.
   */
  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPresentAmountSetting;

  private LayoutAdvEcardPresentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull TextView txtListName,
      @NonNull TextView txtListSize, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPresentAmountSetting) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPresentAmountSetting = txtPresentAmountSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller is left to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adv_ecard_present_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are assigned before each search, so a break leaves id at the failing view. With
      // linListDesc found and txtListName absent, the message names txtListName and the remaining
      // three views are never searched.
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountSetting;
      TextView txtPresentAmountSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountSetting == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; it is cast, not looked up.
      return new LayoutAdvEcardPresentHeaderBinding((LinearLayout) rootView, linListDesc,
          txtListName, txtListSize, txtPresentAmount, txtPresentAmountSetting);
    }
    // Converts the id left by the failed step into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
