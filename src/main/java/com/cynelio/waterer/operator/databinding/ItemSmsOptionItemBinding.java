/*
 * Binds the item_sms_option_item layout: a RelativeLayout root containing the ConstraintLayout
 * clRoot and three TextViews, txtCash, txtSmsCount and txtUnit. Inflation and binding are split so
 * a view already inflated elsewhere can be passed straight to bind. bind checks the four ids in
 * order and throws on the first one missing; on success, the constructor stores the root and the
 * children. getRoot returns the RelativeLayout for insertion into a parent.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemSmsOptionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView txtCash;

    @NonNull
    public final TextView txtSmsCount;

    @NonNull
    public final TextView txtUnit;

    private ItemSmsOptionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView txtCash,
            @NonNull TextView txtSmsCount, @NonNull TextView txtUnit) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.txtCash = txtCash;
        this.txtSmsCount = txtSmsCount;
        this.txtUnit = txtUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root is always the RelativeLayout row
        // rather than the parent. Attaching is left to the branch below.
        View root = inflater.inflate(R.layout.item_sms_option_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsOptionItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.clRoot;
            // findChildViewById searches below rootView, so clRoot must be a descendant of the
            // RelativeLayout root, not the root itself. A non-ViewGroup root finds nothing here
            // and reports clRoot as missing.
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.txtCash;
            TextView txtCash = ViewBindings.findChildViewById(rootView, id);
            if (txtCash == null) {
                break missingId;
            }

            id = R.id.txtSmsCount;
            TextView txtSmsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtSmsCount == null) {
                break missingId;
            }

            id = R.id.txtUnit;
            TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtUnit == null) {
                break missingId;
            }

            // The root passed in must be a RelativeLayout; other root classes fail this cast.
            return new ItemSmsOptionItemBinding((RelativeLayout) rootView, clRoot, txtCash,
                    txtSmsCount, txtUnit);
        }
        // For example, if clRoot and txtCash resolve but txtSmsCount does not, id is
        // R.id.txtSmsCount. The exception names that id, and txtUnit is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
