/*
 * Shows a long-duration toast with the given text in the given context.
 */
package com.project.ble_pair.util

import android.content.Context
import android.widget.Toast

object ToastUtil {

    fun show(context: Context, string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }
}
