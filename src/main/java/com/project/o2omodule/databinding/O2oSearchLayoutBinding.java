/*
 * Provides typed references to the search panel layout. inflate builds the layout unattached,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * id and either returns an instance or throws naming the first id it could not find. The root must
 * be a RelativeLayout and is exposed both through getRoot and as searchRl.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.FullProgressBar;
import com.project.o2omodule.R;

public final class O2oSearchLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    /**
     * Holds the same object as rootView.
     */
    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final FullProgressBar showBar;

    private O2oSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
            @NonNull RecyclerView searchRecyclerView, @NonNull RelativeLayout searchRl,
            @NonNull FullProgressBar showBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.searchRecyclerView = searchRecyclerView;
        this.searchRl = searchRl;
        this.showBar = showBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static O2oSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding manually guarantees that root is the
        // layout's own root rather than the parent, which bind needs. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.o2o_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static O2oSearchLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing
        int id;
        // Lookups run in the order emptyView, searchRecyclerView, showBar. If both of the last two
        // are absent, the reported id is searchRecyclerView.
        missingId: {
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.searchRecyclerView;
            RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException before the showBar lookup if the root is not a
            // RelativeLayout.
            RelativeLayout searchRl = (RelativeLayout) rootView;

            id = R.id.showBar;
            FullProgressBar showBar = ViewBindings.findChildViewById(rootView, id);
            if (showBar == null) {
                break missingId;
            }

            return new O2oSearchLayoutBinding((RelativeLayout) rootView, emptyView,
                    searchRecyclerView, searchRl, showBar);
        }
        // getResourceName yields the package:type/entry form, for example ending in id/showBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
