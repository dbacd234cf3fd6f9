/*
 * Binds the recharge ranking layout, whose only required child is the RecyclerView rvList beneath
 * a LinearLayout root. inflate creates the view tree and delegates to bind; bind alone calls the
 * private constructor, and only after rvList is found, so rvList is never null on a built binding.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * A view binding for the {@code activity_statistics_recharge_ranking} layout.
 */
public final class ActivityStatisticsRechargeRankingBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private ActivityStatisticsRechargeRankingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticsRechargeRankingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsRechargeRankingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; attaching,
        // when requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_statistics_recharge_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticsRechargeRankingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report which one is missing.
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new ActivityStatisticsRechargeRankingBinding((LinearLayout) rootView, rvList);
        }
        // Only reachable after rvList was not found, so id equals R.id.rvList here, and the root
        // view's resources resolve it to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
