/*
 * Base for screens that show the Unity figure. It creates the shared player when a screen is
 * created and passes resume, pause and window focus changes on to it, so the player follows the
 * lifecycle of whichever screen is in front.
 */
package com.project.u3dmodule.ui

import android.os.Bundle
import com.project.componentlibrary.base.CompBaseActivity
import com.project.u3dmodule.provider.U3DProvider

abstract class BaseU3DActivity : CompBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Unity player is made once, by the first figure screen.
        U3DProvider.instance.initU3D(application)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        U3DProvider.instance.onResume()
    }

    override fun onPause() {
        super.onPause()
        U3DProvider.instance.onPause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        U3DProvider.instance.onWindowFocusChanged(hasFocus)
    }
}
