/*
 * Maps the activity_credit_index layout onto three IconFontTextView fields. inflate turns the
 * layout into views, optionally adds them to a parent, and passes the root to bind. bind looks up
 * the three children by id and returns a binding, or throws naming the first id it could not find.
 * bind can also be called directly on a view inflated elsewhere, as long as that view is a
 * LinearLayout holding all three ids.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityCreditIndexBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IconFontTextView txtCreditAccount;

    public final IconFontTextView txtCreditDetail;

    public final IconFontTextView txtCreditSetting;

    private ActivityCreditIndexBinding(LinearLayout rootView, IconFontTextView txtCreditAccount,
            IconFontTextView txtCreditDetail, IconFontTextView txtCreditSetting) {
        this.rootView = rootView;
        this.txtCreditAccount = txtCreditAccount;
        this.txtCreditDetail = txtCreditDetail;
        this.txtCreditSetting = txtCreditSetting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the returned tree is detached.
     */
    public static ActivityCreditIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout root instead of the parent;
     * addView attaches it when attachToParent is true.
     */
    public static ActivityCreditIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order account, detail, setting, and the first miss ends the search.
     */
    public static ActivityCreditIndexBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtCreditAccount;
            IconFontTextView txtCreditAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtCreditAccount == null) {
                break missingId;
            }

            id = R.id.txtCreditDetail;
            IconFontTextView txtCreditDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtCreditDetail == null) {
                break missingId;
            }

            id = R.id.txtCreditSetting;
            IconFontTextView txtCreditSetting = ViewBindings.findChildViewById(rootView, id);
            if (txtCreditSetting == null) {
                break missingId;
            }

            return new ActivityCreditIndexBinding((LinearLayout) rootView, txtCreditAccount,
                    txtCreditDetail, txtCreditSetting);
        }
        // id here is always one of the three R.id constants assigned above, the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
