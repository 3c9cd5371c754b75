/*
 * Lets a layout write app:enable on a TextView so that one boolean drives both its enabled state
 * and its alpha.
 */
package com.project.figure.bindAdapter

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the figure layouts.
 */
object FigureBindingAdapter {
    /** The submit button: usable (and looking so) only while enabled. */
    @JvmStatic
    @BindingAdapter("enable")
    fun enable(view: TextView, enable: Boolean) {
        view.isEnabled = enable
        view.alpha = if (enable) 1f else 0.5f
    }
}
