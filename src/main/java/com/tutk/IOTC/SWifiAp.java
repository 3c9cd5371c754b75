/*
 * A plain holder; mode, enctype, signal and status are kept as raw bytes and not decoded here.
 */
package com.tutk.IOTC;

/** A Wi-Fi access point as the device reports it. */
public class SWifiAp {
    public String ssid;
    public byte mode;
    public byte enctype;
    public byte signal;
    public byte status;
}
