/*
 * Gives typed access to the activity_skill layout, whose root FrameLayout also serves as the
 * fragment container. inflate creates the view and hands it to bind, which rejects null and wraps
 * the root.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.project.skill.R;

public final class ActivitySkillBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since the layout root itself is the container.
     */
    public final FrameLayout fragmentContainer;

    private ActivitySkillBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the layout's own root, not the parent, comes
        // back for bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkillBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivitySkillBinding((FrameLayout) rootView, fragmentContainer);
    }
}
