/*
 * Binds the views of the item_adv_card_expired_log layout to final fields. inflate builds the tree
 * and passes it to bind, which looks up eight required children by id, returning an instance only
 * when all are found and otherwise throwing with the name of the first missing id. The root is
 * cast to ConstraintLayout.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Constructed only through bind, so every field refers to a view inside the tree whose root
 * getRoot returns.
 */
public final class ItemAdvCardExpiredLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linPresentDetail;

    @NonNull
    public final TextView txtAfter;

    @NonNull
    public final TextView txtBalancePresent;

    @NonNull
    public final TextView txtBalanceReceived;

    /**
     * Filled from the id txt_before_expire_crash; several ids in this layout use underscores, so
     * field names differ from the ids reported in errors.
     */
    @NonNull
    public final TextView txtBeforeExpireCrash;

    @NonNull
    public final TextView txtBeforeExpireCrashName;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtExpiredDate;

    /**
     * Stores the references unchanged; their existence was already checked in bind.
     */
    private ItemAdvCardExpiredLogBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearLayout linPresentDetail, @NonNull TextView txtAfter,
                                         @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceived,
                                         @NonNull TextView txtBeforeExpireCrash,
                                         @NonNull TextView txtBeforeExpireCrashName, @NonNull TextView txtCardNo,
                                         @NonNull TextView txtExpiredDate) {
        this.rootView = rootView;
        this.linPresentDetail = linPresentDetail;
        this.txtAfter = txtAfter;
        this.txtBalancePresent = txtBalancePresent;
        this.txtBalanceReceived = txtBalanceReceived;
        this.txtBeforeExpireCrash = txtBeforeExpireCrash;
        this.txtBeforeExpireCrashName = txtBeforeExpireCrashName;
        this.txtCardNo = txtCardNo;
        this.txtExpiredDate = txtExpiredDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ItemAdvCardExpiredLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemAdvCardExpiredLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so the returned view is this item's root, not parent; attaching is
        // done separately just below.
        View root = inflater.inflate(R.layout.item_adv_card_expired_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order: linPresentDetail, txt_after, txtBalancePresent,
     * txtBalanceReceived, txt_before_expire_crash, txt_before_expire_crash_name, txt_card_No,
     * txt_expired_date. If only txt_card_No is absent, the first six lookups succeed, id is left
     * at R.id.txt_card_No, and the exception names it.
     */
    @NonNull
    public static ItemAdvCardExpiredLogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break jumps past the return below to the error path with id still set to the failing
        // lookup.
        missingId: {
            id = R.id.linPresentDetail;
            LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
            if (linPresentDetail == null) {
                break missingId;
            }

            id = R.id.txt_after;
            TextView txtAfter = ViewBindings.findChildViewById(rootView, id);
            if (txtAfter == null) {
                break missingId;
            }

            id = R.id.txtBalancePresent;
            TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
            if (txtBalancePresent == null) {
                break missingId;
            }

            id = R.id.txtBalanceReceived;
            TextView txtBalanceReceived = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceReceived == null) {
                break missingId;
            }

            id = R.id.txt_before_expire_crash;
            TextView txtBeforeExpireCrash = ViewBindings.findChildViewById(rootView, id);
            if (txtBeforeExpireCrash == null) {
                break missingId;
            }

            id = R.id.txt_before_expire_crash_name;
            TextView txtBeforeExpireCrashName = ViewBindings.findChildViewById(rootView, id);
            if (txtBeforeExpireCrashName == null) {
                break missingId;
            }

            id = R.id.txt_card_No;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            id = R.id.txt_expired_date;
            TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpiredDate == null) {
                break missingId;
            }

            // Only reached once all eight views are found.
            return new ItemAdvCardExpiredLogBinding((ConstraintLayout) rootView, linPresentDetail, txtAfter,
                    txtBalancePresent, txtBalanceReceived, txtBeforeExpireCrash, txtBeforeExpireCrashName, txtCardNo,
                    txtExpiredDate);
        }
        // Converts the stored id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
