/*
 * Shows a short toast with a message on the given context.
 */
package com.project.ble_pair.util

import android.content.Context
import android.widget.Toast

object BleToast {
    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
