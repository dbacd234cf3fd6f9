/*
 * Gives typed access to the four text views of a partner prorate item whose root is a
 * LinearLayout. Both inflate overloads build the view and pass it to bind, which can also be used
 * on a view inflated elsewhere. bind looks up the four views in a fixed order. It either returns a
 * binding with all of them set, or throws and names the first one missing.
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

/**
 * A view binding for item_partner_prorate.xml.
 */
public final class ItemPartnerProrateBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtGroupName;

    @NonNull
    public final TextView txtOfflineRate;

    @NonNull
    public final TextView txtOnlineRate;

    @NonNull
    public final TextView txtSlotRate;

    /**
     * Private; bind calls it only after all four lookups returned non-null.
     */
    private ItemPartnerProrateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGroupName,
            @NonNull TextView txtOfflineRate, @NonNull TextView txtOnlineRate, @NonNull TextView txtSlotRate) {
        this.rootView = rootView;
        this.txtGroupName = txtGroupName;
        this.txtOfflineRate = txtOfflineRate;
        this.txtOnlineRate = txtOnlineRate;
        this.txtSlotRate = txtSlotRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object bind received; after the one-argument inflate it is not attached to any
        // parent.
        return rootView;
    }

    @NonNull
    public static ItemPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root has no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartnerProrateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the new root rather than the parent; attaching, if
        // requested, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_partner_prorate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartnerProrateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.txtGroupName;
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtOfflineRate;
            TextView txtOfflineRate = ViewBindings.findChildViewById(rootView, id);
            if (txtOfflineRate == null) {
                break missingId;
            }

            id = R.id.txtOnlineRate;
            TextView txtOnlineRate = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlineRate == null) {
                break missingId;
            }

            id = R.id.txtSlotRate;
            TextView txtSlotRate = ViewBindings.findChildViewById(rootView, id);
            if (txtSlotRate == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four views were found, so a root of
            // another type gives ClassCastException, not the missing-view error.
            return new ItemPartnerProrateBinding((LinearLayout) rootView, txtGroupName, txtOfflineRate, txtOnlineRate,
                    txtSlotRate);
        }
        // Example: if txtGroupName is found but txtOfflineRate is missing, id stays
        // R.id.txtOfflineRate, and txtOnlineRate and txtSlotRate are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
