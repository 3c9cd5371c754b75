/*
 * Keeps one shared click dispatcher. addSetViewClick sends a view's clicks through a single
 * IntervalClickListener built with 10000 and stores the callback by view id. clickView treats
 * status 0 as an accepted click: it remembers that id and calls (true, true). Any other status
 * calls (false, whether this view is the last accepted one).
 */
package com.project.obexclientbase.main

import android.view.View

import com.project.componentlibrary.event.IntervalClickListener

class EventClick {

    companion object {
        val eventClick: EventClick by lazy { EventClick() }
    }

    private constructor()


    private val mapEventClick by lazy { mutableMapOf<Int, ((status: Boolean, isClick: Boolean) -> Unit)>() }


    private var currClickId: Int? = null


    private val intervalClick: IntervalClickListener by lazy {
        IntervalClickListener({ status, view -> clickView(status, view) }, 10000)
    }

    internal fun clickView(status: Int, v: View) {
        val function = mapEventClick[v.id]

        if (status == 0) {
            currClickId = v.id
            function?.invoke(true, true)
        } else {
            function?.invoke(false, currClickId == v.id)
        }
    }

    fun addSetViewClick(view: View, clickResult: ((status: Boolean, isClick: Boolean) -> Unit)) {
        view.setOnClickListener(intervalClick)
        mapEventClick[view.id] = clickResult;
    }

    /**
     * Views that share an id share one entry, so clearing one view removes the callback for all of
     * them.
     */
    fun clearView(view: View?) {
        if (view != null)
            mapEventClick.remove(view.id)
    }

    fun resetTime() {
        intervalClick.lastClickTime = 0
    }

}
