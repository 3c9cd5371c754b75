/*
 * Callback carrying a Wi-Fi name and password, together with a View and an int i.
 */
package com.vellezo.glpet.listener;

import android.view.View;

public interface INearbyWiFiListener {
    void onWiFiPasswordConfirm(View view, int i, String wifiName, String wifiPassword);
}
