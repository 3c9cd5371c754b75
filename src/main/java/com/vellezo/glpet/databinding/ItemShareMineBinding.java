/*
 * Binds the item_share_mine layout, rooted in a SwipeItemLayout, to nine typed child fields: two
 * RoundImageViews, one LinearLayout and six TextViews. inflate creates the views from the layout
 * and passes the root to bind, while bind alone can wrap a view hierarchy created elsewhere. bind
 * resolves each child in declaration order and aborts on the first absent one with a
 * NullPointerException carrying that view's resource name. An instance therefore exists only when
 * all nine views were found.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.RoundImageView;
import com.vellezo.glpet.widget.refresh.SwipeItemLayout;

/**
 * The type Item share mine binding.
 */
public final class ItemShareMineBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; all nine child lookups in bind search beneath it.
     */
    @NonNull
    private final SwipeItemLayout rootView;

    /**
     * The Iv device bg.
     */
    @NonNull
    public final RoundImageView ivDeviceBg;

    /**
     * The Iv device sharer avatar.
     */
    @NonNull
    public final RoundImageView ivDeviceSharerAvatar;

    /**
     * The Tv contact.
     */
    @NonNull
    public final TextView tvContact;

    /**
     * The Tv contact label.
     */
    @NonNull
    public final TextView tvContactLabel;

    /**
     * The Tv content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The Tv delete.
     */
    @NonNull
    public final TextView tvDelete;

    /**
     * The Tv device container.
     */
    @NonNull
    public final LinearLayout tvDeviceContainer;

    /**
     * The Tv device label.
     */
    @NonNull
    public final TextView tvDeviceLabel;

    /**
     * The Tv device tip.
     */
    @NonNull
    public final TextView tvDeviceTip;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * parameter.
     */
    private ItemShareMineBinding(@NonNull SwipeItemLayout rootView, @NonNull RoundImageView ivDeviceBg,
            @NonNull RoundImageView ivDeviceSharerAvatar, @NonNull TextView tvContact,
            @NonNull TextView tvContactLabel, @NonNull TextView tvContent, @NonNull TextView tvDelete,
            @NonNull LinearLayout tvDeviceContainer, @NonNull TextView tvDeviceLabel, @NonNull TextView tvDeviceTip) {
        this.rootView = rootView;
        this.ivDeviceBg = ivDeviceBg;
        this.ivDeviceSharerAvatar = ivDeviceSharerAvatar;
        this.tvContact = tvContact;
        this.tvContactLabel = tvContactLabel;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvDeviceContainer = tvDeviceContainer;
        this.tvDeviceLabel = tvDeviceLabel;
        this.tvDeviceTip = tvDeviceTip;
    }

    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        // Typed as SwipeItemLayout rather than plain View, so callers can use that layout's own
        // methods without a cast.
        return rootView;
    }

    /**
     * Inflate item share mine binding.
     *
     * @param inflater the inflater
     * @return the item share mine binding
     */
    @NonNull
    public static ItemShareMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the root then gets no layout params from a
        // parent until it is added to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item share mine binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item share mine binding
     */
    @NonNull
    public static ItemShareMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attachToRoot false so that it returns the layout's root; with
        // true it would return parent, which bind cannot use.
        View root = inflater.inflate(R.layout.item_share_mine, parent, false);
        // attachToParent true requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item share mine binding.
     *
     * @param rootView the root view
     * @return the item share mine binding
     */
    @NonNull
    public static ItemShareMineBinding bind(@NonNull View rootView) {
        // Stays set to the last id tried; after a break it identifies the missing view for the
        // exception message.
        int id;
        missingId: {
            // Ids mix camel case and snake case, so each constant must match the layout's spelling
            // exactly, as with tvContact next to tv_contact_label.
            id = R.id.ivDeviceBg;
            RoundImageView ivDeviceBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceBg == null) {
                break missingId;
            }

            id = R.id.iv_device_sharer_avatar;
            RoundImageView ivDeviceSharerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceSharerAvatar == null) {
                break missingId;
            }

            id = R.id.tvContact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_contact_label;
            TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContactLabel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_device_container;
            // The field is looked up as a LinearLayout; findChildViewById returns whatever type
            // the assignment declares, so a different view type under this id fails here with
            // ClassCastException.
            LinearLayout tvDeviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceContainer == null) {
                break missingId;
            }

            id = R.id.tv_device_label;
            TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLabel == null) {
                break missingId;
            }

            id = R.id.tv_device_tip;
            TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTip == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when bind receives a view that is not a
            // SwipeItemLayout, even if every child was found.
            return new ItemShareMineBinding((SwipeItemLayout) rootView, ivDeviceBg, ivDeviceSharerAvatar, tvContact,
                    tvContactLabel, tvContent, tvDelete, tvDeviceContainer, tvDeviceLabel, tvDeviceTip);
        }
        // Reached only through a break; for example, a missing tv_device_tip leaves id at
        // R.id.tv_device_tip, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
