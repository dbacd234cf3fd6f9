/*
 * Wraps one inflated trade-record item layout and gives typed references to its guideline and ten
 * text views, so callers can fill the item without their own lookups. Both inflate overloads end
 * in bind. bind can also be called directly on a view that was inflated elsewhere. bind resolves
 * every child by id in a fixed order. It either builds the binding with every reference set, or
 * throws and names the first view it could not find. The binding holds only final references set
 * once at construction, so it never changes after bind returns.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for item_parnter_mine_trade.xml.
 */
public final class ItemParnterMineTradeBinding implements ViewBinding {
    /**
     * The root view. Provides access to the root of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtFee;

    @NonNull
    public final TextView txtPayType;

    @NonNull
    public final TextView txtPayTypeTitle;

    @NonNull
    public final TextView txtProrateAmount;

    @NonNull
    public final TextView txtRate;

    @NonNull
    public final TextView txtTotalAmount;

    @NonNull
    public final TextView txtTradeAmount;

    @NonNull
    public final TextView txtTradeTime;

    @NonNull
    public final TextView txtTradeType;

    private ItemParnterMineTradeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull TextView txtCardNo, @NonNull TextView txtFee, @NonNull TextView txtPayType,
            @NonNull TextView txtPayTypeTitle, @NonNull TextView txtProrateAmount, @NonNull TextView txtRate,
            @NonNull TextView txtTotalAmount, @NonNull TextView txtTradeAmount, @NonNull TextView txtTradeTime,
            @NonNull TextView txtTradeType) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.txtCardNo = txtCardNo;
        this.txtFee = txtFee;
        this.txtPayType = txtPayType;
        this.txtPayTypeTitle = txtPayTypeTitle;
        this.txtProrateAmount = txtProrateAmount;
        this.txtRate = txtRate;
        this.txtTotalAmount = txtTotalAmount;
        this.txtTradeAmount = txtTradeAmount;
        this.txtTradeTime = txtTradeTime;
        this.txtTradeType = txtTradeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, so a binding made with the one-argument
        // inflate has a root that is in no parent yet and must be added by the caller.
        return rootView;
    }

    @NonNull
    public static ItemParnterMineTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParnterMineTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater, because with true LayoutInflater returns
        // the parent instead of the new root; passing false keeps root as the layout's top view
        // for bind. A non-null parent still lets the inflater give the root layout params that
        // suit that parent.
        View root = inflater.inflate(R.layout.item_parnter_mine_trade, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParnterMineTradeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.guideline;
            // findChildViewById returns null when no view has the id, which sends control to the
            // throw below; the result type comes from the assignment, so a view with this id but
            // of another class fails with ClassCastException instead.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.txtCardNo;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            id = R.id.txtFee;
            TextView txtFee = ViewBindings.findChildViewById(rootView, id);
            if (txtFee == null) {
                break missingId;
            }

            id = R.id.txtPayType;
            TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
            if (txtPayType == null) {
                break missingId;
            }

            id = R.id.txtPayTypeTitle;
            TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPayTypeTitle == null) {
                break missingId;
            }

            id = R.id.txtProrateAmount;
            TextView txtProrateAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtProrateAmount == null) {
                break missingId;
            }

            id = R.id.txtRate;
            TextView txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            id = R.id.txtTotalAmount;
            TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalAmount == null) {
                break missingId;
            }

            id = R.id.txtTradeAmount;
            TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtTradeAmount == null) {
                break missingId;
            }

            id = R.id.txtTradeTime;
            TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTradeTime == null) {
                break missingId;
            }

            id = R.id.txtTradeType;
            TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
            if (txtTradeType == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child was found, so a root of
            // another type fails here with ClassCastException and not with the missing-view
            // message.
            return new ItemParnterMineTradeBinding((ConstraintLayout) rootView, guideline, txtCardNo, txtFee,
                    txtPayType, txtPayTypeTitle, txtProrateAmount, txtRate, txtTotalAmount, txtTradeAmount, txtTradeTime,
                    txtTradeType);
        }
        // Reached only through a break, so id holds the first id that failed. For example, if
        // guideline and txtCardNo are found but txtFee is not, id is R.id.txtFee, its resource
        // name goes into the message, and the later eight views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, so the exception points
        // at the exact missing id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
