/*
 * Keeps one shared helper, instance, that forwards autoUpdate and callback registration to the
 * IUpdate set by initManager; before initManager runs, those null-safe calls do nothing.
 */
package com.project.otalibrary

import com.project.otalibrary.action.IUpdate
import com.project.otalibrary.action.IUpdateCallback

class OtaHelper {
    var iUpdate: IUpdate? = null

    fun initManager(iManager: IUpdate) {
        iUpdate = iManager
    }

    fun autoUpdate() {
        iUpdate?.autoUpdate()
    }

    fun setCallback(iUpdateCallback: IUpdateCallback) {
        iUpdate?.setUpdateCallback(iUpdateCallback)
    }


    fun check() {

    }

    fun update() {
    }

    companion object {
        val instance = OtaHelper()
    }

}
