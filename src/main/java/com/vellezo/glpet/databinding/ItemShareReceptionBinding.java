/*
 * Binds the item_share_reception layout, whose root is a ConstraintLayout, to ten typed view
 * fields. inflate builds the views and passes the root to bind, and bind can also wrap views
 * created elsewhere. Nine fields are found by id beneath the root in a fixed order, and the first
 * missing one ends bind with a NullPointerException naming it. ivDeviceContent is not looked up at
 * all; it is set to the root itself, so rootView and ivDeviceContent always refer to the same
 * object.
 */
package com.vellezo.glpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;
import com.vellezo.glpet.utils.RoundImageView;

/**
 * The type Item share reception binding.
 */
public final class ItemShareReceptionBinding implements ViewBinding {
    /**
     * Returned by getRoot and also passed in as ivDeviceContent, so layout changes made through
     * either field apply to the whole item.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Iv content.
     */
    @NonNull
    public final ImageView ivContent;

    /**
     * The Iv device bg.
     */
    @NonNull
    public final RoundImageView ivDeviceBg;

    /**
     * The Iv device content.
     */
    @NonNull
    public final ConstraintLayout ivDeviceContent;

    /**
     * The Iv device share receipter avatar.
     */
    @NonNull
    public final RoundImageView ivDeviceShareReceipterAvatar;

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
     * The Tv device no.
     */
    @NonNull
    public final TextView tvDeviceNo;

    /**
     * The Tv device tip.
     */
    @NonNull
    public final TextView tvDeviceTip;

    /**
     * Called only from bind after every lookup has succeeded; rootView and ivDeviceContent receive
     * the same cast root.
     */
    private ItemShareReceptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
            @NonNull RoundImageView ivDeviceBg, @NonNull ConstraintLayout ivDeviceContent,
            @NonNull RoundImageView ivDeviceShareReceipterAvatar, @NonNull TextView tvContact,
            @NonNull TextView tvContactLabel, @NonNull LinearLayout tvDeviceContainer, @NonNull TextView tvDeviceLabel,
            @NonNull TextView tvDeviceNo, @NonNull TextView tvDeviceTip) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivDeviceBg = ivDeviceBg;
        this.ivDeviceContent = ivDeviceContent;
        this.ivDeviceShareReceipterAvatar = ivDeviceShareReceipterAvatar;
        this.tvContact = tvContact;
        this.tvContactLabel = tvContactLabel;
        this.tvDeviceContainer = tvDeviceContainer;
        this.tvDeviceLabel = tvDeviceLabel;
        this.tvDeviceNo = tvDeviceNo;
        this.tvDeviceTip = tvDeviceTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item share reception binding.
     *
     * @param inflater the inflater
     * @return the item share reception binding
     */
    @NonNull
    public static ItemShareReceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root
        // carries none until it is added to a view group.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item share reception binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item share reception binding
     */
    @NonNull
    public static ItemShareReceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, which bind
        // casts to ConstraintLayout; any attaching happens separately below.
        View root = inflater.inflate(R.layout.item_share_reception, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item share reception binding.
     *
     * @param rootView the root view
     * @return the item share reception binding
     */
    @NonNull
    public static ItemShareReceptionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it naming the absent view.
        int id;
        missingId: {
            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivDeviceBg;
            RoundImageView ivDeviceBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceBg == null) {
                break missingId;
            }

            // The root layout itself serves as the device content container.
            ConstraintLayout ivDeviceContent = (ConstraintLayout) rootView;

            // The root-based ivDeviceContent step above leaves id untouched, so the next value set
            // is the avatar's; a missing avatar is reported as iv_device_share_receipter_avatar.
            id = R.id.iv_device_share_receipter_avatar;
            RoundImageView ivDeviceShareReceipterAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceShareReceipterAvatar == null) {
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

            id = R.id.tv_device_container;
            LinearLayout tvDeviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceContainer == null) {
                break missingId;
            }

            id = R.id.tv_device_label;
            TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLabel == null) {
                break missingId;
            }

            // tvDeviceNo is camel-cased while neighbouring ids such as tv_device_label are not, so
            // each constant must follow its id's exact spelling in the layout.
            id = R.id.tvDeviceNo;
            TextView tvDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNo == null) {
                break missingId;
            }

            id = R.id.tv_device_tip;
            TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTip == null) {
                break missingId;
            }

            // The root has already been cast once for ivDeviceContent. A root of any other type
            // therefore throws ClassCastException at that earlier step, before the remaining seven
            // lookups, unless ivContent or ivDeviceBg was already missing.
            return new ItemShareReceptionBinding((ConstraintLayout) rootView, ivContent, ivDeviceBg, ivDeviceContent,
                    ivDeviceShareReceipterAvatar, tvContact, tvContactLabel, tvDeviceContainer, tvDeviceLabel,
                    tvDeviceNo, tvDeviceTip);
        }
        // Example: if tvDeviceNo is absent, id is R.id.tvDeviceNo at the break, and the message
        // carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
