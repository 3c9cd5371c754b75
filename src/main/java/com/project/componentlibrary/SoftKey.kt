/*
 * Wraps InputMethodManager calls for a single view; both methods do nothing when the service
 * lookup does not return an InputMethodManager.
 */
package com.project.componentlibrary

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view.
 */
object SoftKey {

    fun hideSoftInput(view: View) {
        imm(view)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(view: View) {
        // showSoftInput acts on a focused view, so focus is requested first.
        view.requestFocus()
        imm(view)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
