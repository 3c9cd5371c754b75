/*
 * Provides typed references to the city search bar layout, which holds an edit box, its container
 * and a left icon. bind resolves editInputEt, editLl and topLeftIv in that order under the root,
 * which must be a RelativeLayout. A missing view stops the lookup and raises an exception naming
 * its id. inflate builds the layout unattached before binding it.
 */
package com.project.o2omodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.commonlibrary.widget.ClearEditText;
import com.project.o2omodule.R;

public final class O2oTopCityLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClearEditText editInputEt;

    @NonNull
    public final LinearLayout editLl;

    @NonNull
    public final ImageView topLeftIv;

    /**
     * This is the root itself, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout topRl;

    private O2oTopCityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ClearEditText editInputEt, @NonNull LinearLayout editLl,
            @NonNull ImageView topLeftIv, @NonNull RelativeLayout topRl) {
        this.rootView = rootView;
        this.editInputEt = editInputEt;
        this.editLl = editLl;
        this.topLeftIv = topLeftIv;
        this.topRl = topRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static O2oTopCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oTopCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is added after inflation rather than by the inflater, so the returned view is
        // this layout's root in both cases.
        View root = inflater.inflate(R.layout.o2o_top_city_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static O2oTopCityLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing
        int id;
        // The labelled block exits early on the first null. Because id was assigned just before
        // that check, the code after the block knows which view failed.
        missingId: {
            id = R.id.editInputEt;
            ClearEditText editInputEt = ViewBindings.findChildViewById(rootView, id);
            if (editInputEt == null) {
                break missingId;
            }

            id = R.id.editLl;
            LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
            if (editLl == null) {
                break missingId;
            }

            id = R.id.topLeftIv;
            ImageView topLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (topLeftIv == null) {
                break missingId;
            }

            // Unlike the children, the root is cast without a lookup; a root of another type
            // throws ClassCastException instead of the NullPointerException below.
            RelativeLayout topRl = (RelativeLayout) rootView;

            return new O2oTopCityLayoutBinding((RelativeLayout) rootView, editInputEt, editLl,
                    topLeftIv, topRl);
        }
        // The thrown message carries the full resource name, not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
