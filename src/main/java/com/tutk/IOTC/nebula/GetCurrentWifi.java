/*
 * A nested Gson target holding the connected network's ssid and a byte signal value.
 */
package com.tutk.IOTC.nebula;

/** Gson form of the Nebula getCurrentWifi reply. */
public class GetCurrentWifi {
    public ContentBean content;

    public static class ContentBean {
        public String ssid;
        public byte signal;
    }
}
