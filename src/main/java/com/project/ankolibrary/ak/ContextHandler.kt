/*
 * Holds one Handler on the main looper, so posted work runs on the main thread.
 */
package com.project.ankolibrary.ak

import android.os.Handler
import android.os.Looper

internal object ContextHandler {
    val handler = Handler(Looper.getMainLooper())
}
