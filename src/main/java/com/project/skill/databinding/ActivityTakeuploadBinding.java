/*
 * Binds the activity_takeupload layout, whose single root FrameLayout is exposed both as the root
 * and as fragmentContainer. Callers either inflate it, optionally adding it to a parent, or pass
 * an already inflated view to bind.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.skill.R;

public final class ActivityTakeuploadBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout fragmentContainer;

    private ActivityTakeuploadBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTakeuploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTakeuploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets its layout params apply while still
        // returning the inflated root, which bind needs. The manual addView then does any
        // attaching.
        View root = inflater.inflate(R.layout.activity_takeupload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTakeuploadBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityTakeuploadBinding((FrameLayout) rootView, fragmentContainer);
    }
}
