/*
 * Maps the string "null" to "cn" as well as empty or null input; any other value passes through
 * unchanged.
 */
package com.kd.common.util;

import android.text.TextUtils;

public class ExceptionHandler {

    /** The device's server region; devices without one are in "cn". */
    public static String checkRegion(String area) {
        return TextUtils.isEmpty(area) || "null".equals(area) ? "cn" : area;
    }
}
