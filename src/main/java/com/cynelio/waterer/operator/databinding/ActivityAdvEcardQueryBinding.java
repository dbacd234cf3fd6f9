/*
 * Gives typed access to the views of the activity_adv_ecard_query layout: four EditText fields and
 * four text views, one of them an IconFontTextView. inflate creates the view tree and passes it to
 * bind, which resolves all eight views by ID in a fixed order and only then builds the object. If
 * any view is absent, bind throws instead of returning a partly filled binding. The root returned
 * by getRoot is the same LinearLayout that was passed to bind.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvEcardQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtStartTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument it
   * receives has already passed a null check.
   */
  private ActivityAdvEcardQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance, @NonNull EditText etUserName,
      @NonNull TextView txtEndTime, @NonNull IconFontTextView txtGroupName,
      @NonNull TextView txtQuery, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etUserName = etUserName;
    this.txtEndTime = txtEndTime;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching, when requested, happens
    // separately through addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_adv_ecard_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw.
    // Because id is overwritten before each search, a break leaves id holding the first missing
    // view: if etCardNo is found but etMaxBalance is not, the exception names etMaxBalance, and no
    // later IDs are searched.
    missingId: {
      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etMaxBalance;
      EditText etMaxBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxBalance == null) {
        break missingId;
      }

      id = R.id.etMinBalance;
      EditText etMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMinBalance == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this ID is not rejected by
      // the lookup itself; it fails with ClassCastException at this assignment instead.
      id = R.id.txtGroupName;
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of the root to
      // LinearLayout happens here, after the ID checks.
      return new ActivityAdvEcardQueryBinding((LinearLayout) rootView, etCardNo, etMaxBalance,
          etMinBalance, etUserName, txtEndTime, txtGroupName, txtQuery, txtStartTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/etMaxBalance rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
