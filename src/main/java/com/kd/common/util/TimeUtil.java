/*
 * Locale.US keeps ASCII digits whatever the device language.
 */
package com.kd.common.util;

import java.util.Locale;

public class TimeUtil {

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String durationToTime(int duration) {
        // Negative input counts as 0 and milliseconds truncate: 3,725,900 ms is 3725 s, shown as
        // 1:02:05, and 59,999 ms shows as 00:59.
        int s = Math.max(duration, 0) / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
