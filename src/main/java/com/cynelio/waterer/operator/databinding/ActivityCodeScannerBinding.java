/*
 * Ties the activity_code_scanner layout to two typed fields, an IconFontTextView and a ZXingView.
 * inflate builds the tree and adds it to a parent only when asked, then bind resolves both
 * children by id or throws, naming the missing one. The root must be a LinearLayout because bind
 * casts to it.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityCodeScannerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final IconFontTextView iconSelectPic;

    public final ZXingView zxingView;

    private ActivityCodeScannerBinding(LinearLayout rootView, IconFontTextView iconSelectPic,
            ZXingView zxingView) {
        this.rootView = rootView;
        this.iconSelectPic = iconSelectPic;
        this.zxingView = zxingView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCodeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the layout root. If attachToParent is true and
     * parent is null, the call fails at addView.
     */
    public static ActivityCodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_code_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * iconSelectPic is looked up before zxingView, so if both are missing the error names
     * iconSelectPic.
     */
    public static ActivityCodeScannerBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iconSelectPic;
            IconFontTextView iconSelectPic = ViewBindings.findChildViewById(rootView, id);
            if (iconSelectPic == null) {
                break missingId;
            }

            id = R.id.zxingView;
            ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
            if (zxingView == null) {
                break missingId;
            }

            return new ActivityCodeScannerBinding((LinearLayout) rootView, iconSelectPic, zxingView);
        }
        // id still holds the value of the failed lookup, since each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
