/*
 * Callback contract that reports a permission check's outcome through one method with four values.
 */
package com.tutk.utils;

/**
 * The outcome of PermissionCheck: the server's message (or the raw reply), the licence server's
 * address, the licence code (or the HTTP code when the reply was not read), and the end time in
 * seconds (-1 when unknown).
 */
public interface OnCheckListener {
    void result(String msg, String serverIp, int code, long endTimeSec);
}
