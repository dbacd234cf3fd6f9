/*
 * Exposes the four required TextView children of the item_adv_ecard layout through final fields.
 * inflate creates the tree and passes its root to bind, which looks up btnCharge, btnChargeRecord,
 * btnMore and btnWaterRecord in that order and throws naming the first missing id; otherwise it
 * returns an instance whose getRoot is the ConstraintLayout root.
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

public final class ItemAdvEcardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These btn fields are TextViews, so the layout's views with these ids must be TextView or a
     * subclass.
     */
    @NonNull
    public final TextView btnCharge;

    @NonNull
    public final TextView btnChargeRecord;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final TextView btnWaterRecord;

    private ItemAdvEcardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCharge,
                                @NonNull TextView btnChargeRecord, @NonNull TextView btnMore,
                                @NonNull TextView btnWaterRecord) {
        this.rootView = rootView;
        this.btnCharge = btnCharge;
        this.btnChargeRecord = btnChargeRecord;
        this.btnMore = btnMore;
        this.btnWaterRecord = btnWaterRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ItemAdvEcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvEcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated with attachToRoot false so root is this layout's own ConstraintLayout;
        // attaching, when asked, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_adv_ecard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With btnCharge and btnChargeRecord found but btnMore missing, id is R.id.btnMore when the
     * block is left, and the message names that id.
     */
    @NonNull
    public static ItemAdvEcardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnCharge;
            TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnCharge == null) {
                break missingId;
            }

            id = R.id.btnChargeRecord;
            TextView btnChargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnChargeRecord == null) {
                break missingId;
            }

            id = R.id.btnMore;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnWaterRecord;
            TextView btnWaterRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnWaterRecord == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a ConstraintLayout
            // fails this cast.
            return new ItemAdvEcardBinding((ConstraintLayout) rootView, btnCharge, btnChargeRecord, btnMore,
                    btnWaterRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
