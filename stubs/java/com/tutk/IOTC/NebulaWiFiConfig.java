/* Stand-in for the TUTK IOTCamera SDK (not served): Nebula Wi-Fi set-up messages (types named by
 * CameraMethod only). */
package com.tutk.IOTC;

public class NebulaWiFiConfig {
    public static class NebulaIOCtrlMsgSSIDListResp {
        public String ssid;
        public byte signal;
    }

    public static class NebulaIOCtrlMsgSetWifiResp {
        public int result;
    }

    public static class NebulaIOCtrlMsgSetRegionResp {
        public int result;
    }
}
