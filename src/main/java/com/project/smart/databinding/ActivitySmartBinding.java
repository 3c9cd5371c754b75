/*
 * Holds typed references to the views of the activity_smart layout so callers need not look each
 * one up by id. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and builds the binding only when every lookup succeeds; otherwise
 * it throws, naming the first id not found. The root itself must be a RelativeLayout, and it also
 * serves as llContainer.
 */
package com.project.smart.databinding;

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

import com.project.commonlibrary.widget.AddDeviceView;
import com.project.smart.R;

public final class ActivitySmartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commonTopBackIv;

    @NonNull
    public final AddDeviceView customAddLl;

    /**
     * This is the same object as rootView, because bind casts the root instead of searching for a
     * child.
     */
    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final ImageView tvAddDevice;

    @NonNull
    public final TextView tvTitle;

    private ActivitySmartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commonTopBackIv,
            @NonNull AddDeviceView customAddLl, @NonNull RelativeLayout llContainer,
            @NonNull ImageView tvAddDevice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.commonTopBackIv = commonTopBackIv;
        this.customAddLl = customAddLl;
        this.llContainer = llContainer;
        this.tvAddDevice = tvAddDevice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root gets no layout params from a container and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false even when it will be attached, so inflate
        // returns the new root rather than the parent, while parent still supplies layout params.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_smart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, and a null result breaks out of the labeled
        // block. The code after the block therefore reports the first missing view. For example,
        // if custom_add_ll is absent, the message names that id and tv_add_device is never looked
        // up.
        missingId: {
            id = R.id.common_top_back_iv;
            ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBackIv == null) {
                break missingId;
            }

            id = R.id.custom_add_ll;
            AddDeviceView customAddLl = ViewBindings.findChildViewById(rootView, id);
            if (customAddLl == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a RelativeLayout throws
            // ClassCastException here, after the first two lookups have succeeded.
            RelativeLayout llContainer = (RelativeLayout) rootView;

            id = R.id.tv_add_device;
            ImageView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySmartBinding((RelativeLayout) rootView, commonTopBackIv,
                    customAddLl, llContainer, tvAddDevice, tvTitle);
        }
        // This is reached only through a break, with id still holding the failed lookup.
        // getResourceName turns the number into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
