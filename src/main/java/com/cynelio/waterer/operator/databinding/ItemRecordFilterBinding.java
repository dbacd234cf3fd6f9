/*
 * Gives typed access to the one radio button of a LinearLayout filter item. Both inflate overloads
 * end in bind, which either returns the binding or throws when the button cannot be found.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for item_record_filter.xml.
 */
public final class ItemRecordFilterBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    /**
     * Private; reached only from bind after the radio button was found.
     */
    private ItemRecordFilterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The object passed to bind, which is left detached by the one-argument inflate.
        return rootView;
    }

    @NonNull
    public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the returned view; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_record_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.radioButton;
            // Null means no view has this id; a view with the id that is not a RadioButton fails
            // with ClassCastException at this assignment.
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException here, after the
            // button was found.
            return new ItemRecordFilterBinding((LinearLayout) rootView, radioButton);
        }
        // Only one lookup exists, so the reported name is always that of R.id.radioButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
