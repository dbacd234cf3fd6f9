/*
 * Binds the item_sms_select_card layout: a ConstraintLayout root containing a Guideline, the
 * ImageView imgSelectStatus and nine TextViews. Both inflate overloads produce a view tree and
 * hand it to bind, which is also the entry point for a view inflated elsewhere. bind checks the
 * eleven ids in a fixed order and returns a binding holding all of them, or throws an exception
 * naming the first missing id. Callers fill the public view fields and place the row via getRoot.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemSmsSelectCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Although a Guideline draws nothing, bind requires it, so a layout lacking it fails before
     * any text view is checked.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Typed as ImageView, so the element with this id must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView imgSelectStatus;

    @NonNull
    public final TextView txtActivateDevice;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtCardState;

    @NonNull
    public final TextView txtExpiredDate;

    @NonNull
    public final TextView txtGroup;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtUserName;

    private ItemSmsSelectCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView imgSelectStatus,
            @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance,
            @NonNull TextView txtCardNo, @NonNull TextView txtCardState,
            @NonNull TextView txtExpiredDate, @NonNull TextView txtGroup,
            @NonNull TextView txtMobile, @NonNull TextView txtRemark,
            @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imgSelectStatus = imgSelectStatus;
        this.txtActivateDevice = txtActivateDevice;
        this.txtBalance = txtBalance;
        this.txtCardNo = txtCardNo;
        this.txtCardState = txtCardState;
        this.txtExpiredDate = txtExpiredDate;
        this.txtGroup = txtGroup;
        this.txtMobile = txtMobile;
        this.txtRemark = txtRemark;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmsSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated row gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsSelectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card row, not the parent. The parent is
        // used only for layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.item_sms_select_card, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsSelectCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The break-out block keeps one success path and one failure path. Each lookup stores its
        // id first, so the failure path always knows which view was absent.
        missingId: {
            id = R.id.guideline;
            // findChildViewById looks only below rootView, so every id here must belong to a
            // descendant. A non-ViewGroup root fails at this first lookup.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgSelectStatus;
            // If the view under this id exists but is not an ImageView, the assignment throws
            // ClassCastException instead of reaching the null check.
            ImageView imgSelectStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectStatus == null) {
                break missingId;
            }

            id = R.id.txtActivateDevice;
            TextView txtActivateDevice = ViewBindings.findChildViewById(rootView, id);
            if (txtActivateDevice == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtCardNo;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            // Lookups continue in declaration order, and a failure stops the chain. If
            // txtCardState and txtMobile are both missing, only txtCardState is reported.
            id = R.id.txtCardState;
            TextView txtCardState = ViewBindings.findChildViewById(rootView, id);
            if (txtCardState == null) {
                break missingId;
            }

            id = R.id.txtExpiredDate;
            TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpiredDate == null) {
                break missingId;
            }

            id = R.id.txtGroup;
            TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
            if (txtGroup == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; other root classes fail this cast even after
            // every child has resolved.
            return new ItemSmsSelectCardBinding((ConstraintLayout) rootView, guideline,
                    imgSelectStatus, txtActivateDevice, txtBalance, txtCardNo, txtCardState,
                    txtExpiredDate, txtGroup, txtMobile, txtRemark, txtUserName);
        }
        // For example, if the first eight lookups succeed and txtMobile is absent, id is
        // R.id.txtMobile. The message then ends with its resource name, and txtRemark and
        // txtUserName are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
