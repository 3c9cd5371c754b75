/*
 * Holds typed references to the views of the activity_web_view layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds four required children by id and builds
 * the binding only if all of them exist; otherwise it throws, naming the first id that was
 * missing. The root must be a RelativeLayout.
 */
package com.project.smart.databinding;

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

import com.project.smart.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView commonTopBackIv;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView ivAddDevice;

    @NonNull
    public final RelativeLayout rlHeader;

    private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commonTopBackIv, @NonNull LinearLayout contentLayout,
            @NonNull ImageView ivAddDevice, @NonNull RelativeLayout rlHeader) {
        this.rootView = rootView;
        this.commonTopBackIv = commonTopBackIv;
        this.contentLayout = contentLayout;
        this.ivAddDevice = ivAddDevice;
        this.rlHeader = rlHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the inflated root. The manual addView then
        // attaches it, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: common_top_back_iv, content_layout, iv_add_device,
        // rl_header. The first null result breaks out with id set to that view's id. If
        // content_layout is missing, for example, the error names content_layout and the last two
        // lookups are skipped.
        missingId: {
            id = R.id.common_top_back_iv;
            ImageView commonTopBackIv = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBackIv == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_add_device;
            ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDevice == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            // The root is cast only here, after all four children are found, so a
            // non-RelativeLayout root fails with ClassCastException rather than the missing-view
            // error.
            return new ActivityWebViewBinding((RelativeLayout) rootView, commonTopBackIv,
                    contentLayout, ivAddDevice, rlHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The error carries the resource name of the missing view, not its raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
