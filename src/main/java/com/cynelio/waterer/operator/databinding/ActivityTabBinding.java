/*
 * Binds the activity_tab layout: a LinearLayout root holding a TabLayout named tab and a
 * ViewPager2 named viewPager. Both inflate paths end in bind, which looks up tab first and then
 * viewPager, builds the binding only when both exist, and otherwise throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cynelio.waterer.operator.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code activity_tab} layout.
 */
public final class ActivityTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so nothing is attached and the null parent
        // never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTabBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report which one is missing.
        int id;
        missingId: {
            id = R.id.tab;
            // Looked up among rootView's children; if tab is missing, viewPager is never searched
            // and the error names tab.
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException otherwise;
            // getRoot later returns this same object.
            return new ActivityTabBinding((LinearLayout) rootView, tab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
