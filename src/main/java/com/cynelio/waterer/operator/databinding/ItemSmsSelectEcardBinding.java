/*
 * Binds the item_sms_select_ecard layout: a ConstraintLayout root with a Guideline, the ImageView
 * imgSelectStatus and seven TextViews. It resolves the same ids as ItemSmsSelectCardBinding except
 * txtCardState and txtMobile, so a layout without those two still binds here. inflate creates the
 * view tree and passes it to bind. bind resolves the nine children in order and either returns the
 * complete binding or throws an exception naming the first missing id.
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

public final class ItemSmsSelectEcardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guideline is required by bind even though it has no visible content; removing it from
     * the layout makes every bind call fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgSelectStatus;

    @NonNull
    public final TextView txtActivateDevice;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtExpiredDate;

    @NonNull
    public final TextView txtGroup;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtUserName;

    /**
     * Reached only from bind after all nine lookups succeed, so each field stores a non-null view.
     */
    private ItemSmsSelectEcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView imgSelectStatus,
            @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance,
            @NonNull TextView txtCardNo, @NonNull TextView txtExpiredDate,
            @NonNull TextView txtGroup, @NonNull TextView txtRemark,
            @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imgSelectStatus = imgSelectStatus;
        this.txtActivateDevice = txtActivateDevice;
        this.txtBalance = txtBalance;
        this.txtCardNo = txtCardNo;
        this.txtExpiredDate = txtExpiredDate;
        this.txtGroup = txtGroup;
        this.txtRemark = txtRemark;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmsSelectEcardBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload inflates the row without parent layout params and never attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsSelectEcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout row itself. The
        // parent contributes only layout params.
        View root = inflater.inflate(R.layout.item_sms_select_ecard, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsSelectEcardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Breaking out of this block skips the constructor and lands on the error path, with id
        // naming the lookup that failed.
        missingId: {
            id = R.id.guideline;
            // findChildViewById searches only the descendants of rootView, so a non-ViewGroup root
            // makes this first lookup fail.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgSelectStatus;
            // The view under this id must be an ImageView; a different class throws
            // ClassCastException at this assignment before the null check runs.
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

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            // txtUserName is checked last, so it is reported only when all eight earlier views
            // resolved.
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root class.
            return new ItemSmsSelectEcardBinding((ConstraintLayout) rootView, guideline,
                    imgSelectStatus, txtActivateDevice, txtBalance, txtCardNo, txtExpiredDate,
                    txtGroup, txtRemark, txtUserName);
        }
        // For example, if guideline, imgSelectStatus and txtActivateDevice resolve but txtBalance
        // does not, id is R.id.txtBalance. The exception names that id, and the later five views
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
