/*
 * One static timestamp serves every button, so a tap on one blocks a tap on any other for 500 ms.
 */
package com.kd.common.util;

import android.os.SystemClock;

/**
 * Guards buttons against double taps.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick;

    /** True when called again within 500 ms of the last accepted click. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A first call, with lastClick 0, is accepted; clicks at 1000, 1400 and 1600 ms give
        // false, true and false, because the rejected one leaves lastClick at 1000.
        if (lastClick != 0 && now >= lastClick && now - lastClick < MIN_INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
