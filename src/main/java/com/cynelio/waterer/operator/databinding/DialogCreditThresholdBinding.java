/*
 * Holds typed references to the credit threshold dialog's views: two EditText inputs, a title and
 * the nested bottom-button binding. Both inflate overloads inflate the dialog_credit_threshold
 * layout and hand the root to bind. bind resolves each child in a fixed order and constructs the
 * holder only if all four are present.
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

public final class DialogCreditThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMinCash;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  @NonNull
  public final TextView txtTitle;

  private DialogCreditThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMinCash, @NonNull EditText etPercent,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMinCash = etMinCash;
    this.etPercent = etPercent;
    this.inclBottomBtn = inclBottomBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and nothing is attached here, so the returned view
    // is the layout root. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_credit_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditThresholdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so on a break id still names the first child that was
    // not found. The exception message below then carries that child's resource name.
    missingId: {
      id = R.id.etMinCash;
      EditText etMinCash = ViewBindings.findChildViewById(rootView, id);
      if (etMinCash == null) {
        break missingId;
      }

      id = R.id.etPercent;
      EditText etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.inclBottomBtn;
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The included row's root is wrapped in its own binding type, so its children are reached
      // through inclBottomBtn rather than through fields of this class.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogCreditThresholdBinding((LinearLayout) rootView, etMinCash, etPercent,
          binding_inclBottomBtn, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
