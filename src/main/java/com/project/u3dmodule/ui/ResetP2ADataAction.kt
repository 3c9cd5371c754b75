/*
 * Defines an action on U3DCustomActivity that passes a file path and source directory to
 * ManagerUnityView.setP2ATexturePathOrUrl, with false as the third argument. It then handles the
 * asynchronous result. Success hides the P2A layout, clears pinch data and reloads content.
 * Failure shows a toast and refreshes the Unity view from the temporary model.
 */
package com.project.u3dmodule.ui

import android.view.View
import com.project.commonlibrary.log.Log
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.manager.P2AToastManager
import com.project.unitymanagerlibrary.callback.AsynCallBack

@JvmField
internal val ResetP2ADataAction: U3DCustomActivity.(String, String) -> Unit = action@{ filePath, srcDirPath ->
    //重置P2A贴套
    ManagerUnityView.setP2ATexturePathOrUrl(filePath, srcDirPath, false, object : AsynCallBack {
        override fun onResult(type: Int, msg: String) {
            Log.e("p2a", "msg===> $msg   $type  ${Thread.currentThread().name}")
            // Only 0 counts as success; any other type goes to P2AToastManager for its message.
            if (type == 0) {
                isNewP2A = true
                isHasP2A = true
                runUI {
                    binding?.ffP2aLl?.visibility = View.GONE
                    // Pinch data is cleared in both the parse manager and the model's list before
                    // initContentData reloads.
                    ManagerParseModel.clearPinchData()
                    machineModel?.pinchList?.clear()
                    initContentData()
                }
            } else {
                //失败时,会执行machineModel  恢复
                runUI {
                    mToast(this@action, P2AToastManager.getP2AResult(type, applicationContext))
                    Log.e("msg.....  失败时,会执行 machineModel  恢复")
                    binding?.ffP2aLl?.visibility = View.GONE
                    showLoading(true)
                    // The flag is reset and tempModel replaced before refreshUnityView runs.
                    initRefresView = false
                    tempModel = ManagerParseModel.getTempTModel()
                    refreshUnityView()
                }
            }
        }

        override fun getFunKey()= "CHANGE_P2A_KEY"
    })
}
