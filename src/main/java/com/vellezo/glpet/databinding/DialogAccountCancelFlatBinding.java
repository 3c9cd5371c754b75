/*
 * Binds R.layout.dialog_account_cancel_flat to typed references: a Guideline, three TextViews, two
 * ImageViews and two ConstraintLayouts under a ConstraintLayout root. inflate creates the tree and
 * always ends in bind. bind resolves the eight IDs in a fixed order and either builds the object
 * or throws a NullPointerException naming the first missing ID. IDs mix camelCase and snake_case,
 * while the fields are camelCase, so tv_cancel_icon maps to tvCancelIcon.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogAccountCancelFlatBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind casts its argument to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ImageView tvCancelIcon;

    @NonNull
    public final ConstraintLayout tvCancelWrapper;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ImageView tvConfirmIcon;

    @NonNull
    public final ConstraintLayout tvConfirmWrapper;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogAccountCancelFlatBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
            @NonNull TextView tvCancel, @NonNull ImageView tvCancelIcon,
            @NonNull ConstraintLayout tvCancelWrapper, @NonNull TextView tvConfirm,
            @NonNull ImageView tvConfirmIcon, @NonNull ConstraintLayout tvConfirmWrapper,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guide = guide;
        this.tvCancel = tvCancel;
        this.tvCancelIcon = tvCancelIcon;
        this.tvCancelWrapper = tvCancelWrapper;
        this.tvConfirm = tvConfirm;
        this.tvConfirmIcon = tvConfirmIcon;
        this.tvConfirmWrapper = tvConfirmWrapper;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountCancelFlatBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither gives the root a parent nor attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountCancelFlatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachToRoot stays false. When
        // attachToParent is true, parent.addView needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_account_cancel_flat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountCancelFlatBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The block runs lookups in declaration order. Each failure breaks out with id naming the
        // missing view. If both wrappers were missing, only tv_cancel_wrapper would be reported,
        // because it is checked first.
        missingId: {
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The IDs from here switch to snake_case, so a search for R.id.tvCancelIcon would not
            // find this view.
            id = R.id.tv_cancel_icon;
            ImageView tvCancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel_wrapper;
            ConstraintLayout tvCancelWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelWrapper == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_icon;
            ImageView tvConfirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmIcon == null) {
                break missingId;
            }

            id = R.id.tv_confirm_wrapper;
            ConstraintLayout tvConfirmWrapper = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmWrapper == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All eight views were found. The cast fails with ClassCastException if rootView is
            // not a ConstraintLayout.
            return new DialogAccountCancelFlatBinding((ConstraintLayout) rootView, guide, tvCancel,
                    tvCancelIcon, tvCancelWrapper, tvConfirm, tvConfirmIcon, tvConfirmWrapper,
                    tvTitle);
        }
        // The resource name replaces the bare integer so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
