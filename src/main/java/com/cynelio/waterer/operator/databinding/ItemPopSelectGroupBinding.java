/*
 * Gives typed access to the single group-name text view of a LinearLayout item. Both inflate
 * overloads end in bind, which either returns the binding or throws when the view is missing.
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
 * A view binding for item_pop_select_group.xml.
 */
public final class ItemPopSelectGroupBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtGroupName;

    /**
     * Private; bind calls it only after the lookup returned a non-null view.
     */
    private ItemPopSelectGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGroupName) {
        this.rootView = rootView;
        this.txtGroupName = txtGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object bind received; after the one-argument inflate it belongs to no parent.
        return rootView;
    }

    @NonNull
    public static ItemPopSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the new root as the return value; addView below attaches it only when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_pop_select_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopSelectGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.txtGroupName;
            // A null result means the layout has no view with this id; a view of another class
            // fails here with ClassCastException.
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the root is of another type,
            // even though the child was found.
            return new ItemPopSelectGroupBinding((LinearLayout) rootView, txtGroupName);
        }
        // With only one lookup, the id reported here can only be R.id.txtGroupName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
