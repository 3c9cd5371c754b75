/*
 * Binds the nearby-wifi list item layout to typed view references. inflate builds the tree from
 * R.layout.adapter_nearby_wifi_item and passes its root to bind. bind looks up five required
 * children by ID and passes them to the private constructor, so every field of an instance is
 * non-null. A missing child ends binding with a NullPointerException that names the resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellezo.glpet.R;

public final class AdapterNearbyWifiItemBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout nearbyWifiItemWifiContentContainer;

    @NonNull
    public final ImageView nearbyWifiItemWifiIsSecurity;

    @NonNull
    public final ImageView nearbyWifiItemWifiRssiLevel;

    @NonNull
    public final ImageView nearbyWifiItemWifiSelected;

    @NonNull
    public final TextView nearbyWifiItemWifiSsid;

    private AdapterNearbyWifiItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout nearbyWifiItemWifiContentContainer,
            @NonNull ImageView nearbyWifiItemWifiIsSecurity, @NonNull ImageView nearbyWifiItemWifiRssiLevel,
            @NonNull ImageView nearbyWifiItemWifiSelected, @NonNull TextView nearbyWifiItemWifiSsid) {
        this.rootView = rootView;
        this.nearbyWifiItemWifiContentContainer = nearbyWifiItemWifiContentContainer;
        this.nearbyWifiItemWifiIsSecurity = nearbyWifiItemWifiIsSecurity;
        this.nearbyWifiItemWifiRssiLevel = nearbyWifiItemWifiRssiLevel;
        this.nearbyWifiItemWifiSelected = nearbyWifiItemWifiSelected;
        this.nearbyWifiItemWifiSsid = nearbyWifiItemWifiSsid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNearbyWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's XML
        // layout attributes are ignored until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNearbyWifiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false, so root is the inflated layout and not the parent, which
        // is what bind expects. Attaching happens by hand afterwards. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_nearby_wifi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNearbyWifiItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups run one by one. The first null breaks out with id still naming that view. For
        // example, if the RSSI image is absent, id holds R.id.nearby_wifi_item_wifi_rssi_level and
        // the SSID lookup never runs.
        missingId: {
            id = R.id.nearby_wifi_item_wifi_content_container;
            ConstraintLayout nearbyWifiItemWifiContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (nearbyWifiItemWifiContentContainer == null) {
                break missingId;
            }

            id = R.id.nearby_wifi_item_wifi_is_security;
            ImageView nearbyWifiItemWifiIsSecurity = ViewBindings.findChildViewById(rootView, id);
            if (nearbyWifiItemWifiIsSecurity == null) {
                break missingId;
            }

            id = R.id.nearby_wifi_item_wifi_rssi_level;
            ImageView nearbyWifiItemWifiRssiLevel = ViewBindings.findChildViewById(rootView, id);
            if (nearbyWifiItemWifiRssiLevel == null) {
                break missingId;
            }

            id = R.id.nearby_wifi_item_wifi_selected;
            ImageView nearbyWifiItemWifiSelected = ViewBindings.findChildViewById(rootView, id);
            if (nearbyWifiItemWifiSelected == null) {
                break missingId;
            }

            id = R.id.nearby_wifi_item_wifi_ssid;
            TextView nearbyWifiItemWifiSsid = ViewBindings.findChildViewById(rootView, id);
            if (nearbyWifiItemWifiSsid == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new AdapterNearbyWifiItemBinding((ConstraintLayout) rootView, nearbyWifiItemWifiContentContainer,
                    nearbyWifiItemWifiIsSecurity, nearbyWifiItemWifiRssiLevel, nearbyWifiItemWifiSelected,
                    nearbyWifiItemWifiSsid);
        }
        // Converts the numeric ID into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
