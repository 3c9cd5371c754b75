/*
 * Handles a failed P2A refresh on the given activity. It clears the activity's isHasP2A flag,
 * shows a toast with the message for the failure type, then reruns unityViewInitComplete, which
 * therefore sees the flag already false.
 */
package com.project.u3dmodule.ui

import com.project.commonlibrary.log.Log
import com.project.u3dmodule.manager.P2AToastManager

internal class P2ARefreshFailure(val activity: U3DCustomActivity, val type: Int) : () -> Unit {
    override fun invoke() {
        activity.apply {
            isHasP2A = false
            mToast(this, P2AToastManager.getP2AResult(type, applicationContext))
            Log.e("msg.....  失败时,会执行 machineModel  恢复")
            //失败时,会执行 machineModel  恢复
            unityViewInitComplete()
        }
    }
}
