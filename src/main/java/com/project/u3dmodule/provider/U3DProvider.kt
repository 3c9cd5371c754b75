package com.project.u3dmodule.provider

import android.app.Application
import android.view.ViewGroup
import com.unity3d.player.UnityPlayer

/**
 * Single shared instance; the constructor is private, so instances come only from instance.
 * Holds the one Unity player view, which moves to whichever screen shows the figure.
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

    private var player: UnityPlayer? = null

    /**是否真的初始化u3d了*/
    fun u3dIsNull(): Boolean = player == null

    fun initU3D(application: Application) {
        if (player == null) player = UnityPlayer(application)
    }

    fun addU3DView(viewGroup: ViewGroup) {
        val view = player ?: return
        handlerSurfaceView()
        viewGroup.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.requestFocus()
    }

    fun onResume() {
        player?.resume()
    }

    fun onPause() {
        player?.pause()
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        player?.windowFocusChanged(hasFocus)
    }

    /** Takes the player out of the screen that showed it last. */
    private fun handlerSurfaceView() {
        (player?.parent as? ViewGroup)?.removeView(player)
    }

}
