package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

/**
 * The type Item load more binding.
 */
public final class ItemLoadMoreBinding implements ViewBinding {
    /**
     * Wraps the views of R.layout.item_load_more. Each field is set once in the constructor and is
     * never null once bind returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Pb acting.
     */
    @NonNull
    public final ProgressBar pbActing;

    /**
     * The Tv load more.
     */
    @NonNull
    public final TextView tvLoadMore;

    private ItemLoadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbActing,
            @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.pbActing = pbActing;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item load more binding.
     *
     * @param inflater the inflater
     * @return the item load more binding
     */
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item load more binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item load more binding
     */
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached so the parent still supplies layout params, then added
        // by hand. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item load more binding.
     *
     * @param rootView the root view
     * @return the item load more binding
     */
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view. id keeps that view's id, so the error below
        // names it.
        missingId: {
            id = R.id.pb_acting;
            ProgressBar pbActing = ViewBindings.findChildViewById(rootView, id);
            if (pbActing == null) {
                break missingId;
            }

            id = R.id.tvLoadMore;
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemLoadMoreBinding((ConstraintLayout) rootView, pbActing, tvLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
