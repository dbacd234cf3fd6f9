/*
 * Gives typed access to the four text views of a settlement-apply item whose root is a
 * ConstraintLayout. inflate builds the view and hands it to bind, which is also the entry point
 * for a view inflated elsewhere. bind searches for each view in a fixed order. It returns a
 * binding only when all four are present, and otherwise throws and names the first missing id.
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
 * A view binding for item_partner_settlement_apply.xml.
 */
public final class ItemPartnerSettlementApplyBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtApplyTime;

    @NonNull
    public final TextView txtCheckResult;

    @NonNull
    public final TextView txtSettlementAmount;

    @NonNull
    public final TextView txtSettlementColon;

    /**
     * Private; reached only from bind once every lookup succeeded, so no field is ever null.
     */
    private ItemPartnerSettlementApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtApplyTime,
            @NonNull TextView txtCheckResult, @NonNull TextView txtSettlementAmount,
            @NonNull TextView txtSettlementColon) {
        this.rootView = rootView;
        this.txtApplyTime = txtApplyTime;
        this.txtCheckResult = txtCheckResult;
        this.txtSettlementAmount = txtSettlementAmount;
        this.txtSettlementColon = txtSettlementColon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The object passed to bind; with the one-argument inflate it has no parent until the
        // caller adds it.
        return rootView;
    }

    @NonNull
    public static ItemPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the new root as the return value; attaching happens through addView
        // below, and only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_partner_settlement_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartnerSettlementApplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.txtApplyTime;
            // A null result means no view with this id, and sends control to the throw; a view of
            // another class fails with ClassCastException at this assignment instead.
            TextView txtApplyTime = ViewBindings.findChildViewById(rootView, id);
            if (txtApplyTime == null) {
                break missingId;
            }

            id = R.id.txtCheckResult;
            TextView txtCheckResult = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckResult == null) {
                break missingId;
            }

            id = R.id.txtSettlementAmount;
            TextView txtSettlementAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtSettlementAmount == null) {
                break missingId;
            }

            id = R.id.txtSettlementColon;
            TextView txtSettlementColon = ViewBindings.findChildViewById(rootView, id);
            if (txtSettlementColon == null) {
                break missingId;
            }

            // The cast is checked only after all four lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemPartnerSettlementApplyBinding((ConstraintLayout) rootView, txtApplyTime, txtCheckResult,
                    txtSettlementAmount, txtSettlementColon);
        }
        // id holds the id that broke out; e.g. a missing txtCheckResult stops the search before
        // txtSettlementAmount and txtSettlementColon, and R.id.txtCheckResult is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
