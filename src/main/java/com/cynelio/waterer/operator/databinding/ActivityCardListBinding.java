/*
 * Gives typed, non-null handles to the root LinearLayout of the activity_card_list layout and to
 * its list, search and label views. The inflate overloads build the tree and pass it to bind. bind
 * checks each id in order and constructs the object only when all are found, otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.cynelio.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityCardListBinding implements ViewBinding {
    /**
     * getRoot returns this view, the object bind received cast to LinearLayout. The public fields
     * are all found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linListDesc;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final HeaderSearchView searchView;

    @NonNull
    public final TextView txtListName;

    @NonNull
    public final TextView txtListSize;

    @NonNull
    public final TextView txtOperation;

    @NonNull
    public final TextView txtValue;

    /**
     * This constructor is called only from bind, which has already checked every argument for
     * null.
     */
    private ActivityCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linListDesc,
            @NonNull RecyclerView rvList, @NonNull HeaderSearchView searchView, @NonNull TextView txtListName,
            @NonNull TextView txtListSize, @NonNull TextView txtOperation, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.linListDesc = linListDesc;
        this.rvList = rvList;
        this.searchView = searchView;
        this.txtListName = txtListName;
        this.txtListSize = txtListSize;
        this.txtOperation = txtOperation;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false builds the root's LayoutParams from the parent
        // without adding it. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out to the throw below, and success returns from inside the block.
        missingId: {
            // id is updated before each lookup, so after a break it names the view that was
            // missing. For example, with rvList absent, id is R.id.rvList and searchView is never
            // searched.
            id = R.id.linListDesc;
            LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
            if (linListDesc == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.searchView;
            HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.txtListName;
            TextView txtListName = ViewBindings.findChildViewById(rootView, id);
            if (txtListName == null) {
                break missingId;
            }

            id = R.id.txtListSize;
            TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
            if (txtListSize == null) {
                break missingId;
            }

            id = R.id.txtOperation;
            TextView txtOperation = ViewBindings.findChildViewById(rootView, id);
            if (txtOperation == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivityCardListBinding((LinearLayout) rootView, linListDesc, rvList, searchView, txtListName,
                    txtListSize, txtOperation, txtValue);
        }
        // The message carries the full resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
