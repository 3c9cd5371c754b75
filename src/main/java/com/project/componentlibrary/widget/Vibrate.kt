/*
 * Gives views a haptic tick, as an extension and as a plain function.
 */
package com.project.componentlibrary.widget

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * A short haptic tick on the view, as when a record button is pressed.
 */
fun View.vibrate() {
    // The flag makes the tick play even when the view has haptic feedback turned off.
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
}

/**
 * The rename stops this function's JVM signature from clashing with the extension's.
 */
@JvmName("vibrateView")
fun vibrate(view: View) = view.vibrate()
