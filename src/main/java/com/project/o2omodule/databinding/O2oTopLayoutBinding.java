/*
 * Provides typed references to a top bar layout with left and right icons. bind finds topLeftIv
 * and then topRightIv beneath a RelativeLayout root, and throws NullPointerException naming the
 * first one absent. inflate creates the layout, optionally adds it to a parent, and returns bind's
 * result.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.o2omodule.R;

public final class O2oTopLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView topLeftIv;

    @NonNull
    public final ImageView topRightIv;

    /**
     * Shares its object with rootView.
     */
    @NonNull
    public final RelativeLayout topRl;

    private O2oTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topLeftIv,
            @NonNull ImageView topRightIv, @NonNull RelativeLayout topRl) {
        this.rootView = rootView;
        this.topLeftIv = topLeftIv;
        this.topRightIv = topRightIv;
        this.topRl = topRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static O2oTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the inflater is never asked to attach, root stays this layout's top view. This
        // matters because bind casts it to RelativeLayout.
        View root = inflater.inflate(R.layout.o2o_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static O2oTopLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing
        int id;
        // If topLeftIv is missing, topRightIv is never searched, and the error names topLeftIv.
        missingId: {
            id = R.id.topLeftIv;
            ImageView topLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (topLeftIv == null) {
                break missingId;
            }

            id = R.id.topRightIv;
            ImageView topRightIv = ViewBindings.findChildViewById(rootView, id);
            if (topRightIv == null) {
                break missingId;
            }

            // The cast comes after both icon lookups, so a missing icon is reported before a wrong
            // root type.
            RelativeLayout topRl = (RelativeLayout) rootView;

            return new O2oTopLayoutBinding((RelativeLayout) rootView, topLeftIv, topRightIv, topRl);
        }
        // Resolved from the view's own resources, so the name reflects the package that defined
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
