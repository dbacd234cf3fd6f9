/*
 * Connects the activity_credit_account_edit layout to three EditText fields and two TextView
 * fields. inflate creates the view tree from the layout and, if requested, adds it to a parent.
 * bind then finds each of the five children by id in declaration order. It either builds the
 * binding or throws a NullPointerException whose message carries the resource name of the first
 * absent view. Every field is final and set only by the private constructor, so a returned binding
 * is fully populated. The root view must be a LinearLayout.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityCreditAccountEditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etMobile;

    public final EditText etName;

    public final EditText etRemark;

    public final TextView txtConfirm;

    public final TextView txtMobileRequireTag;

    private ActivityCreditAccountEditBinding(LinearLayout rootView, EditText etMobile, EditText etName,
            EditText etRemark, TextView txtConfirm, TextView txtMobileRequireTag) {
        this.rootView = rootView;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etRemark = etRemark;
        this.txtConfirm = txtConfirm;
        this.txtMobileRequireTag = txtMobileRequireTag;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the caller must add getRoot() to a container or set it
     * as content itself.
     */
    public static ActivityCreditAccountEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed so that inflate returns the layout's own root, which bind needs. Attaching
     * happens afterwards through addView, which needs a non-null parent.
     */
    public static ActivityCreditAccountEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_account_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout lacking etRemark passes the etMobile and etName checks, then breaks at
     * etRemark, and the message reports the name of R.id.etRemark; the later views are never
     * searched.
     */
    public static ActivityCreditAccountEditBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.etMobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.txtConfirm;
            TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirm == null) {
                break missingId;
            }

            id = R.id.txtMobileRequireTag;
            TextView txtMobileRequireTag = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileRequireTag == null) {
                break missingId;
            }

            // The root's type is not checked until this cast, so a root that is not a LinearLayout
            // fails with a ClassCastException only after all five lookups succeed.
            return new ActivityCreditAccountEditBinding((LinearLayout) rootView, etMobile, etName,
                    etRemark, txtConfirm, txtMobileRequireTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
