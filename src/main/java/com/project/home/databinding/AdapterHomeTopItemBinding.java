/*
 * Binds the adapter_home_top_item layout: a FrameLayout root, also exposed as adapterHomeTopMsg,
 * holding a TextView and an ImageView. Both inflate overloads end in bind, which resolves each
 * child by id and fails as soon as one is absent.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.home.R;

public final class AdapterHomeTopItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView adapterHomeAnswerTv;

    @NonNull
    public final FrameLayout adapterHomeTopMsg;

    @NonNull
    public final ImageView left;

    private AdapterHomeTopItemBinding(@NonNull FrameLayout rootView,
                               @NonNull TextView adapterHomeAnswerTv,
                               @NonNull FrameLayout adapterHomeTopMsg,
                               @NonNull ImageView left) {
        this.rootView = rootView;
        this.adapterHomeAnswerTv = adapterHomeAnswerTv;
        this.adapterHomeTopMsg = adapterHomeTopMsg;
        this.left = left;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHomeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHomeTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind sees the layout's own root. Attaching it
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_home_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomeTopItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // not found. When both views are present, the binding is returned from inside the block
        // and the throw below is never reached.
        missingId: {
            id = R.id.adapter_home_answer_tv;
            TextView adapterHomeAnswerTv = ViewBindings.findChildViewById(rootView, id);
            if (adapterHomeAnswerTv == null) {
                break missingId;
            }

            // The message container is the root itself, so it needs no lookup and has no
            // missing-id case.
            FrameLayout adapterHomeTopMsg = (FrameLayout) rootView;

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            return new AdapterHomeTopItemBinding((FrameLayout) rootView, adapterHomeAnswerTv,
                    adapterHomeTopMsg, left);
        }
        // This is reached only after a break. For example, a layout lacking adapter_home_answer_tv
        // reports that name, and left is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
