/*
 * Inflates the activity_setting layout and collects sixteen of its child views into one object
 * with a LinearLayout root: five Buttons, three RecyclerViews, two SwitchButtons and six
 * TextViews. Both inflate overloads end in bind. bind looks up every required id below the root in
 * a fixed order. It either builds the binding or throws, naming the first id the tree lacks.
 * Callers read views from the public final fields and use getRoot() as the top view of the layout.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so it is never another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor assigns each public view field below exactly once, from a lookup in bind, so
   * none is null once a binding exists.
   */
  @NonNull
  public final Button btnSetMiniProgramBindCard;

  @NonNull
  public final Button btnSetMiniProgramMobile;

  @NonNull
  public final Button btnSetPresentDetailVisibility;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSettingCoinThreshold;

  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final RecyclerView rvScanOption;

  @NonNull
  public final RecyclerView rvScanOptionTemplate;

  @NonNull
  public final SwitchButton switchBtnAutoDrawback;

  @NonNull
  public final SwitchButton switchBtnUserClientOptionDesc;

  @NonNull
  public final TextView txtAddTemplate;

  @NonNull
  public final TextView txtCardBalance;

  @NonNull
  public final TextView txtClearCoinThreshold;

  @NonNull
  public final TextView txtMiniProgramBindCardStatus;

  @NonNull
  public final TextView txtMobileInMiniProgramVisible;

  @NonNull
  public final TextView txtPresentDetailVisibility;

  /**
   * Private so that bind is the only way to build an instance. It only stores references and does
   * no checks, relying on bind to have found every view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetMiniProgramBindCard, @NonNull Button btnSetMiniProgramMobile,
      @NonNull Button btnSetPresentDetailVisibility, @NonNull Button btnSetting,
      @NonNull Button btnSettingCoinThreshold, @NonNull RecyclerView rvChargeOption,
      @NonNull RecyclerView rvScanOption, @NonNull RecyclerView rvScanOptionTemplate,
      @NonNull SwitchButton switchBtnAutoDrawback,
      @NonNull SwitchButton switchBtnUserClientOptionDesc, @NonNull TextView txtAddTemplate,
      @NonNull TextView txtCardBalance, @NonNull TextView txtClearCoinThreshold,
      @NonNull TextView txtMiniProgramBindCardStatus, @NonNull TextView txtMobileInMiniProgramVisible,
      @NonNull TextView txtPresentDetailVisibility) {
    this.rootView = rootView;
    this.btnSetMiniProgramBindCard = btnSetMiniProgramBindCard;
    this.btnSetMiniProgramMobile = btnSetMiniProgramMobile;
    this.btnSetPresentDetailVisibility = btnSetPresentDetailVisibility;
    this.btnSetting = btnSetting;
    this.btnSettingCoinThreshold = btnSettingCoinThreshold;
    this.rvChargeOption = rvChargeOption;
    this.rvScanOption = rvScanOption;
    this.rvScanOptionTemplate = rvScanOptionTemplate;
    this.switchBtnAutoDrawback = switchBtnAutoDrawback;
    this.switchBtnUserClientOptionDesc = switchBtnUserClientOptionDesc;
    this.txtAddTemplate = txtAddTemplate;
    this.txtCardBalance = txtCardBalance;
    this.txtClearCoinThreshold = txtClearCoinThreshold;
    this.txtMiniProgramBindCardStatus = txtMiniProgramBindCardStatus;
    this.txtMobileInMiniProgramVisible = txtMobileInMiniProgramVisible;
    this.txtPresentDetailVisibility = txtPresentDetailVisibility;
  }

  /**
   * Returns the same view that was passed to bind, including when inflate created it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root gets no layout parameters from
   * a container, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching by hand after inflation keeps root as the bound view. When attachToParent is true
    // the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached. A missing view therefore
    // surfaces as bind's exception after any addView has already happened.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. rootView must be a LinearLayout and must contain
   * every id below; each id is looked up among its descendants, not on rootView itself.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both
      // mini-program buttons are found but btnSetPresentDetailVisibility is not, id is left at
      // R.id.btnSetPresentDetailVisibility and the thirteen later ids are never searched.
      id = R.id.btnSetMiniProgramBindCard;
      // The generic lookup takes its type from the local variable. A view with a matching id but a
      // different class therefore fails here with ClassCastException instead of breaking out.
      Button btnSetMiniProgramBindCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMiniProgramBindCard == null) {
        break missingId;
      }

      id = R.id.btnSetMiniProgramMobile;
      Button btnSetMiniProgramMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMiniProgramMobile == null) {
        break missingId;
      }

      id = R.id.btnSetPresentDetailVisibility;
      Button btnSetPresentDetailVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPresentDetailVisibility == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSettingCoinThreshold;
      Button btnSettingCoinThreshold = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingCoinThreshold == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.rvScanOption;
      RecyclerView rvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOption == null) {
        break missingId;
      }

      id = R.id.rvScanOptionTemplate;
      RecyclerView rvScanOptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOptionTemplate == null) {
        break missingId;
      }

      id = R.id.switchBtnAutoDrawback;
      SwitchButton switchBtnAutoDrawback = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnAutoDrawback == null) {
        break missingId;
      }

      id = R.id.switchBtnUserClientOptionDesc;
      SwitchButton switchBtnUserClientOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnUserClientOptionDesc == null) {
        break missingId;
      }

      id = R.id.txtAddTemplate;
      TextView txtAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTemplate == null) {
        break missingId;
      }

      id = R.id.txtCardBalance;
      TextView txtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBalance == null) {
        break missingId;
      }

      id = R.id.txtClearCoinThreshold;
      TextView txtClearCoinThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCoinThreshold == null) {
        break missingId;
      }

      id = R.id.txtMiniProgramBindCardStatus;
      TextView txtMiniProgramBindCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniProgramBindCardStatus == null) {
        break missingId;
      }

      id = R.id.txtMobileInMiniProgramVisible;
      TextView txtMobileInMiniProgramVisible = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileInMiniProgramVisible == null) {
        break missingId;
      }

      id = R.id.txtPresentDetailVisibility;
      TextView txtPresentDetailVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentDetailVisibility == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView to LinearLayout
      // happens last, so a wrong root type is reported only after every child has been found.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSetMiniProgramBindCard,
          btnSetMiniProgramMobile, btnSetPresentDetailVisibility, btnSetting,
          btnSettingCoinThreshold, rvChargeOption, rvScanOption, rvScanOptionTemplate,
          switchBtnAutoDrawback, switchBtnUserClientOptionDesc, txtAddTemplate, txtCardBalance,
          txtClearCoinThreshold, txtMiniProgramBindCardStatus, txtMobileInMiniProgramVisible,
          txtPresentDetailVisibility);
    }
    // getResourceName turns the numeric id left by the break into its full resource name. For
    // example, the message ends in id/btnSetting when that button is absent. An id that the
    // resources cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so the message shows
    // which required view the layout lacks rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
