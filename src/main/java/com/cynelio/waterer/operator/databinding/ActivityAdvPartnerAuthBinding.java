/*
 * Gives typed access to the views of the activity_adv_partner_auth layout: seven EditText inputs
 * and two TextViews under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * which searches for the nine views by ID one after another. Reaching the constructor means every
 * view exists; otherwise bind throws a NullPointerException naming the first missing ID. The
 * fields are final, so a binding always refers to the views of the tree it was built from.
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

public final class ActivityAdvPartnerAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankMobile;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private so that bind is the only caller, and it invokes this only after each of the nine
   * lookups returned non-null.
   */
  private ActivityAdvPartnerAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etBankMobile, @NonNull EditText etCardOwner,
      @NonNull EditText etIdNo, @NonNull EditText etMobile, @NonNull EditText etMsgCode,
      @NonNull EditText etName, @NonNull TextView txtSendCode, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankMobile = etBankMobile;
    this.etCardOwner = etCardOwner;
    this.etIdNo = etIdNo;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.etName = etName;
    this.txtSendCode = txtSendCode;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true the root is added
    // with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_adv_partner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed search into a jump past the return. Since id is assigned
    // before each search, it still holds the failing ID when the throw runs: if the first five
    // views are found and etMsgCode is not, the message names etMsgCode and etName, txtSendCode
    // and txtSubmit are never searched.
    missingId: {
      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etBankMobile;
      EditText etBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBankMobile == null) {
        break missingId;
      }

      id = R.id.etCardOwner;
      EditText etCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (etCardOwner == null) {
        break missingId;
      }

      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMsgCode;
      EditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      // Last lookup; if this one fails, id holds R.id.txtSubmit and the error names it.
      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, so a wrong root type surfaces as
      // ClassCastException only when all views were found.
      return new ActivityAdvPartnerAuthBinding((LinearLayout) rootView, etBankCard, etBankMobile,
          etCardOwner, etIdNo, etMobile, etMsgCode, etName, txtSendCode, txtSubmit);
    }
    // Looks up the resource name so the message shows the view's ID name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
