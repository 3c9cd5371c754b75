/*
 * Binds the marquee_view layout: a FrameLayout root holding an ImageView label and a
 * MyViewFlipper. The inflate overloads build the root and pass it to bind. bind looks up both
 * children by id and throws, naming the first one that is missing.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.home.R;
import com.project.home.widget.MyViewFlipper;

public final class MarqueeViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView hLabel;

    @NonNull
    public final MyViewFlipper mainVf;

    private MarqueeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView hLabel,
                         @NonNull MyViewFlipper mainVf) {
        this.rootView = rootView;
        this.hLabel = hLabel;
        this.mainVf = mainVf;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.marquee_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarqueeViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break carries the id of the view that was not
        // found.
        missingId: {
            id = R.id.h_label;
            ImageView hLabel = ViewBindings.findChildViewById(rootView, id);
            if (hLabel == null) {
                break missingId;
            }

            // This is checked after h_label, so if both views are missing, the error names h_label
            // only.
            id = R.id.main_vf;
            MyViewFlipper mainVf = ViewBindings.findChildViewById(rootView, id);
            if (mainVf == null) {
                break missingId;
            }

            // The root cast assumes a FrameLayout root. Any other type throws ClassCastException
            // even after both lookups succeed.
            return new MarqueeViewBinding((FrameLayout) rootView, hLabel, mainVf);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
