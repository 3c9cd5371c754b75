/*
 * Binds the adapter_skill_item layout, a FrameLayout root holding two TextViews and two ImageViews
 * that are looked up by ID. inflate builds the view and passes it to bind. bind checks each
 * required child in turn and throws with the missing view's resource name if one is absent, so
 * every field of a returned binding is non-null.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.skill.R;

public final class AdapterSkillItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView adapterSkillDecsTv;

    public final ImageView adapterSkillItemIv;

    public final ImageView adapterSkillLabelIv;

    public final TextView adapterSkillNameTv;

    private AdapterSkillItemBinding(FrameLayout rootView, TextView adapterSkillDecsTv,
            ImageView adapterSkillItemIv, ImageView adapterSkillLabelIv, TextView adapterSkillNameTv) {
        this.rootView = rootView;
        this.adapterSkillDecsTv = adapterSkillDecsTv;
        this.adapterSkillItemIv = adapterSkillItemIv;
        this.adapterSkillLabelIv = adapterSkillLabelIv;
        this.adapterSkillNameTv = adapterSkillNameTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdapterSkillItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSkillItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind; addView does
        // the attaching when asked.
        View root = inflater.inflate(R.layout.adapter_skill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSkillItemBinding bind(View rootView) {
        // Holds the ID being looked up, so that after a break out of the labeled block it names
        // the view that was not found.
        int id;
        // The checks run in field order and stop at the first absent view. For example, if
        // adapter_skill_item_iv is missing, the decs lookup succeeds, id is left at
        // R.id.adapter_skill_item_iv, and the message ends with id/adapter_skill_item_iv.
        missingId: {
            id = R.id.adapter_skill_decs_tv;
            TextView adapterSkillDecsTv = ViewBindings.findChildViewById(rootView, id);
            if (adapterSkillDecsTv == null) {
                break missingId;
            }

            id = R.id.adapter_skill_item_iv;
            ImageView adapterSkillItemIv = ViewBindings.findChildViewById(rootView, id);
            if (adapterSkillItemIv == null) {
                break missingId;
            }

            id = R.id.adapter_skill_label_iv;
            ImageView adapterSkillLabelIv = ViewBindings.findChildViewById(rootView, id);
            if (adapterSkillLabelIv == null) {
                break missingId;
            }

            id = R.id.adapter_skill_name_tv;
            TextView adapterSkillNameTv = ViewBindings.findChildViewById(rootView, id);
            if (adapterSkillNameTv == null) {
                break missingId;
            }

            return new AdapterSkillItemBinding((FrameLayout) rootView, adapterSkillDecsTv,
                    adapterSkillItemIv, adapterSkillLabelIv, adapterSkillNameTv);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
