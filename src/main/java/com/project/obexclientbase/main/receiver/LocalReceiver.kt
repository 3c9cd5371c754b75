/*
 * A broadcast receiver that does nothing beyond writing one log line for each intent it receives.
 */
package com.project.obexclientbase.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.project.commonlibrary.log.Log

/**
 * Registered by MainActivity for the local "com.oBexx.project.login" broadcast; nothing in the
 * app sends it, so it only logs what arrives.
 */
class LocalReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null action is logged as the text null by the string template.
        Log.e("LocalReceiver: ${intent.action}")
    }
}
