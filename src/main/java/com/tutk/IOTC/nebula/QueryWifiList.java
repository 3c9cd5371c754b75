/*
 * A nested Gson target: content holds a list of access points, each with an ssid and a byte
 * signal. The list stays null when it is missing.
 */
package com.tutk.IOTC.nebula;

import java.util.List;

/** Gson form of the Nebula queryWifiList reply. */
public class QueryWifiList {
    public ContentBean content;

    public static class ContentBean {
        public List<ListBean> list;

        public static class ListBean {
            public String ssid;
            public byte signal;
        }
    }
}
