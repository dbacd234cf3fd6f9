/*
 * Binds the item_setting_scan_template layout: a LinearLayout root holding txtDel, txtSetting and
 * the IconFontTextView txtTemplateName. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the three children in order and throws an exception naming the first one
 * that is absent. Once built, the object is a fixed set of non-null references that callers fill
 * with text and listeners.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSettingScanTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDel;

    @NonNull
    public final TextView txtSetting;

    @NonNull
    public final IconFontTextView txtTemplateName;

    private ItemSettingScanTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDel,
            @NonNull TextView txtSetting, @NonNull IconFontTextView txtTemplateName) {
        this.rootView = rootView;
        this.txtDel = txtDel;
        this.txtSetting = txtSetting;
        this.txtTemplateName = txtTemplateName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingScanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingScanTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned root as the inflated row rather than the parent, while
        // the parent still supplies layout params. The add is then done manually when
        // attachToParent is set.
        View root = inflater.inflate(R.layout.item_setting_scan_template, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here, so callers asking to
            // attach must supply a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingScanTemplateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Exiting the labeled block by break skips the constructor call. Control then falls to the
        // error path with id still set to the lookup that failed.
        missingId: {
            id = R.id.txtDel;
            TextView txtDel = ViewBindings.findChildViewById(rootView, id);
            if (txtDel == null) {
                break missingId;
            }

            id = R.id.txtSetting;
            TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
            if (txtSetting == null) {
                break missingId;
            }

            id = R.id.txtTemplateName;
            // The element found under this id must be an IconFontTextView. A plain TextView with
            // the same id would pass the null check but fail this assignment with
            // ClassCastException.
            IconFontTextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
            if (txtTemplateName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSettingScanTemplateBinding((LinearLayout) rootView, txtDel, txtSetting,
                    txtTemplateName);
        }
        // For example, if txtDel and txtSetting resolve but txtTemplateName does not, the message
        // names txtTemplateName. Lookups after the first failure never run, so only one missing
        // view is reported per call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
