/*
 * Binds the item_adv_bind_record layout's ten child views, two LinearLayout containers and eight
 * TextView views, to typed final fields. Either inflate method produces the view tree and passes
 * it to bind, and bind can also be called on an existing tree. bind resolves the ids in
 * declaration order, and the first one it cannot find ends the search with a NullPointerException
 * naming that id. If all are found, the root is cast to ConstraintLayout and the constructor
 * stores everything.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvBindRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linECardBalance;

  @NonNull
  public final LinearLayout linEntityCardBalance;

  @NonNull
  public final TextView txtActionType;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCreatorName;

  @NonNull
  public final TextView txtECardBalanceAfter;

  @NonNull
  public final TextView txtECardBalanceBefore;

  @NonNull
  public final TextView txtECardNo;

  @NonNull
  public final TextView txtEntityBalanceAfter;

  @NonNull
  public final TextView txtEntityBalanceBefore;

  /**
   * Only bind calls this, after confirming each view is non-null, so every public field is set and
   * none is null for the binding's lifetime.
   */
  private ItemAdvBindRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linECardBalance, @NonNull LinearLayout linEntityCardBalance,
      @NonNull TextView txtActionType, @NonNull TextView txtCreateTime,
      @NonNull TextView txtCreatorName, @NonNull TextView txtECardBalanceAfter,
      @NonNull TextView txtECardBalanceBefore, @NonNull TextView txtECardNo,
      @NonNull TextView txtEntityBalanceAfter, @NonNull TextView txtEntityBalanceBefore) {
    this.rootView = rootView;
    this.linECardBalance = linECardBalance;
    this.linEntityCardBalance = linEntityCardBalance;
    this.txtActionType = txtActionType;
    this.txtCreateTime = txtCreateTime;
    this.txtCreatorName = txtCreatorName;
    this.txtECardBalanceAfter = txtECardBalanceAfter;
    this.txtECardBalanceBefore = txtECardBalanceBefore;
    this.txtECardNo = txtECardNo;
    this.txtEntityBalanceAfter = txtEntityBalanceAfter;
    this.txtEntityBalanceBefore = txtEntityBalanceBefore;
  }

  /**
   * Same object that bind received, typed as ConstraintLayout because of the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and its root has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ItemAdvBindRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBindRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done below, so the method can
    // return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_adv_bind_record, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBindRecordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // E.g. if both containers exist but txtActionType does not, the search ends with id equal to
    // R.id.txtActionType and the seven lookups after it never run.
    missingId: {
      id = R.id.linECardBalance;
      // The search starts below rootView, and the result is cast to LinearLayout on assignment, so
      // a different view type with this id throws ClassCastException instead of the missing-view
      // error.
      LinearLayout linECardBalance = ViewBindings.findChildViewById(rootView, id);
      if (linECardBalance == null) {
        break missingId;
      }

      id = R.id.linEntityCardBalance;
      LinearLayout linEntityCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (linEntityCardBalance == null) {
        break missingId;
      }

      id = R.id.txtActionType;
      TextView txtActionType = ViewBindings.findChildViewById(rootView, id);
      if (txtActionType == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCreatorName;
      TextView txtCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatorName == null) {
        break missingId;
      }

      id = R.id.txtECardBalanceAfter;
      TextView txtECardBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtECardBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txtECardBalanceBefore;
      TextView txtECardBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtECardBalanceBefore == null) {
        break missingId;
      }

      id = R.id.txtECardNo;
      TextView txtECardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtECardNo == null) {
        break missingId;
      }

      id = R.id.txtEntityBalanceAfter;
      TextView txtEntityBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtEntityBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txtEntityBalanceBefore;
      TextView txtEntityBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtEntityBalanceBefore == null) {
        break missingId;
      }

      return new ItemAdvBindRecordBinding((ConstraintLayout) rootView, linECardBalance,
          linEntityCardBalance, txtActionType, txtCreateTime, txtCreatorName, txtECardBalanceAfter,
          txtECardBalanceBefore, txtECardNo, txtEntityBalanceAfter, txtEntityBalanceBefore);
    }
    // Resolves the id to its resource name for a readable message; an id with no resource name
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
