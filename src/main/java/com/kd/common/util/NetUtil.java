/*
 * Each method fetches its system service when called and returns "" or null when the service or
 * the data is missing.
 */
package com.kd.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Wi-Fi and connectivity look-ups.
 */
public class NetUtil {

    /** SSID of the Wi-Fi the phone is on, without quotes; "" when there is none. */
    public static String getConnectWifiSsid(Context context) {
        // Taken from the application context so the Wi-Fi manager holds no reference to an
        // activity.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // The platform gives UNKNOWN_SSID when the name cannot be read, for example without
        // location permission, and that also yields "".
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        // The platform wraps readable names in quotes, which are stripped here; the length check
        // keeps a lone quote character from reaching an out-of-range substring.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Null when there is no service or no active network, the same look-up
     * ConnectionChangeReceiver makes.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** The saved configuration with this network id, or null. */
    public static WifiConfiguration getWifiConfiguration(Context context, int networkId) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> list = wm == null ? null : wm.getConfiguredNetworks();
        // A null list gives null, as a miss does; otherwise the first entry with the id wins.
        if (list != null) {
            for (WifiConfiguration c : list) {
                if (c.networkId == networkId) {
                    return c;
                }
            }
        }
        return null;
    }
}
