/*
 * Wraps an inflated rank index card, a LinearLayout root holding two IconFontTextView children,
 * and exposes those children as final fields. Callers either inflate the layout through one of the
 * two inflate methods or hand an existing view to bind. Both routes end in bind, which is the only
 * caller of the private constructor. bind throws a NullPointerException naming the first view it
 * cannot find, so a binding that exists always holds both views.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * A view binding for the {@code activity_statistics_card_rank_index} layout.
 */
public final class ActivityStatisticsCardRankIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root it is given to LinearLayout, so a layout whose root
     * is another type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final IconFontTextView iconTxtAccRank;

    @NonNull
    public final IconFontTextView iconTxtMonthConsumeRank;

    private ActivityStatisticsCardRankIndexBinding(@NonNull LinearLayout rootView,
            @NonNull IconFontTextView iconTxtAccRank,
            @NonNull IconFontTextView iconTxtMonthConsumeRank) {
        this.rootView = rootView;
        this.iconTxtAccRank = iconTxtAccRank;
        this.iconTxtMonthConsumeRank = iconTxtMonthConsumeRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticsCardRankIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsCardRankIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, which bind needs, while
        // parent, when present, still supplies its layout params; attaching is done by addView
        // instead, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_statistics_card_rank_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticsCardRankIndexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report which one is missing.
        int id;
        missingId: {
            id = R.id.iconTxtAccRank;
            IconFontTextView iconTxtAccRank = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtAccRank == null) {
                break missingId;
            }

            id = R.id.iconTxtMonthConsumeRank;
            IconFontTextView iconTxtMonthConsumeRank = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtMonthConsumeRank == null) {
                break missingId;
            }

            return new ActivityStatisticsCardRankIndexBinding((LinearLayout) rootView, iconTxtAccRank,
                    iconTxtMonthConsumeRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
