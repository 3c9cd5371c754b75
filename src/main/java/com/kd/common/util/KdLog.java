/*
 * Every call checks the shared enabled flag first, so clearing it silences all these methods;
 * String.valueOf logs a null message as the text "null".
 */
package com.kd.common.util;

import android.util.Log;

/**
 * Log wrapper of the kd libraries. Callers log with a tag, or with the message alone (tag "KdLog").
 */
public class KdLog {
    private static final String TAG = "KdLog";
    /**
     * Public and mutable, and read on every call, so a change applies from the next log on.
     */
    public static boolean enabled = true;

    public static void d(String tag, String msg) { if (enabled) Log.d(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { if (enabled) Log.e(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { if (enabled) Log.i(tag, String.valueOf(msg)); }

    public static void v(String tag, String msg) { if (enabled) Log.v(tag, String.valueOf(msg)); }

    public static void d(String msg) { d(TAG, msg); }

    public static void e(String msg) { e(TAG, msg); }

    public static void i(String msg) { i(TAG, msg); }
}
