/*
 * Binds the item_setting_scan_template_option layout, a LinearLayout row with three TextViews:
 * btnDel, txtMoney and txtWaterCount. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves each view id below the root in a fixed order and either returns a
 * fully populated binding or throws an exception naming the first absent id. The instance holds
 * only final references, so it describes one row for as long as it is kept.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemSettingScanTemplateOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDel;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final TextView txtWaterCount;

    /**
     * Private so that only bind can create instances, after every lookup has produced a non-null
     * view.
     */
    private ItemSettingScanTemplateOptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDel, @NonNull TextView txtMoney, @NonNull TextView txtWaterCount) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.txtMoney = txtMoney;
        this.txtWaterCount = txtWaterCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only shapes the layout params. This keeps
        // root as the row view that bind expects.
        View root = inflater.inflate(R.layout.item_setting_scan_template_option, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent. With the one-argument overload, attachToParent is
            // false and parent is null, so it is skipped.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingScanTemplateOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Lookups run btnDel, txtMoney, txtWaterCount. Reordering them changes which id is
        // reported when several are missing.
        missingId: {
            id = R.id.btnDel;
            TextView btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.txtMoney;
            TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txtWaterCount;
            TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterCount == null) {
                break missingId;
            }

            // Casting to LinearLayout means a layout whose root is another ViewGroup class fails
            // with ClassCastException even if all three children exist.
            return new ItemSettingScanTemplateOptionBinding((LinearLayout) rootView, btnDel,
                    txtMoney, txtWaterCount);
        }
        // For example, if btnDel exists but txtMoney is missing, the break leaves id as
        // R.id.txtMoney. getResourceName turns it into the package:id/txtMoney style name used in
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
