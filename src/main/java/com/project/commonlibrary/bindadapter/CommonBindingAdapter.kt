/*
 * Layouts can write a visible attribute on any view; false gives GONE, so the view also gives up
 * its space.
 */
package com.project.commonlibrary.bindadapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters the generated bindings call.
 */
object CommonBindingAdapter {

    @JvmStatic
    @BindingAdapter("visible")
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
