package com.xiaomi.mimc.common;

/** Stand-in for the Xiaomi MIMC SDK's constants (not served): the online status only. */
public final class MIMCConstant {
    private MIMCConstant() {}

    public enum OnlineStatus { OFFLINE, ONLINE }
}
