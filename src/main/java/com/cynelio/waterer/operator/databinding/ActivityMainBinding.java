/*
 * Wraps the activity_main layout's views in typed fields. These are a FrameLayout, a RadioGroup,
 * five RadioButtons and two TextViews. inflate turns the layout resource into a view tree and
 * passes its root to bind, which performs nine lookups in a fixed order. The result is an instance
 * only when every lookup succeeds; otherwise bind throws an exception carrying the resource name
 * of the first id that returned null. No state is shared between instances. Each bind call
 * searches the given root again.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The field is named radioGroup while its id is radio_group. Searching the layout for the field
   * name will not find the view.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final TextView txtComplaintCount;

  @NonNull
  public final TextView txtUnreadWarnCount;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbIndex, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbStatistics, @NonNull RadioButton rbWallet,
      @NonNull TextView txtComplaintCount, @NonNull TextView txtUnreadWarnCount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.rbIndex = rbIndex;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rbStatistics = rbStatistics;
    this.rbWallet = rbWallet;
    this.txtComplaintCount = txtComplaintCount;
    this.txtUnreadWarnCount = txtUnreadWarnCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // to parent by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // From here the ids are snake_case while the matching fields are camelCase, for example
      // rb_index for rbIndex.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_index;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      RadioButton rbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rb_wallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      // The order of these blocks decides what is reported. If both text views are missing, the
      // message names txt_complaint_count and txt_unread_warn_count is never searched.
      id = R.id.txt_complaint_count;
      TextView txtComplaintCount = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintCount == null) {
        break missingId;
      }

      id = R.id.txt_unread_warn_count;
      TextView txtUnreadWarnCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadWarnCount == null) {
        break missingId;
      }

      // Every local here is non-null, because each one passed its null check. The cast needs the
      // layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, radioGroup, rbIndex,
          rbMine, rbMsg, rbStatistics, rbWallet, txtComplaintCount, txtUnreadWarnCount);
    }
    // Only reached via break, so id is the one lookup that returned null. getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
