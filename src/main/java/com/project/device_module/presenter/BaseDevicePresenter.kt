/*
 * Base for presenters that find and unbind a user's robot device. Subclasses supply the two
 * suspend operations, and handleError turns a result code into a short toast.
 */
package com.project.device_module.presenter

import android.content.Context
import android.widget.Toast
import com.project.baselibrary.base.ABasePresenter
import com.project.device_module.R
import com.project.globalinfolibrary.RobotDeviceModel

/**
 * The context is used only for string lookups and toasts in handleError.
 */
abstract class BaseDevicePresenter(private val context: Context) : ABasePresenter() {

    abstract suspend fun findBindRobot() : RobotDeviceModel?

    abstract suspend fun unBindRobot(sn: String?, context: Context?) : Boolean

    // 1: unbind succeeded, 2: network error, 3: unbind failed
    protected fun handleError(errorCode: Int){
        val message : String?
        when (errorCode) {
            1 -> {
                message = context?.resources?.getString(R.string.device_unbind_success)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                message = context?.resources?.getString(R.string.net_tip_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            3 -> {
                message = context?.resources?.getString(R.string.device_unbind_failed)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
