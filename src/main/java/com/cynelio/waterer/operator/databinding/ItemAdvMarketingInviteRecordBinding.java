/*
 * Holds the views of an invite-record row: a Guideline and four TextViews for the card, time,
 * inviting user and invited user. Views come from bind, reached directly or through the inflate
 * overloads. bind looks up five ids under the ConstraintLayout root and refuses to build a binding
 * when any of them is absent. The fields are final and assigned once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvMarketingInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline counts as a required view, so removing its id from the layout makes bind throw
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtInviteCard;

  @NonNull
  public final TextView txtInviteTime;

  @NonNull
  public final TextView txtInviteUser;

  @NonNull
  public final TextView txtInvitedUser;

  private ItemAdvMarketingInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtInviteCard,
      @NonNull TextView txtInviteTime, @NonNull TextView txtInviteUser,
      @NonNull TextView txtInvitedUser) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtInviteCard = txtInviteCard;
    this.txtInviteTime = txtInviteTime;
    this.txtInviteUser = txtInviteUser;
    this.txtInvitedUser = txtInvitedUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_marketing_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. The first one that returns null sets id and leaves the
    // block, skipping the constructor call at the end.
    missingId: {
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }
      TextView txtInviteCard = ViewBindings.findChildViewById(rootView, R.id.txtInviteCard);
      if (txtInviteCard == null) {
        id = R.id.txtInviteCard;
        break missingId;
      }
      TextView txtInviteTime = ViewBindings.findChildViewById(rootView, R.id.txtInviteTime);
      if (txtInviteTime == null) {
        id = R.id.txtInviteTime;
        break missingId;
      }
      TextView txtInviteUser = ViewBindings.findChildViewById(rootView, R.id.txtInviteUser);
      if (txtInviteUser == null) {
        id = R.id.txtInviteUser;
        break missingId;
      }
      TextView txtInvitedUser = ViewBindings.findChildViewById(rootView, R.id.txtInvitedUser);
      if (txtInvitedUser == null) {
        id = R.id.txtInvitedUser;
        break missingId;
      }

      return new ItemAdvMarketingInviteRecordBinding((ConstraintLayout) rootView, guideline,
          txtInviteCard, txtInviteTime, txtInviteUser, txtInvitedUser);
    }
    // For a missing txtInvitedUser, for instance, the message ends with
    // com.cynelio.waterer.operator:id/txtInvitedUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
