/*
 * Wraps the adapter_banner_item layout, which is one ImageView used as both root and image.
 * inflate creates the view, attaches it to the parent only on request, and hands it to bind.
 */
package com.project.skill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.project.skill.R;

public final class AdapterBannerItemBinding implements ViewBinding {
    private final ImageView rootView;

    /**
     * Same reference as rootView; the layout has no child views.
     */
    public final ImageView image;

    private AdapterBannerItemBinding(ImageView rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static AdapterBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterBannerItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bind rejects null before this cast, and a root that is not an ImageView throws
        // ClassCastException.
        ImageView image = (ImageView) rootView;

        return new AdapterBannerItemBinding((ImageView) rootView, image);
    }
}
