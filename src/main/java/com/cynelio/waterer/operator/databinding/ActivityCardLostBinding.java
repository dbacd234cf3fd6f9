/*
 * Gives typed, non-null handles to the root LinearLayout of the activity_card_lost layout and to
 * its search view, TabLayout and ViewPager2. inflate builds the tree and passes it to bind, which
 * returns an instance only when all three ids are found beneath the root, otherwise it throws a
 * NullPointerException naming the missing one.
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
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCardLostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderSearchView searchView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityCardLostBinding(@NonNull LinearLayout rootView, @NonNull HeaderSearchView searchView,
            @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardLostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardLostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies LayoutParams without attaching, and addView below attaches only on
        // request. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_card_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardLostBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in order and the first null breaks to the throw. For example, with tab
        // absent, id is left as R.id.tab and viewPager is not searched.
        missingId: {
            id = R.id.searchView;
            HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This line is reached only after all three lookups succeed. The root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new ActivityCardLostBinding((LinearLayout) rootView, searchView, tab, viewPager);
        }
        // id still holds the failed lookup's id here, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
