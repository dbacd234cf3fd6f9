/*
 * Gives typed access to a charge-option item whose root is a ConstraintLayout and three text views
 * inside it. inflate builds the view and passes it to bind, which can also be called on a view
 * inflated elsewhere. bind treats the root as clRoot, searches for the three text views in order,
 * and either returns a full binding or throws and names the first missing id.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for item_select_charge_option.xml.
 */
public final class ItemSelectChargeOptionBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView txtChargeAmount;

    @NonNull
    public final TextView txtPresentAmount;

    @NonNull
    public final TextView txtValidDay;

    /**
     * Private; bind passes the root twice, once as rootView and once as clRoot.
     */
    private ItemSelectChargeOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull TextView txtChargeAmount, @NonNull TextView txtPresentAmount, @NonNull TextView txtValidDay) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.txtChargeAmount = txtChargeAmount;
        this.txtPresentAmount = txtPresentAmount;
        this.txtValidDay = txtValidDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectChargeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the new root as the return value; addView below attaches it only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_charge_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectChargeOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The root view itself is the clRoot view.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.txtChargeAmount;
            // A null result sends control to the throw; a view with this id but of another class
            // fails with ClassCastException instead.
            TextView txtChargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtChargeAmount == null) {
                break missingId;
            }

            id = R.id.txtPresentAmount;
            TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPresentAmount == null) {
                break missingId;
            }

            id = R.id.txtValidDay;
            TextView txtValidDay = ViewBindings.findChildViewById(rootView, id);
            if (txtValidDay == null) {
                break missingId;
            }

            return new ItemSelectChargeOptionBinding((ConstraintLayout) rootView, clRoot, txtChargeAmount,
                    txtPresentAmount, txtValidDay);
        }
        // Only the three text views can be reported; e.g. a missing txtPresentAmount stops the
        // search before txtValidDay is tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
