/*
 * Sends clicks from registered views through one shared IntervalClickListener to per-view
 * callbacks stored by view id. addSetViewClick must run before any clicks arrive. The listener
 * passes a status and the view, and clickView turns these into the callback's two Boolean
 * arguments.
 */
package com.project.baselibrary.utils

import android.view.View
import com.project.componentlibrary.event.IntervalClickListener

class EventClick private constructor() {

    companion object {
        val eventClick: EventClick by lazy { EventClick() }
    }


    private var currClickId: Int? = null

    private val mapEventClick: MutableMap<Int, (Boolean, Boolean) -> Unit> by lazy { mutableMapOf() }

    private val intervalClick: IntervalClickListener by lazy {
        IntervalClickListener({ i, v ->
            clickView(i, v)
        }, 5 * 1000)
    }

    internal fun clickView(status: Int, v: View) {
        val function = mapEventClick[v.id]
        if (status == 0) {
            currClickId = v.id
            function?.invoke(true, true)
        } else {
            // The second flag is true only when this view's id was the last one recorded with
            // status 0.
            function?.invoke(false, currClickId != null && currClickId == v.id)
        }
    }


    fun addSetViewClick(view: View, clickResult: (Boolean, Boolean) -> Unit) {
        view.setOnClickListener(intervalClick)
        mapEventClick[view.id] = clickResult
    }


    fun clearView(view: View?) {
        view?.let {
            mapEventClick.remove(view.id)
        }
    }

    fun resetTime() {
        intervalClick.lastClickTime = 0L
    }

}
