/*
 * Holds typed references to every required view in the item_record layout, whose root is a
 * SwipeItemLayout. A caller gets an instance in one of two ways: inflate builds the layout and
 * hands its root to bind, or the caller passes an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order. It stops at the first missing one with a
 * NullPointerException naming that id, so a constructed binding never has a null field.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.widget.refresh.SwipeItemLayout;

/**
 * The type Item record binding.
 */
public final class ItemRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the child views are all searched for
     * beneath this same object.
     */
    @NonNull
    private final SwipeItemLayout rootView;

    /**
     * The Iv device bg.
     */
    @NonNull
    public final ImageView ivDeviceBg;

    /**
     * The Tv content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The Tv delete.
     */
    @NonNull
    public final TextView tvDelete;

    /**
     * The Tv device id.
     */
    @NonNull
    public final TextView tvDeviceId;

    /**
     * The Tv time.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * The Tv time detail.
     */
    @NonNull
    public final TextView tvTimeDetail;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null.
     */
    private ItemRecordBinding(@NonNull SwipeItemLayout rootView, @NonNull ImageView ivDeviceBg,
            @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvDeviceId,
            @NonNull TextView tvTime, @NonNull TextView tvTimeDetail) {
        this.rootView = rootView;
        this.ivDeviceBg = ivDeviceBg;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvDeviceId = tvDeviceId;
        this.tvTime = tvTime;
        this.tvTimeDetail = tvTimeDetail;
    }

    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item record binding.
     *
     * @param inflater the inflater
     * @return the item record binding
     */
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item record binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item record binding
     */
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root; with true it would return parent instead,
        // which bind could not cast to SwipeItemLayout.
        View root = inflater.inflate(R.layout.item_record, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item record binding.
     *
     * @param rootView the root view
     * @return the item record binding
     */
    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The lookup order only decides which id is reported when several views are absent;
            // for example, if tvContent and tvTime were both missing, the error names tvContent.
            id = R.id.ivDeviceBg;
            ImageView ivDeviceBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceBg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDeviceId;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeDetail;
            TextView tvTimeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDetail == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // SwipeItemLayout; it runs only after all six children have been found.
            return new ItemRecordBinding((SwipeItemLayout) rootView, ivDeviceBg, tvContent, tvDelete, tvDeviceId,
                    tvTime, tvTimeDetail);
        }
        // Reached only through a break; getResourceName turns the integer id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
