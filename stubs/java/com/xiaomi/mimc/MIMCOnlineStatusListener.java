package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant;

/** Stand-in for the Xiaomi MIMC SDK (not served): told when a user goes on or off line. */
public interface MIMCOnlineStatusListener {
    void statusChange(MIMCConstant.OnlineStatus status, String errType, String errReason, String errDescription);
}
