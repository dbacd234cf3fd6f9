/*
 * Gathers the twenty views of the activity_adv_promote_sale_set layout into one object with a
 * final field for each. They are one TextView named btnSave, three IconCheckBox fields, four
 * EditText fields, four LinearLayout containers, a RadioGroup with two IconRadioButton fields, and
 * five further TextViews. inflate creates the layout and passes its root to bind. bind resolves
 * each view by id in declaration order and constructs the object only when all twenty are found.
 * The class holds no state beyond these references and the root, and it adds no listeners, so
 * reading and changing the form is left to callers working through the fields.
 */
package com.cynelio.waterer.operator.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconRadioButton;

@SuppressLint("NonConstantResourceId")
public final class ActivityAdvPromoteSaleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final IconCheckBox cbCard;

  @NonNull
  public final IconCheckBox cbEcard;

  @NonNull
  public final IconCheckBox cbWx;

  @NonNull
  public final EditText etCardLimit;

  /**
   * etDayLimit has no matching lin container field, unlike etCardLimit, etECardLimit and
   * etWechatLimit, which each pair with a LinearLayout row field.
   */
  @NonNull
  public final EditText etDayLimit;

  @NonNull
  public final EditText etECardLimit;

  @NonNull
  public final EditText etWechatLimit;

  @NonNull
  public final LinearLayout linCardLimit;

  @NonNull
  public final LinearLayout linECardLimit;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linWechatLimit;

  @NonNull
  public final IconRadioButton rbtnEffectiveImmediately;

  @NonNull
  public final IconRadioButton rbtnSetStartTime;

  /**
   * The group and both of its radio buttons are bound separately. A caller can therefore check a
   * button directly or read the group's checked id.
   */
  @NonNull
  public final RadioGroup rgStartMode;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtEffective;

  @NonNull
  public final TextView txtInstr;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Takes the root plus twenty views in the same order as the fields. Many arguments share a type,
   * such as the four EditText and six TextView parameters, so swapping two of them would still
   * compile. The argument order in bind's call must match this list exactly.
   */
  private ActivityAdvPromoteSaleSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull IconCheckBox cbCard, @NonNull IconCheckBox cbEcard,
      @NonNull IconCheckBox cbWx, @NonNull EditText etCardLimit, @NonNull EditText etDayLimit,
      @NonNull EditText etECardLimit, @NonNull EditText etWechatLimit,
      @NonNull LinearLayout linCardLimit, @NonNull LinearLayout linECardLimit,
      @NonNull LinearLayout linStatus, @NonNull LinearLayout linWechatLimit,
      @NonNull IconRadioButton rbtnEffectiveImmediately,
      @NonNull IconRadioButton rbtnSetStartTime, @NonNull RadioGroup rgStartMode,
      @NonNull TextView txtClose, @NonNull TextView txtDeadline, @NonNull TextView txtEffective,
      @NonNull TextView txtInstr, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbCard = cbCard;
    this.cbEcard = cbEcard;
    this.cbWx = cbWx;
    this.etCardLimit = etCardLimit;
    this.etDayLimit = etDayLimit;
    this.etECardLimit = etECardLimit;
    this.etWechatLimit = etWechatLimit;
    this.linCardLimit = linCardLimit;
    this.linECardLimit = linECardLimit;
    this.linStatus = linStatus;
    this.linWechatLimit = linWechatLimit;
    this.rbtnEffectiveImmediately = rbtnEffectiveImmediately;
    this.rbtnSetStartTime = rbtnSetStartTime;
    this.rgStartMode = rgStartMode;
    this.txtClose = txtClose;
    this.txtDeadline = txtDeadline;
    this.txtEffective = txtEffective;
    this.txtInstr = txtInstr;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_adv_promote_sale_set, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after a break names the view that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first null. If the layout lacked both cbWx and
    // txtInstr, only cbWx would be reported, since the check boxes are searched before the text
    // views.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbCard;
      IconCheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.cbEcard;
      IconCheckBox cbEcard = ViewBindings.findChildViewById(rootView, id);
      if (cbEcard == null) {
        break missingId;
      }

      id = R.id.cbWx;
      IconCheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.etCardLimit;
      EditText etCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCardLimit == null) {
        break missingId;
      }

      id = R.id.etDayLimit;
      EditText etDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (etDayLimit == null) {
        break missingId;
      }

      id = R.id.etECardLimit;
      EditText etECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (etECardLimit == null) {
        break missingId;
      }

      id = R.id.etWechatLimit;
      EditText etWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (etWechatLimit == null) {
        break missingId;
      }

      id = R.id.linCardLimit;
      LinearLayout linCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (linCardLimit == null) {
        break missingId;
      }

      id = R.id.linECardLimit;
      LinearLayout linECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (linECardLimit == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.linWechatLimit;
      LinearLayout linWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (linWechatLimit == null) {
        break missingId;
      }

      id = R.id.rbtnEffectiveImmediately;
      IconRadioButton rbtnEffectiveImmediately = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEffectiveImmediately == null) {
        break missingId;
      }

      id = R.id.rbtnSetStartTime;
      IconRadioButton rbtnSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSetStartTime == null) {
        break missingId;
      }

      id = R.id.rgStartMode;
      RadioGroup rgStartMode = ViewBindings.findChildViewById(rootView, id);
      if (rgStartMode == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtEffective;
      TextView txtEffective = ViewBindings.findChildViewById(rootView, id);
      if (txtEffective == null) {
        break missingId;
      }

      id = R.id.txtInstr;
      TextView txtInstr = ViewBindings.findChildViewById(rootView, id);
      if (txtInstr == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root must be a LinearLayout, or
      // this cast throws a ClassCastException instead of the missing-view error.
      return new ActivityAdvPromoteSaleSetBinding((LinearLayout) rootView, btnSave, cbCard, cbEcard,
          cbWx, etCardLimit, etDayLimit, etECardLimit, etWechatLimit, linCardLimit, linECardLimit,
          linStatus, linWechatLimit, rbtnEffectiveImmediately, rbtnSetStartTime, rgStartMode,
          txtClose, txtDeadline, txtEffective, txtInstr, txtStartTime);
    }
    // Converts the failing numeric id into its full resource name, so the exception message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
