/*
 * Wraps the item_adv_ecad_in_bind layout, exposing three required Button children. inflate creates
 * the tree and bind finds btnBind, btnBound and btnCharge in that order, throwing with the first
 * absent id's name instead of returning a partial binding.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemAdvEcadInBindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as Button, so a view with this id of an unrelated class would fail at the assignment
     * in bind with ClassCastException.
     */
    @NonNull
    public final Button btnBind;

    @NonNull
    public final Button btnBound;

    @NonNull
    public final Button btnCharge;

    private ItemAdvEcadInBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
                                     @NonNull Button btnBound, @NonNull Button btnCharge) {
        this.rootView = rootView;
        this.btnBind = btnBind;
        this.btnBound = btnBound;
        this.btnCharge = btnCharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvEcadInBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters and is added to only when attachToParent is true, which
     * then requires it to be non-null.
     */
    @NonNull
    public static ItemAdvEcadInBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_adv_ecad_in_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If btnBind and btnBound exist but btnCharge does not, id ends as R.id.btnCharge and that
     * name goes into the exception message.
     */
    @NonNull
    public static ItemAdvEcadInBindBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnBind;
            Button btnBind = ViewBindings.findChildViewById(rootView, id);
            if (btnBind == null) {
                break missingId;
            }

            id = R.id.btnBound;
            Button btnBound = ViewBindings.findChildViewById(rootView, id);
            if (btnBound == null) {
                break missingId;
            }

            id = R.id.btnCharge;
            Button btnCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnCharge == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a ConstraintLayout.
            return new ItemAdvEcadInBindBinding((ConstraintLayout) rootView, btnBind, btnBound, btnCharge);
        }
        // Resolves the id recorded by the failing lookup to its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
