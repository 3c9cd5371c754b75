/*
 * Binds R.layout.dialog_app_upgrade_progress, a RelativeLayout root holding an ImageView, a
 * ProgressBar and two TextViews, to final fields. inflate creates the tree with attaching left off
 * and then calls bind. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogAppUpgradeProgressBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind casts its argument to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvProgress;

    private DialogAppUpgradeProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvDialogTitle = tvDialogTitle;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout, not parent, comes back. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_upgrade_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpgradeProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The four lookups run in order: ivIcon, progressBar, tvDialogTitle, then tvProgress. Only
        // the first missing view is reported.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // All four children were found. The cast requires rootView to be a RelativeLayout.
            return new DialogAppUpgradeProgressBinding((RelativeLayout) rootView, ivIcon, progressBar,
                    tvDialogTitle, tvProgress);
        }
        // The resource name takes the place of the raw integer in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
