package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellezo.glpet.R;

/**
 * The type Item local device binding.
 */
public final class ItemLocalDeviceBinding implements ViewBinding {
    /**
     * The layout has no required child views, so the binding holds only its FrameLayout root.
     */
    @NonNull
    private final FrameLayout rootView;

    private ItemLocalDeviceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item local device binding.
     *
     * @param inflater the inflater
     * @return the item local device binding
     */
    @NonNull
    public static ItemLocalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item local device binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item local device binding
     */
    @NonNull
    public static ItemLocalDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added by hand. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_local_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item local device binding.
     *
     * @param rootView the root view
     * @return the item local device binding
     */
    @NonNull
    public static ItemLocalDeviceBinding bind(@NonNull View rootView) {
        // No child lookup runs here, so this check is what turns a null root into a clear error
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLocalDeviceBinding((FrameLayout) rootView);
    }
}
