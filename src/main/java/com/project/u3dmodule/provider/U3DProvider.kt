package com.project.u3dmodule.provider

import android.app.Application
import android.view.ViewGroup

/**
 * Single shared instance; the constructor is private, so instances come only from instance.
 */
class U3DProvider private constructor() {

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so all threads get the
         * same object.
         */
        private val u3DProvider by lazy { U3DProvider() }
        val instance: U3DProvider
            get() = u3DProvider
        var u3dViewInit = false
    }

    /**是否真的初始化u3d了*/
    fun u3dIsNull():Boolean {
        // Always returns false.
        return false
    }

    fun initU3D(application: Application) {

    }

    fun addU3DView(viewGroup: ViewGroup) {

    }

    fun onResume() {

    }

    fun onPause() {

    }

    fun onWindowFocusChanged(hasFocus: Boolean) {

    }

    private fun handlerSurfaceView() {

    }

}
