/*
 * Binds the activity_credit_setting layout to eight typed child views: an IconCheckBox, four
 * HorizontalItemView rows, a LinearLayout, a RelativeLayout and a TextView. inflate builds the
 * tree from the layout and optionally adds it to a parent. bind then walks the eight ids in
 * declaration order and either constructs the binding or throws a NullPointerException carrying
 * the resource name of the first missing one. All fields are final and set in the private
 * constructor, so a returned binding never holds a null view. The root view is cast to
 * LinearLayout and is what getRoot returns.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.HorizontalItemView;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityCreditSettingBinding implements ViewBinding {
    /**
     * Root of the tree; it is distinct from linSetting, which is found among the root's
     * descendants.
     */
    private final LinearLayout rootView;

    public final IconCheckBox cbOpen;

    public final HorizontalItemView hItemCreditRatio;

    public final HorizontalItemView hItemCreditThreshold;

    public final HorizontalItemView hItemObtainRule;

    public final HorizontalItemView hItemShowQrCode;

    /**
     * A child LinearLayout found by id, not the root that getRoot returns.
     */
    public final LinearLayout linSetting;

    public final RelativeLayout relECard;

    public final TextView txtECardAlongDesc;

    private ActivityCreditSettingBinding(LinearLayout rootView, IconCheckBox cbOpen,
            HorizontalItemView hItemCreditRatio, HorizontalItemView hItemCreditThreshold,
            HorizontalItemView hItemObtainRule, HorizontalItemView hItemShowQrCode,
            LinearLayout linSetting, RelativeLayout relECard, TextView txtECardAlongDesc) {
        this.rootView = rootView;
        this.cbOpen = cbOpen;
        this.hItemCreditRatio = hItemCreditRatio;
        this.hItemCreditThreshold = hItemCreditThreshold;
        this.hItemObtainRule = hItemObtainRule;
        this.hItemShowQrCode = hItemShowQrCode;
        this.linSetting = linSetting;
        this.relECard = relECard;
        this.txtECardAlongDesc = txtECardAlongDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, the same as passing a null parent and false.
     */
    public static ActivityCreditSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false makes inflate return the layout root rather than the
     * parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
     */
    public static ActivityCreditSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the eight lookups must succeed in turn. Example: if hItemObtainRule is missing,
     * cbOpen, hItemCreditRatio and hItemCreditThreshold are found first. The break then leaves id
     * equal to R.id.hItemObtainRule, and the remaining four views are never searched.
     */
    public static ActivityCreditSettingBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cbOpen;
            IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
            if (cbOpen == null) {
                break missingId;
            }

            id = R.id.hItemCreditRatio;
            HorizontalItemView hItemCreditRatio = ViewBindings.findChildViewById(rootView, id);
            if (hItemCreditRatio == null) {
                break missingId;
            }

            id = R.id.hItemCreditThreshold;
            HorizontalItemView hItemCreditThreshold = ViewBindings.findChildViewById(rootView, id);
            if (hItemCreditThreshold == null) {
                break missingId;
            }

            id = R.id.hItemObtainRule;
            HorizontalItemView hItemObtainRule = ViewBindings.findChildViewById(rootView, id);
            if (hItemObtainRule == null) {
                break missingId;
            }

            id = R.id.hItemShowQrCode;
            HorizontalItemView hItemShowQrCode = ViewBindings.findChildViewById(rootView, id);
            if (hItemShowQrCode == null) {
                break missingId;
            }

            id = R.id.linSetting;
            LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
            if (linSetting == null) {
                break missingId;
            }

            id = R.id.relECard;
            RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
            if (relECard == null) {
                break missingId;
            }

            id = R.id.txtECardAlongDesc;
            TextView txtECardAlongDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtECardAlongDesc == null) {
                break missingId;
            }

            // A root that is not a LinearLayout raises a ClassCastException here, after every
            // child lookup has already succeeded.
            return new ActivityCreditSettingBinding((LinearLayout) rootView, cbOpen,
                    hItemCreditRatio, hItemCreditThreshold, hItemObtainRule, hItemShowQrCode,
                    linSetting, relECard, txtECardAlongDesc);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
