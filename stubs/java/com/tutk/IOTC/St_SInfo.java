/* Stand-in for the TUTK IOTC SDK (not served): what IOTCAPIs.IOTC_Session_Check reports of a
 * session. */
package com.tutk.IOTC;

public class St_SInfo {
    /** 0 peer to peer, 1 relayed, 2 local network. */
    public byte Mode;
    public String UID;
    public String RemoteIP;
    public int RemotePort;
}
