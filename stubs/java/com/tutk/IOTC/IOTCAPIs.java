/* Stand-in for the TUTK IOTC SDK (not served): module state and the session table. */
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class IOTCAPIs {
    public static final int IOTC_ER_NoERROR = 0;
    public static final int IOTC_ER_NOT_INITIALIZED = -12;
    public static final int IOTC_ER_INVALID_SID = -14;
    private static volatile boolean initialized;
    private static volatile boolean autoWakeUp;
    private static final AtomicInteger nextSid = new AtomicInteger();
    private static final Map<Integer, St_SInfo> sessions = new ConcurrentHashMap<>();

    /** Starts the module; Camera.TK_initIOTC calls it once the licence is accepted. */
    public static int IOTC_Initialize2(int udpPort) {
        // This stub ignores udpPort and only sets a flag, unlike the IOTC SDK, which binds its UDP
        // socket to that port, with 0 for any free port.
        initialized = true;
        return IOTC_ER_NoERROR;
    }

    public static int IOTC_DeInitialize() {
        initialized = false;
        sessions.clear();
        return IOTC_ER_NoERROR;
    }

    static boolean isInitialized() {
        return initialized;
    }

    /** With 1, connecting to a sleeping device wakes it first. */
    public static void IOTC_WakeUp_Setup_Auto_WakeUp(int flag) {
        autoWakeUp = flag == 1;
    }

    static boolean isAutoWakeUp() {
        return autoWakeUp;
    }

    static int openSession(String uid, StandInDevice device) {
        if (!initialized) return IOTC_ER_NOT_INITIALIZED;
        St_SInfo info = new St_SInfo();
        info.UID = uid;
        info.Mode = 2;
        info.RemoteIP = device.address;
        info.RemotePort = device.port;
        int sid = nextSid.getAndIncrement();
        sessions.put(sid, info);
        return sid;
    }

    static void closeSession(int sid) {
        sessions.remove(sid);
    }

    public static int IOTC_Session_Check(int sid, St_SInfo info) {
        St_SInfo s = sessions.get(sid);
        if (!initialized) return IOTC_ER_NOT_INITIALIZED;
        if (s == null) return IOTC_ER_INVALID_SID;
        info.Mode = s.Mode;
        info.UID = s.UID;
        info.RemoteIP = s.RemoteIP;
        info.RemotePort = s.RemotePort;
        return IOTC_ER_NoERROR;
    }
}
