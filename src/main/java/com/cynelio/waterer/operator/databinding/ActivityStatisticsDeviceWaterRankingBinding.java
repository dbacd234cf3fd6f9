/*
 * Holds references to the six views of the device water ranking screen: two LinearLayout rows, a
 * RecyclerView, two IconFontTextView labels and a TextView title, all under a LinearLayout root.
 * Both inflate overloads inflate the layout and pass the result to bind, which looks each view up
 * by id and builds the binding through the private constructor. Lookups run in field order and
 * stop at the first absent id, so a layout lacking both linTime and rvList reports only linTime.
 * Every public field is final and set once, so a binding never changes which views it points to.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * A view binding for the {@code activity_statistics_device_water_ranking} layout.
 */
public final class ActivityStatisticsDeviceWaterRankingBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linOrderType;

    @NonNull
    public final LinearLayout linTime;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final IconFontTextView txtOrderType;

    @NonNull
    public final TextView txtStatisticsName;

    @NonNull
    public final IconFontTextView txtTime;

    private ActivityStatisticsDeviceWaterRankingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linOrderType, @NonNull LinearLayout linTime,
            @NonNull RecyclerView rvList, @NonNull IconFontTextView txtOrderType,
            @NonNull TextView txtStatisticsName, @NonNull IconFontTextView txtTime) {
        this.rootView = rootView;
        this.linOrderType = linOrderType;
        this.linTime = linTime;
        this.rvList = rvList;
        this.txtOrderType = txtOrderType;
        this.txtStatisticsName = txtStatisticsName;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticsDeviceWaterRankingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to build layout params
        // from; use the three-argument form when the view will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsDeviceWaterRankingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, which is what
        // bind must receive; parent still shapes the root's layout params, and addView below
        // performs the attach only when asked.
        View root = inflater.inflate(R.layout.activity_statistics_device_water_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticsDeviceWaterRankingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report which one is missing.
        int id;
        missingId: {
            id = R.id.linOrderType;
            LinearLayout linOrderType = ViewBindings.findChildViewById(rootView, id);
            if (linOrderType == null) {
                break missingId;
            }

            id = R.id.linTime;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.txtOrderType;
            IconFontTextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderType == null) {
                break missingId;
            }

            id = R.id.txtStatisticsName;
            TextView txtStatisticsName = ViewBindings.findChildViewById(rootView, id);
            if (txtStatisticsName == null) {
                break missingId;
            }

            id = R.id.txtTime;
            IconFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view, so no constructor argument is null;
            // the cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityStatisticsDeviceWaterRankingBinding((LinearLayout) rootView, linOrderType,
                    linTime, rvList, txtOrderType, txtStatisticsName, txtTime);
        }
        // id still holds the failed lookup's id here, and getResourceName turns it into a
        // package:type/entry name ending in id/txtTime, for example, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
