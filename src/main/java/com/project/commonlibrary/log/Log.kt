/*
 * Wraps android.util.Log so that error and warning entries are written only while DEBUG is on,
 * using the tag "msg" when none or null is given.
 */
package com.project.commonlibrary.log

object Log {
    private const val DEBUG = true
    private const val TAG = "msg"

    fun e(tag: String?, msg: String) {
        if (DEBUG) {
            android.util.Log.e(tag ?: TAG, msg)
        }
    }

    fun e(msg: String) {
        e(TAG, msg)
    }

    fun w(msg: String) {
        w(TAG, msg)
    }

    fun w(tag: String?, msg: String) {
        if (DEBUG) {
            android.util.Log.w(tag ?: TAG, msg)
        }
    }
}
