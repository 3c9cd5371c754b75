/*
 * Hosts a single device-setup step, picked from the "type" intent extra and placed in
 * fragment_container. Only the result step is kept in a field, so that back presses go to its
 * backEvent instead of the default handling. The companion values are what callers pass as "type",
 * but KUGOU_INFO and KUGOU_TOKEN_REQ_CODE are not matched here.
 */
package com.project.device_module.ui.activity

import androidx.fragment.app.Fragment
import com.project.baselibrary.base.BaseActivity
import com.project.device_module.R
import com.project.device_module.newdevice.ui.AuthCodeSetPwdFragment
import com.project.device_module.ui.fragment.BindDeviceFragment
import com.project.device_module.ui.fragment.QrCodeDeviceFragment
import com.project.device_module.ui.fragment.ResultFragment
import com.project.device_module.ui.fragment.StartDeviceFragment
import com.project.device_module.ui.fragment.WifiDeviceFragment

class DeviceActivity : BaseActivity() {

    private var resultFragment: ResultFragment? = null

    override fun getResourceId(): Int {
        return R.layout.activity_device
    }

    override fun initData() {
        setStatusBarTransparent(true)
        intent?.let {
            // A missing extra (default -1) or an unmatched value such as KUGOU_INFO (5) falls
            // through to StartDeviceFragment.
            when (it.getIntExtra("type", -1)) {
                DEVICE_WIFI -> addFragment(WifiDeviceFragment())
                DEVICE_QR_CODE -> addFragment(QrCodeDeviceFragment())
                DEVICE_RESULT -> {
                    ResultFragment().let { f ->
                        resultFragment = f
                        addFragment(f)
                    }
                }
                SET_DEVICE_PWD -> addFragment(AuthCodeSetPwdFragment())
                BIND_DEVICE -> addFragment(BindDeviceFragment())
                else -> addFragment(StartDeviceFragment())
            }
        }
    }

    private fun addFragment(fragment: Fragment) {
        addFragment(fragment, R.id.fragment_container)
    }

    /**
     * While the result fragment is set, back is always consumed and super.onBackPressed never
     * runs.
     */
    override fun onBackPressed() {
        resultFragment?.let {
            it.backEvent()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field drops the activity's reference to the fragment after destruction.
        resultFragment = null
    }

    companion object {
        const val DEVICE_WIFI = 1
        const val DEVICE_QR_CODE = 2
        const val DEVICE_RESULT = 3
        const val SET_DEVICE_PWD = 6
        const val KUGOU_INFO = 5
        const val KUGOU_TOKEN_REQ_CODE = 1001
        const val BIND_DEVICE = 7
    }
}
