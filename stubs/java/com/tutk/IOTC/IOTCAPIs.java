package com.tutk.IOTC;

/**
 * Stand-in for the TUTK SDK's IOTCAPIs (the SDK is not served): the members the pet line's device
 * screen calls.
 */
public class IOTCAPIs {
    public static final int IOTC_ER_NoERROR = 0;
    static int autoWakeUp;

    public static int IOTC_WakeUp_Setup_Auto_WakeUp(int enable) {
        autoWakeUp = enable;
        return IOTC_ER_NoERROR;
    }
}
