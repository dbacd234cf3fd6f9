/*
 * Holds typed references to the views of the item_adv_card_expire_date layout so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind,
 * which finds each required child by id in a fixed order and either returns a fully populated
 * instance or throws on the first one that is absent. Every field is final and set once in the
 * private constructor, so an instance always reflects the tree it was bound to. The root must be a
 * ConstraintLayout, since bind casts it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * getRoot exposes the same layout that was passed to bind.
 */
public final class ItemAdvCardExpireDateBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the root is read the same way as for any other
     * ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAutoReCharge;

    @NonNull
    public final TextView btnSet;

    @NonNull
    public final TextView btnTimeReCharge;

    @NonNull
    public final IconCheckBox cbStatus;

    /**
     * A Guideline is a ConstraintLayout helper rather than a drawn view, yet bind still requires
     * it to be present like every other field.
     */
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
    public final TextView txtGroup;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final IconFontTextView txtMobileIcon;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtUnSync;

    @NonNull
    public final TextView txtUnSyncColon;

    @NonNull
    public final TextView txtUserName;

    /**
     * Declared as plain View, so any view type carrying that id satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only stores the references; the checks that they exist happen in bind before this runs,
     * which is why every parameter can be marked NonNull.
     */
    private ItemAdvCardExpireDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAutoReCharge,
                                         @NonNull TextView btnSet, @NonNull TextView btnTimeReCharge,
                                         @NonNull IconCheckBox cbStatus, @NonNull Guideline guideline,
                                         @NonNull IconFontTextView iconTxtVip,
                                         @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
                                         @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
                                         @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
                                         @NonNull TextView txtCreateTime, @NonNull TextView txtGroup,
                                         @NonNull TextView txtMobile, @NonNull IconFontTextView txtMobileIcon,
                                         @NonNull TextView txtRemark, @NonNull TextView txtUnSync,
                                         @NonNull TextView txtUnSyncColon, @NonNull TextView txtUserName,
                                         @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnAutoReCharge = btnAutoReCharge;
        this.btnSet = btnSet;
        this.btnTimeReCharge = btnTimeReCharge;
        this.cbStatus = cbStatus;
        this.guideline = guideline;
        this.iconTxtVip = iconTxtVip;
        this.linPresentDetail = linPresentDetail;
        this.txtBalance = txtBalance;
        this.txtBalanceColon = txtBalanceColon;
        this.txtBalancePresent = txtBalancePresent;
        this.txtBalanceReceived = txtBalanceReceived;
        this.txtCardNo = txtCardNo;
        this.txtCreateTime = txtCreateTime;
        this.txtGroup = txtGroup;
        this.txtMobile = txtMobile;
        this.txtMobileIcon = txtMobileIcon;
        this.txtRemark = txtRemark;
        this.txtUnSync = txtUnSync;
        this.txtUnSyncColon = txtUnSyncColon;
        this.txtUserName = txtUserName;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the ConstraintLayout passed to bind, narrowing the View return type of the
     * interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout root's layout parameters are
     * not resolved against any container; the caller adds the returned root where needed.
     */
    @NonNull
    public static ItemAdvCardExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent as true only with a non-null parent, since addView is called on parent
     * in that case.
     */
    @NonNull
    public static ItemAdvCardExpireDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the root's LayoutParams be generated
        // from parent while leaving the decision to add the view to the next step.
        View root = inflater.inflate(R.layout.item_adv_card_expire_date, parent, false);
        // Adding here rather than inside inflate means the view returned by inflate is the item's
        // own root, not parent, so bind receives the right tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each of the 21 child ids in declaration order and stops at the
     * first one not found. For example, if btnAutoReCharge and btnSet resolve but btnTimeReCharge
     * does not, id still holds R.id.btnTimeReCharge when the break leaves the block, so the thrown
     * message names that view. A rootView that is not a ConstraintLayout passes the lookups but
     * fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemAdvCardExpireDateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives a single exit for every missing view: a break skips the return
        // and falls through to the exception code after the block.
        missingId: {
            id = R.id.btnAutoReCharge;
            TextView btnAutoReCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoReCharge == null) {
                break missingId;
            }

            id = R.id.btnSet;
            TextView btnSet = ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.btnTimeReCharge;
            TextView btnTimeReCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnTimeReCharge == null) {
                break missingId;
            }

            id = R.id.cbStatus;
            IconCheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
            if (cbStatus == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The resource id is icon_txt_vip while the field is iconTxtVip, so the id name in an
            // error message differs from the field name.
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

            id = R.id.txtMobileIcon;
            IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileIcon == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtUnSync;
            TextView txtUnSync = ViewBindings.findChildViewById(rootView, id);
            if (txtUnSync == null) {
                break missingId;
            }

            id = R.id.txtUnSyncColon;
            TextView txtUnSyncColon = ViewBindings.findChildViewById(rootView, id);
            if (txtUnSyncColon == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded; the cast here is the point where a
            // non-ConstraintLayout root fails.
            return new ItemAdvCardExpireDateBinding((ConstraintLayout) rootView, btnAutoReCharge, btnSet,
                    btnTimeReCharge, cbStatus, guideline, iconTxtVip, linPresentDetail, txtBalance, txtBalanceColon,
                    txtBalancePresent, txtBalanceReceived, txtCardNo, txtCreateTime, txtGroup, txtMobile,
                    txtMobileIcon, txtRemark, txtUnSync, txtUnSyncColon, txtUserName, viewDivider);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never get a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
