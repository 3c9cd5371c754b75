/*
 * Built from a ScanResult, where the capability string decides whether a password is needed.
 * update then checks the entry against the saved configuration and the current connection, which
 * sets connected and may replace the signal. compareTo orders lists by those fields. equals and
 * hashCode use only the SSID, so entries with the same name count as one in sets and maps.
 * Parcelling carries the SSID, security, band, signal, password and connected state.
 */
package com.vellezo.glpet.utils;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One Wi-Fi network from a scan: SSID, security, band and signal, with the saved configuration and
 * the password typed for it. Equal by SSID; sorted connected first, then by signal, then by name.
 */
public class AccessPoint implements Parcelable, Comparable<AccessPoint> {
    public String ssid;
    public boolean isSecured;
    private int frequency;
    /**
     * Signal strength in dBm from the scan, replaced by the live value while connected.
     */
    private int rssi;
    private String password;
    /**
     * Set by update or restored from a parcel; it puts this network first when sorting.
     */
    private boolean connected;
    private WifiConfiguration wifiConfiguration;

    public AccessPoint(Context context, ScanResult result) {
        ssid = result.SSID;
        // A null capability string becomes empty so the checks below cannot throw; for example
        // "[WPA2-PSK-CCMP][ESS]" counts as secured and "[ESS]" as open.
        String caps = result.capabilities == null ? "" : result.capabilities;
        isSecured = caps.contains("WEP") || caps.contains("PSK") || caps.contains("EAP") || caps.contains("SAE");
        frequency = result.frequency;
        rssi = result.level;
    }

    protected AccessPoint(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them; booleans travel as 1 or 0.
        ssid = in.readString();
        isSecured = in.readInt() != 0;
        frequency = in.readInt();
        rssi = in.readInt();
        password = in.readString();
        connected = in.readInt() != 0;
    }

    public String getQuotedSSID() {
        // Android reports SSIDs in WifiInfo and WifiConfiguration wrapped in double quotes, so
        // matches use this form.
        return "\"" + ssid + "\"";
    }

    public void setWifiConfiguration(WifiConfiguration config) {
        this.wifiConfiguration = config;
    }

    /** Marks the network connected when the phone is on it now. */
    public void update(WifiConfiguration config, WifiInfo info, NetworkInfo networkInfo) {
        // Only a configuration for this same SSID is kept; any other leaves the stored one
        // unchanged.
        if (config != null && getQuotedSSID().equals(config.SSID)) {
            wifiConfiguration = config;
        }
        // Connected needs all three: connection info, a network that reports connected, and the
        // same SSID.
        connected = info != null && networkInfo != null && networkInfo.isConnected()
                && getQuotedSSID().equals(info.getSSID());
        // A reading of 0 is ignored and the scanned value kept; info is non-null here because
        // connected is true.
        if (connected && info.getRssi() != 0) {
            rssi = info.getRssi();
        }
    }

    /** True for the 2.4 GHz band (2400–2500 MHz), the only one the robot joins. */
    public boolean is24GHz() {
        // Both bounds are exclusive: 2412 MHz passes, 5180 MHz fails.
        return frequency > 2400 && frequency < 2500;
    }

    /** Signal in four steps, 0 (none) to 3 (strong). */
    public int getSignalLevel() {
        return WifiManager.calculateSignalLevel(rssi, 4);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int compareTo(@NonNull AccessPoint other) {
        if (connected != other.connected) {
            return connected ? -1 : 1;
        }
        if (rssi != other.rssi) {
            // The reversed arguments put the stronger signal first: -50 sorts before -70.
            return Integer.compare(other.rssi, rssi);
        }
        // String.valueOf turns a null SSID into "null", so the comparison never throws.
        return String.valueOf(ssid).compareToIgnoreCase(String.valueOf(other.ssid));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessPoint && String.valueOf(ssid).equals(((AccessPoint) o).ssid);
    }

    @Override
    public int hashCode() {
        return String.valueOf(ssid).hashCode();
    }

    @Override
    public String toString() {
        return "AccessPoint{" + ssid + ", " + frequency + " MHz, " + rssi + " dBm}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeInt(isSecured ? 1 : 0);
        dest.writeInt(frequency);
        dest.writeInt(rssi);
        dest.writeString(password);
        dest.writeInt(connected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessPoint> CREATOR = new Creator<AccessPoint>() {
        @Override
        public AccessPoint createFromParcel(Parcel in) {
            return new AccessPoint(in);
        }

        @Override
        public AccessPoint[] newArray(int size) {
            return new AccessPoint[size];
        }
    };
}
