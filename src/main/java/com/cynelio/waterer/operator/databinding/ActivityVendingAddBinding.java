/*
 * Holds references to the twelve child views of the vending add form, among them five EditText
 * inputs, a submit Button, a ScrollView and several labels, under a LinearLayout root. inflate
 * creates the view tree and hands it to bind; bind is also the entry point for a view that already
 * exists, and it is the only caller of the private constructor. bind looks the views up in the
 * order the fields are declared and gives up at the first one absent, so a built binding has no
 * null field. The fields are final, so each binding keeps pointing at the views it was built with.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * A view binding for the {@code activity_vending_add} layout.
 */
public final class ActivityVendingAddBinding implements ViewBinding {
    /**
     * The form's outer LinearLayout, returned by getRoot; bind obtains it by casting the view it
     * was given.
     */
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etAlias;

    @NonNull
    public final EditText etCardSalePrice;

    @NonNull
    public final EditText etDetailAddress;

    @NonNull
    public final EditText etPrepayAmount;

    @NonNull
    public final EditText etVendingDeviceNo;

    @NonNull
    public final LinearLayout linDeviceNo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final IconFontTextView txtArea;

    @NonNull
    public final TextView txtDeviceNo;

    @NonNull
    public final TextView txtSaleCardInstruction;

    @NonNull
    public final IconFontTextView txtScan;

    /**
     * Private so instances only come from bind, after every lookup has succeeded; arguments follow
     * field declaration order.
     */
    private ActivityVendingAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etAlias, @NonNull EditText etCardSalePrice,
            @NonNull EditText etDetailAddress, @NonNull EditText etPrepayAmount,
            @NonNull EditText etVendingDeviceNo, @NonNull LinearLayout linDeviceNo,
            @NonNull ScrollView scrollView, @NonNull IconFontTextView txtArea,
            @NonNull TextView txtDeviceNo, @NonNull TextView txtSaleCardInstruction,
            @NonNull IconFontTextView txtScan) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAlias = etAlias;
        this.etCardSalePrice = etCardSalePrice;
        this.etDetailAddress = etDetailAddress;
        this.etPrepayAmount = etPrepayAmount;
        this.etVendingDeviceNo = etVendingDeviceNo;
        this.linDeviceNo = linDeviceNo;
        this.scrollView = scrollView;
        this.txtArea = txtArea;
        this.txtDeviceNo = txtDeviceNo;
        this.txtSaleCardInstruction = txtSaleCardInstruction;
        this.txtScan = txtScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVendingAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVendingAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching and makes it return the new root instead of parent;
        // parent, if given, only supplies layout params until addView attaches the root. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_vending_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVendingAddBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report which one is missing.
        int id;
        missingId: {
            // The lookups run in declaration order and stop at the first failure: if
            // etPrepayAmount is absent, btnSubmit through etDetailAddress were found, the seven
            // lookups after it never run, and the exception names etPrepayAmount.
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etAlias;
            EditText etAlias = ViewBindings.findChildViewById(rootView, id);
            if (etAlias == null) {
                break missingId;
            }

            id = R.id.etCardSalePrice;
            EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (etCardSalePrice == null) {
                break missingId;
            }

            id = R.id.etDetailAddress;
            EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (etDetailAddress == null) {
                break missingId;
            }

            id = R.id.etPrepayAmount;
            EditText etPrepayAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPrepayAmount == null) {
                break missingId;
            }

            id = R.id.etVendingDeviceNo;
            EditText etVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (etVendingDeviceNo == null) {
                break missingId;
            }

            id = R.id.linDeviceNo;
            LinearLayout linDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (linDeviceNo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.txtArea;
            IconFontTextView txtArea = ViewBindings.findChildViewById(rootView, id);
            if (txtArea == null) {
                break missingId;
            }

            id = R.id.txtDeviceNo;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) {
                break missingId;
            }

            id = R.id.txtSaleCardInstruction;
            TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
            if (txtSaleCardInstruction == null) {
                break missingId;
            }

            id = R.id.txtScan;
            IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
            if (txtScan == null) {
                break missingId;
            }

            // All twelve lookups passed when control gets here; a root that is not a LinearLayout
            // makes this cast throw ClassCastException rather than the missing-view
            // NullPointerException.
            return new ActivityVendingAddBinding((LinearLayout) rootView, btnSubmit, etAlias,
                    etCardSalePrice, etDetailAddress, etPrepayAmount, etVendingDeviceNo, linDeviceNo,
                    scrollView, txtArea, txtDeviceNo, txtSaleCardInstruction, txtScan);
        }
        // Reached through any break; getResourceName gives the package:type/entry form of the
        // failed id, which concat appends to the message, so it ends in id/txtScan when only the
        // last view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
