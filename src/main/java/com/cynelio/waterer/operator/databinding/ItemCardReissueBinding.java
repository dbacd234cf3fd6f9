/*
 * Exposes the item_card_reissue layout as a ViewBinding whose root is a RelativeLayout and whose
 * only child field is btnReissue. The two inflate overloads create the view tree and delegate to
 * bind. So every binding returned, whether inflated or wrapped around an existing view, has passed
 * the same required-child check.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemCardReissueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReissue;

  private ItemCardReissueBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReissue) {
    this.rootView = rootView;
    this.btnReissue = btnReissue;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays under this method's control rather than the inflater's. parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_reissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardReissueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReissue;
      Button btnReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnReissue == null) {
        break missingId;
      }

      return new ItemCardReissueBinding((RelativeLayout) rootView, btnReissue);
    }
    // Only reached via break. The id is turned into its resource name so the thrown message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
