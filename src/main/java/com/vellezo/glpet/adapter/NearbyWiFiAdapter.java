/*
 * Keeps one row per nearby Wi-Fi network and tracks which single row is selected. Each row is a
 * map that holds the AccessPoint, its SSID, a password, a password-visibility flag and a selected
 * flag, all under the KEY_ constants. setAccessPoints merges a new scan into the rows so that
 * state carries over by SSID. A row is selected either by a tap, which goes through the view
 * holder and the internal click listener and then notifies the INearbyWiFiListener, or by calling
 * setSelectedAccessPoint. getSelectedWifi then reads the selected row back out.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.listener.INearbyWiFiListener;
import com.vellezo.glpet.utils.AccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyWiFiAdapter extends RecyclerView.Adapter<NearbyWiFiAdapter.NearbyWiFiItemViewHolder> {
    private static final String TAG = NearbyWiFiAdapter.class.getName();
    /**
     * These keys name the fields of each row map, and the same key must be used for writing and
     * reading a field.
     */
    private static final String KEY_NEARBY_WIFI_INFO = "nearby wifi info";
    private static final String KEY_NEARBY_WIFI_SSID = "nearby wifi ssid";
    private static final String KEY_NEARBY_WIFI_PASSWORD = "nearby wifi password";
    private static final String KEY_NEARBY_WIFI_IS_PASSWORD_VISIBLE = "nearby wifi is password visible";
    private static final String KEY_NEARBY_WIFI_IS_SELECTED = "nearby wifi is selected";
    private Context context;
    private List<Map<String, Object>> nearbyWiFiItems;
    private INearbyWiFiListener nearbyWiFiListener;

    /**
     * Shared by every view holder, it turns a tap into a selection change and a callback to
     * nearbyWiFiListener.
     */
    private OnNearbyWiFiItemViewHolderClickListener NEARBY_WIFI_ITEM_VIEW_HOLDER_CLICK_LISTENER
            = new OnNearbyWiFiItemViewHolderClickListener() {
        @Override
        public void onItemViewClick(View view, int position, String itemWifiSsid) {
            // getAdapterPosition returns -1 for a holder that is no longer bound, and this check
            // rejects that value too.
            if (position < 0 || position >= nearbyWiFiItems.size()) {
                return;
            }

            Map<String, Object> nearbyWiFiInfo = nearbyWiFiItems.get(position);
            if (null == nearbyWiFiInfo) {
                return;
            }

            String ssid = (String) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_SSID);
            if (null == ssid || "".equals(ssid)) {
                return;
            }

            // The SSID comes from the tapped view's tag, so a row that was reordered since it was
            // bound is ignored when its SSID no longer matches.
            if (!itemWifiSsid.equals(ssid)) {
                return;
            }

            // Selection goes on a copy, and the copy then takes the place of the old map in the
            // list.
            Map<String, Object> select = new HashMap<>(nearbyWiFiInfo);
            select.put(KEY_NEARBY_WIFI_IS_SELECTED, true);
            Collections.replaceAll(nearbyWiFiItems, nearbyWiFiInfo, select);

            // Clears the flag on rows with a different SSID, so only rows with the tapped SSID
            // stay selected.
            for (Map<String, Object> nearbyWiFiItem : nearbyWiFiItems) {
                String itemSsid = (String) nearbyWiFiItem.get(KEY_NEARBY_WIFI_SSID);
                if (null == itemSsid || "".equals(itemSsid)) {
                    continue;
                }
                if (!itemWifiSsid.equals(itemSsid)) {
                    nearbyWiFiItem.put(KEY_NEARBY_WIFI_IS_SELECTED, false);
                }
            }

            notifyDataSetChanged();

            if (null != nearbyWiFiListener) {
                // The password argument is null here; the listener gets only the position and the
                // SSID.
                nearbyWiFiListener.onWiFiPasswordConfirm(view, position, itemWifiSsid, null);
            }
        }
    };

    public NearbyWiFiAdapter(Context context) {
        this.context = context;
        this.nearbyWiFiItems = new ArrayList<>();
    }

    public NearbyWiFiAdapter(Context context, INearbyWiFiListener nearbyWiFiListener) {
        this(context);
        this.nearbyWiFiListener = nearbyWiFiListener;
    }

    @NonNull
    @Override
    public NearbyWiFiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder gets the same click listener, so taps always act on this adapter's current
        // list.
        return new NearbyWiFiItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_nearby_wifi_item, parent, false), NEARBY_WIFI_ITEM_VIEW_HOLDER_CLICK_LISTENER);
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyWiFiItemViewHolder holder, int position) {
        if (position >= nearbyWiFiItems.size()) {
            return;
        }

        Map<String, Object> nearbyWiFiInfo = nearbyWiFiItems.get(position);
        if (null == nearbyWiFiInfo) {
            return;
        }

        AccessPoint accessPoint = (AccessPoint) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_INFO);
        if (null == accessPoint) {
            return;
        }
        holder.setWifiSsid(accessPoint);

        // A missing flag counts as not selected, which covers maps built without the key.
        if (null != nearbyWiFiInfo.get(KEY_NEARBY_WIFI_IS_SELECTED) && (Boolean) (nearbyWiFiInfo.get(KEY_NEARBY_WIFI_IS_SELECTED))) {
            holder.ivIsWifiSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            // Colour 0 is fully transparent, so an unselected row has no background.
            holder.tvWifiInfoWrapper.setBackgroundColor(0);
            holder.ivIsWifiSelectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return null != nearbyWiFiItems ? nearbyWiFiItems.size() : 0;
    }

    /**
     * Merges a scan into the rows by SSID. A known SSID gets a new map that keeps the old
     * password, visibility and selected values. An unknown SSID is added at the end, taking the
     * AccessPoint's own password, hidden and unselected. Example: rows [A, B] and a scan [B, C]
     * give [A, B', C], and A is then dropped because nothing matched it, leaving [B', C]. A null
     * or empty scan clears every row.
     */
    public void setAccessPoints(List<AccessPoint> accessPoints) {
        Log.d(TAG, "@@@@, setAccessPoints, accessPoints = " + accessPoints);

        // Items left in this list after matching are no longer nearby and get removed
        List<Map<String, Object>> identicalItems = new ArrayList<>(nearbyWiFiItems);

        if (null != accessPoints && !accessPoints.isEmpty()) {
            for (AccessPoint accessPoint : accessPoints) {
                Map<String, Object> newNearbyWiFiInfo = new HashMap<>();
                newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_SSID, accessPoint.ssid);
                newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_INFO, accessPoint);

                Map<String, Object> replaceWiFiInfo = null;
                // The search also covers rows added earlier in this call, so a repeated SSID in
                // the scan updates that row instead of adding a second one.
                for (Map<String, Object> nearbyWiFiInfo : nearbyWiFiItems) {
                    String ssid = (String) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_SSID);
                    if (null != ssid && !"".equals(ssid) && accessPoint.ssid.equals(ssid)) {
                        replaceWiFiInfo = nearbyWiFiInfo;
                        identicalItems.remove(nearbyWiFiInfo);
                        break;
                    }
                }

                if (null != replaceWiFiInfo) {
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_PASSWORD, replaceWiFiInfo.get(KEY_NEARBY_WIFI_PASSWORD));
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_IS_PASSWORD_VISIBLE, replaceWiFiInfo.get(KEY_NEARBY_WIFI_IS_PASSWORD_VISIBLE));
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_IS_SELECTED, replaceWiFiInfo.get(KEY_NEARBY_WIFI_IS_SELECTED));
                    // Replacing the map in place keeps the row at the same position.
                    Collections.replaceAll(nearbyWiFiItems, replaceWiFiInfo, newNearbyWiFiInfo);
                } else {
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_PASSWORD, accessPoint.getPassword());
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_IS_PASSWORD_VISIBLE, false);
                    newNearbyWiFiInfo.put(KEY_NEARBY_WIFI_IS_SELECTED, false);

                    nearbyWiFiItems.add(newNearbyWiFiInfo);
                }
            }

            if (!identicalItems.isEmpty()) {
                for (Map<String, Object> identicalItem : identicalItems) {
                    nearbyWiFiItems.remove(identicalItem);
                }
            }
        } else {
            this.nearbyWiFiItems = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    /**
     * Does the same as a tap, except that nearbyWiFiListener is not called. selectedWifiSsid must
     * not be null, and nothing changes unless the row at selectedIndex has that SSID.
     */
    public void setSelectedAccessPoint(int selectedIndex, String selectedWifiSsid) {
        Log.d(TAG, "@@@@, selectedIndex = " + selectedIndex);

        if (selectedIndex >= nearbyWiFiItems.size()) {
            return;
        }

        Map<String, Object> nearbyWiFiInfo = nearbyWiFiItems.get(selectedIndex);
        if (null == nearbyWiFiInfo) {
            return;
        }

        String ssid = (String) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_SSID);
        if (null == ssid || "".equals(ssid)) {
            return;
        }

        if (!selectedWifiSsid.equals(ssid)) {
            return;
        }

        Map<String, Object> select = new HashMap<>(nearbyWiFiInfo);
        select.put(KEY_NEARBY_WIFI_IS_SELECTED, true);
        Collections.replaceAll(nearbyWiFiItems, nearbyWiFiInfo, select);

        for (Map<String, Object> nearbyWiFiItem : nearbyWiFiItems) {
            String itemSsid = (String) nearbyWiFiItem.get(KEY_NEARBY_WIFI_SSID);
            if (null == itemSsid || "".equals(itemSsid)) {
                continue;
            }
            if (!selectedWifiSsid.equals(itemSsid)) {
                nearbyWiFiItem.put(KEY_NEARBY_WIFI_IS_SELECTED, false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the AccessPoint of the last selected row in list order, or null when no row is
     * selected. The stored password is written into that AccessPoint before it is returned.
     */
    public AccessPoint getSelectedWifi() {
        AccessPoint selectedAccessPoint = null;
        for (Map<String, Object> nearbyWiFiInfo : nearbyWiFiItems) {
            if (null != nearbyWiFiInfo && null != nearbyWiFiInfo.get(KEY_NEARBY_WIFI_IS_SELECTED) && (Boolean) (nearbyWiFiInfo.get(KEY_NEARBY_WIFI_IS_SELECTED))) {
                selectedAccessPoint = (AccessPoint) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_INFO);
                selectedAccessPoint.setPassword((String) nearbyWiFiInfo.get(KEY_NEARBY_WIFI_PASSWORD));
            }
        }

        return selectedAccessPoint;
    }

    /**
     * The AccessPoint shown in a row is stored as a tag on tvWifiSsid, keyed by that view's id,
     * and the click handler reads it from there.
     */
    protected class NearbyWiFiItemViewHolder extends RecyclerView.ViewHolder {
        private OnNearbyWiFiItemViewHolderClickListener onNearbyWiFiItemViewHolderClickListener;
        public ConstraintLayout tvWifiInfoWrapper;
        private TextView tvWifiSsid;
        private ImageView ivIsWifiSecurityIcon;
        private ImageView ivWifiRssiLevel;
        public ImageView ivIsWifiSelectedIcon;

        public NearbyWiFiItemViewHolder(View itemView, OnNearbyWiFiItemViewHolderClickListener onNearbyWiFiItemViewHolderClickListener) {
            super(itemView);
            this.onNearbyWiFiItemViewHolderClickListener = onNearbyWiFiItemViewHolderClickListener;
            this.tvWifiInfoWrapper = itemView.findViewById(R.id.nearby_wifi_item_wifi_content_container);
            this.tvWifiInfoWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tick shows at once, before the data change redraws the list.
                    ivIsWifiSelectedIcon.setVisibility(View.VISIBLE);
                    if (null != onNearbyWiFiItemViewHolderClickListener) {
                        // tvWifiSsid is assigned further down in the constructor, but this code
                        // runs only on a click, after construction has finished.
                        Object accessPointObj = tvWifiSsid.getTag(tvWifiSsid.getId());
                        if (null != accessPointObj && accessPointObj instanceof AccessPoint) {
                            onNearbyWiFiItemViewHolderClickListener.onItemViewClick(itemView, getAdapterPosition(), ((AccessPoint) accessPointObj).ssid);
                        }
                    }
                }
            });

            this.tvWifiSsid = itemView.findViewById(R.id.nearby_wifi_item_wifi_ssid);
            this.ivIsWifiSecurityIcon = itemView.findViewById(R.id.nearby_wifi_item_wifi_is_security);
            this.ivWifiRssiLevel = itemView.findViewById(R.id.nearby_wifi_item_wifi_rssi_level);
            this.ivIsWifiSelectedIcon = itemView.findViewById(R.id.nearby_wifi_item_wifi_selected);
        }

        /**
         * Must run on every bind, because it refreshes the tag that the click handler reads.
         */
        public void setWifiSsid(AccessPoint wifiAccessPoint) {
            this.tvWifiSsid.setText(wifiAccessPoint.ssid);
            tvWifiSsid.setTag(tvWifiSsid.getId(), wifiAccessPoint);

            ivIsWifiSecurityIcon.setVisibility(wifiAccessPoint.isSecured ? View.VISIBLE : View.GONE);

            int rssiLevel = wifiAccessPoint.getSignalLevel();
            Log.d(TAG, "@@@@, rssiLevel = " + rssiLevel);
            // Only levels 1 to 3 have icons; any other level leaves whatever image the recycled
            // view already had.
            if (1 == rssiLevel) {
                ivWifiRssiLevel.setImageResource(R.drawable.su_wifi_rssi_low_icon);
            } else if (2 == rssiLevel) {
                ivWifiRssiLevel.setImageResource(R.drawable.su_wifi_rssi_middle_icon);
            } else if (3 == rssiLevel) {
                ivWifiRssiLevel.setImageResource(R.drawable.su_wifi_rssi_high_icon);
            }
        }
    }

    /**
     * Internal link from a holder to the adapter. It passes the tapped view, its adapter position
     * and the SSID the view was bound with.
     */
    protected interface OnNearbyWiFiItemViewHolderClickListener {
        void onItemViewClick(View view, int position, String wifiSsid);
    }
}
