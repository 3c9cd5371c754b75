/*
 * Provides typed references to a top bar that has a left icon, a right text and a title. bind
 * resolves topLeftIv, topRightTv and topTitleTv in turn, casts the root to RelativeLayout between
 * the second and third lookups, and returns an instance only if all three are found. The POI
 * activity binding calls bind on its nested view in slot 2 whenever that view exists.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class O2oTopTextLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView topLeftIv;

    @NonNull
    public final TextView topRightTv;

    /**
     * Same instance as rootView, exposed publicly.
     */
    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final TextView topTitleTv;

    private O2oTopTextLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView topLeftIv, @NonNull TextView topRightTv,
            @NonNull RelativeLayout topRl, @NonNull TextView topTitleTv) {
        this.rootView = rootView;
        this.topLeftIv = topLeftIv;
        this.topRightTv = topRightTv;
        this.topRl = topRl;
        this.topTitleTv = topTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static O2oTopTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oTopTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to the end of the parent after inflation.
        View root = inflater.inflate(R.layout.o2o_top_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static O2oTopTextLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing
        int id;
        // Assigning id before each lookup means a failed check leaves id naming that view. With
        // only topTitleTv absent, the message reports topTitleTv.
        missingId: {
            id = R.id.topLeftIv;
            ImageView topLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (topLeftIv == null) {
                break missingId;
            }

            id = R.id.topRightTv;
            TextView topRightTv = ViewBindings.findChildViewById(rootView, id);
            if (topRightTv == null) {
                break missingId;
            }

            // A non-RelativeLayout root fails here with ClassCastException, before topTitleTv is
            // looked up.
            RelativeLayout topRl = (RelativeLayout) rootView;

            id = R.id.topTitleTv;
            TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (topTitleTv == null) {
                break missingId;
            }

            return new O2oTopTextLayoutBinding((RelativeLayout) rootView, topLeftIv, topRightTv,
                    topRl, topTitleTv);
        }
        // The name comes from the view's resources, and the exception is thrown instead of
        // returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
