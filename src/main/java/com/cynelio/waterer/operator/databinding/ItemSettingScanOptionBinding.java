/*
 * Holds typed references to the views of the item_setting_scan_option layout: a LinearLayout root
 * with two TextView children, btnDel and txtWaterCount. Both inflate overloads end in bind. bind
 * looks up each child by id below the root and builds the object only when both are found;
 * otherwise it throws an exception naming the first missing id. Callers read the public view
 * fields and use getRoot to place the row in a container.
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

public final class ItemSettingScanOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDel;

    @NonNull
    public final TextView txtWaterCount;

    private ItemSettingScanOptionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnDel, @NonNull TextView txtWaterCount) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.txtWaterCount = txtWaterCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingScanOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingScanOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for it. Inflating
        // with attachToRoot true would return the parent instead of the row, so attaching is done
        // by hand below and root stays the row itself.
        View root = inflater.inflate(R.layout.item_setting_scan_option, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. The one-argument inflate
            // passes false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingScanOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.btnDel;
            TextView btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.txtWaterCount;
            TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterCount == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root
            // class fails here with ClassCastException.
            return new ItemSettingScanOptionBinding((LinearLayout) rootView, btnDel,
                    txtWaterCount);
        }
        // Reached only by a break, so id holds the first lookup that failed. For example, if
        // btnDel is found but txtWaterCount is absent, id is R.id.txtWaterCount and the message
        // ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
