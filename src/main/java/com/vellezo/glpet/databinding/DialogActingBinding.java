/*
 * Wraps R.layout.dialog_acting, whose RelativeLayout root must contain a ProgressBar with ID
 * pb_acting. inflate always finishes in bind, which either returns the binding or throws a
 * NullPointerException naming that ID.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class DialogActingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbActing;

    private DialogActingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbActing) {
        this.rootView = rootView;
        this.pbActing = pbActing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_acting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // With a single required view, the only ID the exception can report is R.id.pb_acting.
        missingId: {
            id = R.id.pb_acting;
            ProgressBar pbActing = ViewBindings.findChildViewById(rootView, id);
            if (pbActing == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogActingBinding((RelativeLayout) rootView, pbActing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
