/*
 * Attaches typed fields to the two IconFontTextView children of the activity_device_batch_index
 * layout. inflate builds the views, adds them to a parent only when attachToParent is true, and
 * passes the root to bind. bind finds both children by id or throws, naming the first missing one.
 * The root must be a LinearLayout, since bind casts to it.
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

public final class ActivityDeviceBatchIndexBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IconFontTextView iconTxtAdLamp;

    public final IconFontTextView iconTxtWarmer;

    private ActivityDeviceBatchIndexBinding(LinearLayout rootView, IconFontTextView iconTxtAdLamp,
            IconFontTextView iconTxtWarmer) {
        this.rootView = rootView;
        this.iconTxtAdLamp = iconTxtAdLamp;
        this.iconTxtWarmer = iconTxtWarmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityDeviceBatchIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false keeps inflate returning the layout root. Attaching is then done by addView,
     * which requires parent to be non-null when attachToParent is true.
     */
    public static ActivityDeviceBatchIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device_batch_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iconTxtAdLamp is checked first, so if both ids are absent the message names iconTxtAdLamp.
     */
    public static ActivityDeviceBatchIndexBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iconTxtAdLamp;
            IconFontTextView iconTxtAdLamp = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtAdLamp == null) {
                break missingId;
            }

            id = R.id.iconTxtWarmer;
            IconFontTextView iconTxtWarmer = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtWarmer == null) {
                break missingId;
            }

            return new ActivityDeviceBatchIndexBinding((LinearLayout) rootView, iconTxtAdLamp,
                    iconTxtWarmer);
        }
        // id holds the constant of the failed lookup, which is turned into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
