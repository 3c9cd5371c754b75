/*
 * Binds the adapter_user_fd_item layout, a LinearLayout root with three TextViews for status, time
 * and title. bind finds each child by ID and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException naming the first missing ID, so every field of a
 * returned binding is non-null.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class AdapterUserFdItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 状态
     */
    public final TextView adUserFdStatusTv;

    /**
     * 时间
     */
    public final TextView adUserFdTimeTv;

    /**
     * 标题
     */
    public final TextView adUserFdTitleTv;

    private AdapterUserFdItemBinding(LinearLayout rootView, TextView adUserFdStatusTv,
            TextView adUserFdTimeTv, TextView adUserFdTitleTv) {
        this.rootView = rootView;
        this.adUserFdStatusTv = adUserFdStatusTv;
        this.adUserFdTimeTv = adUserFdTimeTv;
        this.adUserFdTitleTv = adUserFdTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterUserFdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterUserFdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout root comes back for bind; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_fd_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterUserFdItemBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still set to the ID that failed, so the
        // constructor is skipped.
        missingId: {
            id = R.id.ad_user_fd_status_tv;
            TextView adUserFdStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (adUserFdStatusTv == null) {
                break missingId;
            }

            id = R.id.ad_user_fd_time_tv;
            TextView adUserFdTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (adUserFdTimeTv == null) {
                break missingId;
            }

            id = R.id.ad_user_fd_title_tv;
            TextView adUserFdTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (adUserFdTitleTv == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a LinearLayout; any other type throws
            // ClassCastException.
            return new AdapterUserFdItemBinding((LinearLayout) rootView, adUserFdStatusTv,
                    adUserFdTimeTv, adUserFdTitleTv);
        }
        // For example, a missing title view leaves id at R.id.ad_user_fd_title_tv after the status
        // and time lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
