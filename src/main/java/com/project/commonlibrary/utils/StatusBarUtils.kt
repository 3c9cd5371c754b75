/*
 * setStatusBar sets the colour and the decor view's UI flags together. getStatusBarHeight reads
 * the platform's dimension, so callers can pad content that is laid under the bar.
 */
package com.project.commonlibrary.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Status bar colour and icon tone; a transparent colour lays the content under the bar.
 */
object StatusBarUtils {

    fun setStatusBar(activity: Activity, isDark: Boolean, @ColorInt color: Int) {
        val window = activity.window
        // statusBarColor only takes effect with the translucent flag cleared and the
        // bar-backgrounds flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (color == Color.TRANSPARENT) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // isDark asks for dark icons, to suit a light bar colour.
        if (isDark) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = flags
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when there is no context or the platform has no such dimension.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
