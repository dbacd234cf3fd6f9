/*
 * Binds the activity_cashback_record layout to typed fields. inflate builds the view tree from
 * that layout and adds it to a parent only when asked, then hands it to bind. bind looks up each
 * of the seven child views by id and either returns a binding holding them all or throws, naming
 * the first id it could not find. The root is cast to LinearLayout, so the layout's top element
 * must be one. All fields are final and set once in the private constructor, so inflate and bind
 * are the only ways to get an instance.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivityCashbackRecordBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; it is separate from linRoot, which
     * is a descendant found by id.
     */
    private final LinearLayout rootView;

    public final LinearLayout linRoot;

    public final TextView txtCardNo;

    public final TextView txtChargeBackAmount;

    public final TextView txtCreateTime;

    public final TextView txtSyncDevice;

    public final TextView txtSyncStatus;

    public final TextView txtSyncTime;

    private ActivityCashbackRecordBinding(LinearLayout rootView, LinearLayout linRoot,
            TextView txtCardNo, TextView txtChargeBackAmount, TextView txtCreateTime,
            TextView txtSyncDevice, TextView txtSyncStatus, TextView txtSyncTime) {
        this.rootView = rootView;
        this.linRoot = linRoot;
        this.txtCardNo = txtCardNo;
        this.txtChargeBackAmount = txtChargeBackAmount;
        this.txtCreateTime = txtCreateTime;
        this.txtSyncDevice = txtSyncDevice;
        this.txtSyncStatus = txtSyncStatus;
        this.txtSyncTime = txtSyncTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the result is not attached to any
     * container.
     */
    public static ActivityCashbackRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root itself rather than
     * the parent; attaching is done afterwards with addView. If attachToParent is true, parent
     * must be non-null or addView throws a NullPointerException.
     */
    public static ActivityCashbackRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cashback_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from this layout; lookups run in field order and stop at
     * the first missing one. Example: if txtSyncStatus is absent, id holds R.id.txtSyncStatus when
     * the break happens, so the exception names that id.
     */
    public static ActivityCashbackRecordBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.linRoot;
            LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
            if (linRoot == null) {
                break missingId;
            }

            id = R.id.txtCardNo;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            id = R.id.txtChargeBackAmount;
            TextView txtChargeBackAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtChargeBackAmount == null) {
                break missingId;
            }

            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtSyncDevice;
            TextView txtSyncDevice = ViewBindings.findChildViewById(rootView, id);
            if (txtSyncDevice == null) {
                break missingId;
            }

            id = R.id.txtSyncStatus;
            TextView txtSyncStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtSyncStatus == null) {
                break missingId;
            }

            id = R.id.txtSyncTime;
            TextView txtSyncTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSyncTime == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout, and this
            // happens only after all lookups have succeeded.
            return new ActivityCashbackRecordBinding((LinearLayout) rootView, linRoot, txtCardNo,
                    txtChargeBackAmount, txtCreateTime, txtSyncDevice, txtSyncStatus, txtSyncTime);
        }
        // Reached only through a break, so id holds the last id tried, which is the missing one;
        // getResourceName turns it into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
