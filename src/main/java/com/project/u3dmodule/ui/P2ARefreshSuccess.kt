/*
 * On a successful P2A refresh, reruns unityViewInitComplete on the held activity.
 */
package com.project.u3dmodule.ui

internal class P2ARefreshSuccess(val activity: U3DCustomActivity) : () -> Unit {

    override fun invoke() {
        activity.unityViewInitComplete()
    }
}
