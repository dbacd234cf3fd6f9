/*
 * Gives typed access to an IconCheckBox and a group-name text view in a LinearLayout item. Both
 * inflate overloads end in bind, which looks up the two views in order. It either returns the
 * binding or throws and names the first one missing.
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
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;

/**
 * A view binding for item_setting_option_select_group.xml.
 */
public final class ItemSettingOptionSelectGroupBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared with the IconCheckBox type, so the view with this id must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final IconCheckBox iconCb;

    @NonNull
    public final TextView txtGroupName;

    /**
     * Private; bind reaches it only after both lookups returned non-null.
     */
    private ItemSettingOptionSelectGroupBinding(@NonNull LinearLayout rootView, @NonNull IconCheckBox iconCb,
            @NonNull TextView txtGroupName) {
        this.rootView = rootView;
        this.iconCb = iconCb;
        this.txtGroupName = txtGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the new root as the return value; addView below attaches it only when
        // requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_setting_option_select_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingOptionSelectGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iconCb;
            // iconCb is searched first; if it is missing, txtGroupName is never looked up and
            // R.id.iconCb is the id reported.
            IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
            if (iconCb == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException for a root of another type,
            // after both children were found.
            return new ItemSettingOptionSelectGroupBinding((LinearLayout) rootView, iconCb, txtGroupName);
        }
        // Reached only by a break, so id is either R.id.iconCb or R.id.txtGroupName, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
