/*
 * Routes a content value change to ManagerUnityView, sending type 305 to pupil scaling with only
 * the value, and every other type, with its wId, to changeFace.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.ManagerUnityView

internal object ContentViewChangeListener : (Int, Int, Float) -> Unit {
    override fun invoke(type: Int, wId: Int, value: Float) {
        // 305 is the pupil scale type
        if (type == 305) {
            ManagerUnityView.changePupilScale(value)
        } else {
            ManagerUnityView.changeFace(type, wId, value)
        }
    }
}
