/*
 * Gives typed access to a charge-option settings item whose root is a RelativeLayout, with seven
 * text views, one of them btnDel. Both inflate overloads end in bind, which can also be used on a
 * view inflated elsewhere. bind resolves the seven views in a fixed order and returns a binding
 * only when all are found. Otherwise it throws and names the first missing id. Every reference is
 * final and set once, so the binding is fixed after bind returns.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for item_setting_charge_option.xml.
 */
public final class ItemSettingChargeOptionBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDel;

    @NonNull
    public final TextView txtMemberFee;

    @NonNull
    public final TextView txtPresentAmount;

    @NonNull
    public final TextView txtRechargeAmount;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtValidDay;

    /**
     * Private; bind calls it only after all seven lookups succeeded, so every field holds a real
     * view.
     */
    private ItemSettingChargeOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDel,
            @NonNull TextView txtMemberFee, @NonNull TextView txtPresentAmount, @NonNull TextView txtRechargeAmount,
            @NonNull TextView txtRemark, @NonNull TextView txtStatus, @NonNull TextView txtValidDay) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.txtMemberFee = txtMemberFee;
        this.txtPresentAmount = txtPresentAmount;
        this.txtRechargeAmount = txtRechargeAmount;
        this.txtRemark = txtRemark;
        this.txtStatus = txtStatus;
        this.txtValidDay = txtValidDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object that bind received; the one-argument inflate leaves it without a parent.
        return rootView;
    }

    @NonNull
    public static ItemSettingChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is built with no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingChargeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the returned view rather than parent; attaching is done by addView
        // below, only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_setting_charge_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingChargeOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnDel;
            // btnDel is searched first, so a layout without it fails before any other view is
            // checked; null sends control to the throw.
            TextView btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.txtMemberFee;
            TextView txtMemberFee = ViewBindings.findChildViewById(rootView, id);
            if (txtMemberFee == null) {
                break missingId;
            }

            id = R.id.txtPresentAmount;
            TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPresentAmount == null) {
                break missingId;
            }

            id = R.id.txtRechargeAmount;
            TextView txtRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtRechargeAmount == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtValidDay;
            TextView txtValidDay = ViewBindings.findChildViewById(rootView, id);
            if (txtValidDay == null) {
                break missingId;
            }

            // The RelativeLayout cast is checked only after all seven children were found, so a
            // root of another type fails here with ClassCastException.
            return new ItemSettingChargeOptionBinding((RelativeLayout) rootView, btnDel, txtMemberFee,
                    txtPresentAmount, txtRechargeAmount, txtRemark, txtStatus, txtValidDay);
        }
        // id names the first failed lookup. For example, if the first four views are found but
        // txtRemark is not, R.id.txtRemark is reported, and txtStatus and txtValidDay are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
