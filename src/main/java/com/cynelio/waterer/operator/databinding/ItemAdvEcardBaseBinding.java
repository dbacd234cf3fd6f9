/*
 * Binds the children of the item_adv_ecard_base layout, which is inflated directly into a
 * caller-supplied parent rather than returned as a separate root. inflate adds the layout's views
 * to parent and then binds against parent itself, so getRoot returns that parent, typed as plain
 * View. bind requires all twelve child ids and throws on the first one missing. No cast is applied
 * to the root, so any View type is accepted.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * There is no parent-less inflate overload; a parent is required because the layout's views are
 * placed into it.
 */
public final class ItemAdvEcardBaseBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate this is the parent container, so it
     * may also hold views outside this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final IconFontTextView iconTxtVip;

    @NonNull
    public final LinearLayout linPresentDetail;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtBalanceColon;

    @NonNull
    public final TextView txtBalancePresent;

    @NonNull
    public final TextView txtBalanceReceived;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtDeviceNo;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtUserName;

    /**
     * The root parameter is any View, matching the uncast root used in bind.
     */
    private ItemAdvEcardBaseBinding(@NonNull View rootView, @NonNull Guideline guideline,
                                    @NonNull IconFontTextView iconTxtVip, @NonNull LinearLayout linPresentDetail,
                                    @NonNull TextView txtBalance, @NonNull TextView txtBalanceColon,
                                    @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceived,
                                    @NonNull TextView txtCardNo, @NonNull TextView txtCreateTime,
                                    @NonNull TextView txtDeviceNo, @NonNull TextView txtRemark,
                                    @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconTxtVip = iconTxtVip;
        this.linPresentDetail = linPresentDetail;
        this.txtBalance = txtBalance;
        this.txtBalanceColon = txtBalanceColon;
        this.txtBalancePresent = txtBalancePresent;
        this.txtBalanceReceived = txtBalanceReceived;
        this.txtCardNo = txtCardNo;
        this.txtCreateTime = txtCreateTime;
        this.txtDeviceNo = txtDeviceNo;
        this.txtRemark = txtRemark;
        this.txtUserName = txtUserName;
    }

    /**
     * Returns the parent given to inflate, or the view given to bind directly, not a view created
     * from this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Pass the ViewGroup that should hold the layout's views; they are added to it and the same
     * parent becomes the binding root.
     */
    @NonNull
    public static ItemAdvEcardBaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check fails fast with the message parent even when a caller ignores the
        // NonNull annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the views are already added when this
        // returns and no separate addView is needed.
        inflater.inflate(R.layout.item_adv_ecard_base, parent);
        // Binding against parent rather than the inflate result works because, when attaching,
        // inflate returns parent anyway.
        return bind(parent);
    }

    /**
     * Lookups start below rootView, so rootView must be the container holding these children. If
     * guideline and icon_txt_vip are present but linPresentDetail is not, id stays at
     * R.id.linPresentDetail and the exception names it.
     */
    @NonNull
    public static ItemAdvEcardBaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.icon_txt_vip;
            IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtVip == null) {
                break missingId;
            }

            id = R.id.linPresentDetail;
            LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
            if (linPresentDetail == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtBalanceColon;
            TextView txtBalanceColon = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceColon == null) {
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

            id = R.id.txtCardNo;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtDeviceNo;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) {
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

            // rootView is passed on without a cast, so any View type is accepted as the root.
            return new ItemAdvEcardBaseBinding(rootView, guideline, iconTxtVip, linPresentDetail, txtBalance,
                    txtBalanceColon, txtBalancePresent, txtBalanceReceived, txtCardNo, txtCreateTime, txtDeviceNo,
                    txtRemark, txtUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
