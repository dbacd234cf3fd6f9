/*
 * Gives callers typed, non-null handles to the root LinearLayout of the activity_card_detail
 * layout and to each child view this class exposes. Either inflate overload builds the view tree
 * and passes it to bind, and callers that already hold an inflated tree can call bind directly.
 * bind looks up each child id in a fixed order and calls the private constructor only when every
 * lookup succeeds. If a lookup fails, bind throws a NullPointerException that names the first
 * missing id, so a returned instance never holds a null child view. All fields are final and are
 * set once, at construction.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityCardDetailBinding implements ViewBinding {
    /**
     * getRoot returns this view. It is the same object bind received, cast to LinearLayout, and
     * each public field below is a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view whose id has the same name. The field's declared class is
     * checked in bind when the generic lookup result is assigned, so a view of another class under
     * that id fails there with ClassCastException rather than later, when the field is used.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final IconCheckBox cbSetExpire;

    @NonNull
    public final IconCheckBox cboxVerifyMobile;

    @NonNull
    public final ConstraintLayout clReissue;

    @NonNull
    public final EditText etCustomerContact;

    @NonNull
    public final EditText etCustomerName;

    @NonNull
    public final EditText etRemark;

    /**
     * A Guideline is still a View, so bind looks it up and requires it like the other children,
     * even though it only positions other views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout linBoundEcard;

    @NonNull
    public final LinearLayout linDevice;

    @NonNull
    public final LinearLayout linExpireDate;

    @NonNull
    public final LinearLayout linPresentDetail;

    @NonNull
    public final LinearLayout linUnSyncCashPresent;

    @NonNull
    public final LinearLayout linUnsyncCash;

    @NonNull
    public final LinearLayout linVip;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtBalancePresent;

    @NonNull
    public final TextView txtBalanceReceived;

    @NonNull
    public final TextView txtCardNo;

    @NonNull
    public final TextView txtCardState;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final IconFontTextView txtDel;

    @NonNull
    public final TextView txtDeviceNo;

    @NonNull
    public final IconFontTextView txtDismiss;

    @NonNull
    public final TextView txtECardNo;

    @NonNull
    public final IconFontTextView txtExpireDate;

    @NonNull
    public final IconFontTextView txtExpireDateIcon;

    @NonNull
    public final IconFontTextView txtGroup;

    @NonNull
    public final IconFontTextView txtRecharge;

    @NonNull
    public final IconFontTextView txtRechargeRecord;

    @NonNull
    public final TextView txtReissueCardNo;

    @NonNull
    public final TextView txtReissueCardNoType;

    @NonNull
    public final TextView txtReissueTime;

    @NonNull
    public final TextView txtReissueUnSyncName;

    @NonNull
    public final IconFontTextView txtReset;

    @NonNull
    public final IconFontTextView txtResetRecord;

    @NonNull
    public final TextView txtRevokeRecharge;

    @NonNull
    public final IconFontTextView txtSetBlack;

    @NonNull
    public final TextView txtUnSyncCashName;

    @NonNull
    public final TextView txtUnSyncPresent;

    @NonNull
    public final TextView txtUnSyncReceived;

    @NonNull
    public final TextView txtUnsyncCash;

    @NonNull
    public final IconFontTextView txtVip;

    @NonNull
    public final IconFontTextView txtWaterRecord;

    /**
     * Being private, this constructor is called only from bind. It stores its arguments without
     * checking them and relies on bind having already rejected every null lookup.
     */
    private ActivityCardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull IconCheckBox cbSetExpire, @NonNull IconCheckBox cboxVerifyMobile,
            @NonNull ConstraintLayout clReissue, @NonNull EditText etCustomerContact,
            @NonNull EditText etCustomerName, @NonNull EditText etRemark, @NonNull Guideline guideline,
            @NonNull LinearLayout linBoundEcard, @NonNull LinearLayout linDevice,
            @NonNull LinearLayout linExpireDate, @NonNull LinearLayout linPresentDetail,
            @NonNull LinearLayout linUnSyncCashPresent, @NonNull LinearLayout linUnsyncCash,
            @NonNull LinearLayout linVip, @NonNull TextView txtBalance, @NonNull TextView txtBalancePresent,
            @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo, @NonNull TextView txtCardState,
            @NonNull TextView txtCreateTime, @NonNull IconFontTextView txtDel, @NonNull TextView txtDeviceNo,
            @NonNull IconFontTextView txtDismiss, @NonNull TextView txtECardNo, @NonNull IconFontTextView txtExpireDate,
            @NonNull IconFontTextView txtExpireDateIcon, @NonNull IconFontTextView txtGroup,
            @NonNull IconFontTextView txtRecharge, @NonNull IconFontTextView txtRechargeRecord,
            @NonNull TextView txtReissueCardNo, @NonNull TextView txtReissueCardNoType,
            @NonNull TextView txtReissueTime, @NonNull TextView txtReissueUnSyncName,
            @NonNull IconFontTextView txtReset, @NonNull IconFontTextView txtResetRecord,
            @NonNull TextView txtRevokeRecharge, @NonNull IconFontTextView txtSetBlack,
            @NonNull TextView txtUnSyncCashName, @NonNull TextView txtUnSyncPresent,
            @NonNull TextView txtUnSyncReceived, @NonNull TextView txtUnsyncCash, @NonNull IconFontTextView txtVip,
            @NonNull IconFontTextView txtWaterRecord) {
        // These are plain stores. The parameter order matches the order of the lookups in bind,
        // which fills the arguments one for one.
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbSetExpire = cbSetExpire;
        this.cboxVerifyMobile = cboxVerifyMobile;
        this.clReissue = clReissue;
        this.etCustomerContact = etCustomerContact;
        this.etCustomerName = etCustomerName;
        this.etRemark = etRemark;
        this.guideline = guideline;
        this.linBoundEcard = linBoundEcard;
        this.linDevice = linDevice;
        this.linExpireDate = linExpireDate;
        this.linPresentDetail = linPresentDetail;
        this.linUnSyncCashPresent = linUnSyncCashPresent;
        this.linUnsyncCash = linUnsyncCash;
        this.linVip = linVip;
        this.txtBalance = txtBalance;
        this.txtBalancePresent = txtBalancePresent;
        this.txtBalanceReceived = txtBalanceReceived;
        this.txtCardNo = txtCardNo;
        this.txtCardState = txtCardState;
        this.txtCreateTime = txtCreateTime;
        this.txtDel = txtDel;
        this.txtDeviceNo = txtDeviceNo;
        this.txtDismiss = txtDismiss;
        this.txtECardNo = txtECardNo;
        this.txtExpireDate = txtExpireDate;
        this.txtExpireDateIcon = txtExpireDateIcon;
        this.txtGroup = txtGroup;
        this.txtRecharge = txtRecharge;
        this.txtRechargeRecord = txtRechargeRecord;
        this.txtReissueCardNo = txtReissueCardNo;
        this.txtReissueCardNoType = txtReissueCardNoType;
        this.txtReissueTime = txtReissueTime;
        this.txtReissueUnSyncName = txtReissueUnSyncName;
        this.txtReset = txtReset;
        this.txtResetRecord = txtResetRecord;
        this.txtRevokeRecharge = txtRevokeRecharge;
        this.txtSetBlack = txtSetBlack;
        this.txtUnSyncCashName = txtUnSyncCashName;
        this.txtUnSyncPresent = txtUnSyncPresent;
        this.txtUnSyncReceived = txtUnSyncReceived;
        this.txtUnsyncCash = txtUnsyncCash;
        this.txtVip = txtVip;
        this.txtWaterRecord = txtWaterRecord;
    }

    /**
     * Implements ViewBinding. It returns the LinearLayout stored at construction, the same object
     * on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
     * layout_* attributes are ignored and the root is left unattached.
     */
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attaching path calls
     * addView on it.
     */
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams of the
        // parent's type from the root's layout_* attributes without adding the root. Attaching is
        // done separately below, so the root is added at most once.
        View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
        // When attachToParent is true, the root joins parent with the LayoutParams made during
        // inflation. When it is false, parent only shaped those params.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end here, so a missing child throws from inflate. In the attaching case
        // addView has already run, so the root is in parent by the time bind throws.
        return bind(root);
    }

    /**
     * Works on a tree that is already inflated. rootView must be a LinearLayout, or the cast in
     * the return statement throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityCardDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets every failed lookup jump to the same error code with break. The
        // block's last statement returns, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // id is set before each lookup and left unchanged when the lookup succeeds. After a
            // break, it therefore holds exactly the id that was not found.
            id = R.id.btnSubmit;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when none has the id. The typed local variable makes the
            // result a Button.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cbSetExpire;
            IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
            if (cbSetExpire == null) {
                break missingId;
            }

            id = R.id.cboxVerifyMobile;
            IconCheckBox cboxVerifyMobile = ViewBindings.findChildViewById(rootView, id);
            if (cboxVerifyMobile == null) {
                break missingId;
            }

            id = R.id.clReissue;
            ConstraintLayout clReissue = ViewBindings.findChildViewById(rootView, id);
            if (clReissue == null) {
                break missingId;
            }

            id = R.id.etCustomerContact;
            EditText etCustomerContact = ViewBindings.findChildViewById(rootView, id);
            if (etCustomerContact == null) {
                break missingId;
            }

            id = R.id.etCustomerName;
            EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (etCustomerName == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.linBoundEcard;
            LinearLayout linBoundEcard = ViewBindings.findChildViewById(rootView, id);
            if (linBoundEcard == null) {
                break missingId;
            }

            // Trace: the layout lacks linDevice but has every view checked before it. The checks
            // from btnSubmit through linBoundEcard pass, id becomes R.id.linDevice, the lookup
            // returns null, and the break skips all later lookups, so the views after it are never
            // searched.
            id = R.id.linDevice;
            LinearLayout linDevice = ViewBindings.findChildViewById(rootView, id);
            if (linDevice == null) {
                break missingId;
            }

            id = R.id.linExpireDate;
            LinearLayout linExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (linExpireDate == null) {
                break missingId;
            }

            id = R.id.linPresentDetail;
            LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
            if (linPresentDetail == null) {
                break missingId;
            }

            id = R.id.linUnSyncCashPresent;
            LinearLayout linUnSyncCashPresent = ViewBindings.findChildViewById(rootView, id);
            if (linUnSyncCashPresent == null) {
                break missingId;
            }

            id = R.id.linUnsyncCash;
            LinearLayout linUnsyncCash = ViewBindings.findChildViewById(rootView, id);
            if (linUnsyncCash == null) {
                break missingId;
            }

            id = R.id.linVip;
            LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
            if (linVip == null) {
                break missingId;
            }

            // The lookups follow the constructor's parameter order. When several views are absent,
            // only the first one in this order is reported.
            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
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

            id = R.id.txtCardState;
            TextView txtCardState = ViewBindings.findChildViewById(rootView, id);
            if (txtCardState == null) {
                break missingId;
            }

            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtDel;
            IconFontTextView txtDel = ViewBindings.findChildViewById(rootView, id);
            if (txtDel == null) {
                break missingId;
            }

            id = R.id.txtDeviceNo;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) {
                break missingId;
            }

            id = R.id.txtDismiss;
            IconFontTextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
            if (txtDismiss == null) {
                break missingId;
            }

            id = R.id.txtECardNo;
            TextView txtECardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtECardNo == null) {
                break missingId;
            }

            id = R.id.txtExpireDate;
            IconFontTextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireDate == null) {
                break missingId;
            }

            id = R.id.txtExpireDateIcon;
            IconFontTextView txtExpireDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireDateIcon == null) {
                break missingId;
            }

            id = R.id.txtGroup;
            IconFontTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
            if (txtGroup == null) {
                break missingId;
            }

            id = R.id.txtRecharge;
            IconFontTextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
            if (txtRecharge == null) {
                break missingId;
            }

            id = R.id.txtRechargeRecord;
            IconFontTextView txtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (txtRechargeRecord == null) {
                break missingId;
            }

            id = R.id.txtReissueCardNo;
            TextView txtReissueCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtReissueCardNo == null) {
                break missingId;
            }

            id = R.id.txtReissueCardNoType;
            TextView txtReissueCardNoType = ViewBindings.findChildViewById(rootView, id);
            if (txtReissueCardNoType == null) {
                break missingId;
            }

            id = R.id.txtReissueTime;
            TextView txtReissueTime = ViewBindings.findChildViewById(rootView, id);
            if (txtReissueTime == null) {
                break missingId;
            }

            id = R.id.txtReissueUnSyncName;
            TextView txtReissueUnSyncName = ViewBindings.findChildViewById(rootView, id);
            if (txtReissueUnSyncName == null) {
                break missingId;
            }

            id = R.id.txtReset;
            IconFontTextView txtReset = ViewBindings.findChildViewById(rootView, id);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.txtResetRecord;
            IconFontTextView txtResetRecord = ViewBindings.findChildViewById(rootView, id);
            if (txtResetRecord == null) {
                break missingId;
            }

            // Every check repeats the same three steps: set id, look up, break on null. Adding a
            // view to this binding means adding a field, a constructor parameter and one such
            // step, with the name matching the layout id.
            id = R.id.txtRevokeRecharge;
            TextView txtRevokeRecharge = ViewBindings.findChildViewById(rootView, id);
            if (txtRevokeRecharge == null) {
                break missingId;
            }

            id = R.id.txtSetBlack;
            IconFontTextView txtSetBlack = ViewBindings.findChildViewById(rootView, id);
            if (txtSetBlack == null) {
                break missingId;
            }

            id = R.id.txtUnSyncCashName;
            TextView txtUnSyncCashName = ViewBindings.findChildViewById(rootView, id);
            if (txtUnSyncCashName == null) {
                break missingId;
            }

            id = R.id.txtUnSyncPresent;
            TextView txtUnSyncPresent = ViewBindings.findChildViewById(rootView, id);
            if (txtUnSyncPresent == null) {
                break missingId;
            }

            id = R.id.txtUnSyncReceived;
            TextView txtUnSyncReceived = ViewBindings.findChildViewById(rootView, id);
            if (txtUnSyncReceived == null) {
                break missingId;
            }

            id = R.id.txtUnsyncCash;
            TextView txtUnsyncCash = ViewBindings.findChildViewById(rootView, id);
            if (txtUnsyncCash == null) {
                break missingId;
            }

            id = R.id.txtVip;
            IconFontTextView txtVip = ViewBindings.findChildViewById(rootView, id);
            if (txtVip == null) {
                break missingId;
            }

            // This is the last required view. Once it is found, every lookup in the block has
            // succeeded.
            id = R.id.txtWaterRecord;
            IconFontTextView txtWaterRecord = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterRecord == null) {
                break missingId;
            }

            // This line is reached only after all lookups succeed, so every argument is non-null.
            // The cast of rootView is the one check not made above.
            return new ActivityCardDetailBinding((LinearLayout) rootView, btnSubmit, cbSetExpire, cboxVerifyMobile,
                    clReissue, etCustomerContact, etCustomerName, etRemark, guideline, linBoundEcard, linDevice,
                    linExpireDate, linPresentDetail, linUnSyncCashPresent, linUnsyncCash, linVip, txtBalance,
                    txtBalancePresent, txtBalanceReceived, txtCardNo, txtCardState, txtCreateTime, txtDel, txtDeviceNo,
                    txtDismiss, txtECardNo, txtExpireDate, txtExpireDateIcon, txtGroup, txtRecharge, txtRechargeRecord,
                    txtReissueCardNo, txtReissueCardNoType, txtReissueTime, txtReissueUnSyncName, txtReset,
                    txtResetRecord, txtRevokeRecharge, txtSetBlack, txtUnSyncCashName, txtUnSyncPresent,
                    txtUnSyncReceived, txtUnsyncCash, txtVip, txtWaterRecord);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form,
        // ending in id/linDevice for the trace above. The message therefore names the view instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and of both inflate methods
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
