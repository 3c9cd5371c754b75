/*
 * Wraps the custom_skill_item layout, whose whole content is a single root TextView, so the
 * binding exposes nothing but getRoot. inflate creates and optionally attaches the view, then bind
 * checks for null and casts it.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.project.skill.R;

public final class CustomSkillItemBinding implements ViewBinding {
    private final TextView rootView;

    private CustomSkillItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static CustomSkillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSkillItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_skill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomSkillItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A TextView root has no children to look up; any other root type throws
        // ClassCastException here.
        return new CustomSkillItemBinding((TextView) rootView);
    }
}
