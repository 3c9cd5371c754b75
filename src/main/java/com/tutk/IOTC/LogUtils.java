/*
 * Thin static wrappers over android.util.Log that pass the tag and message straight through. The
 * second E overload also passes a Throwable, so its stack trace is logged.
 */
package com.tutk.IOTC;

import android.util.Log;

/** Log lines of the camera module. */
public class LogUtils {
    public static void I(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void W(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void E(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void E(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
