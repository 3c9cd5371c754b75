/*
 * Hosts the smart-home screen: it binds views, starts a device unbind through the presenter, and
 * opens either the device page or a WebViewActivity with the smart-home device list. Presenter
 * results come back through setUnBind, robotBindResult and queryResult. The unbind runs in the
 * activity's coroutine scope, which onDestroy cancels.
 */
package com.project.smart.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpActivity
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.dcalibrary.AISpeechManager
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.smart.R
import com.project.smart.databinding.ActivitySmartBinding
import com.project.smart.presenter.SmartPresenter
import java.io.Serializable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SmartHomeActivity : BaseMvpActivity<SmartPresenter>() {
    companion object {
        const val NOT_DEVICE = 0
        const val NOT_DDS = 1
    }

    private var binding: ActivitySmartBinding? = null

    override fun getOldPresenter(): SmartPresenter = SmartPresenter(this)
    override fun getGptPresenter(): SmartPresenter = SmartPresenter(this)

    override fun getResourceId() = R.layout.activity_smart

    override fun initData() {
        binding = ActivitySmartBinding.bind(findViewById(R.id.ll_container))
        setTopPadding(binding?.llContainer!!)
        setStatusBarTransparent(true)
        binding?.commonTopBackIv?.viewOnClick { finish() }
        //解绑设备
        binding?.tvTitle?.viewOnClick {
            launch(CoroutineExceptionCapture.exceptionHandler) {
                // A null presenter makes the comparison false, so it is reported as a failed
                // unbind.
                setUnBind(presenter?.unBindRobot(this@SmartHomeActivity) == true)
            }
        }

        if(intent!=null){
            binding?.tvAddDevice?.visibility=View.GONE
            // Records back code 2 in the shared CommonData before routing to the device page with
            // ARouter.
            binding?.customAddLl?.onClick = {
                CommonData.BACK_CODE = 2
                ARouter.getInstance().build("/device/DeviceActivity").navigation()
            }
        }

    }

    //解绑机器人结果的回调
    fun setUnBind(isUnbindSuccess: Boolean) {
        if (isUnbindSuccess) {
            LogUtils.d("hgs", "解绑设备成功")
            // On success, the device is also unbound in DCAManager, using the ddsDeviceId saved in
            // SPUtils.
            DCAManager.instance.unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
        } else {
            LogUtils.d("hgs", "解绑设备失败")
        }
    }

    //绑定机器人结果的回调
    fun robotBindResult(isBind: Boolean) {
        if (isBind) {
            LogUtils.d("hgs", "跳转智能家具")
            var intent = Intent()
            intent.setClass(this@SmartHomeActivity, WebViewActivity::class.java)
            // The device list is sent under the key webType as a Serializable; queryResult starts
            // the same page the same way.
            intent.putExtra("webType", AISpeechManager.instance.smartHomeDeviceList() as Serializable?)
            startActivity(intent)
        }
    }

    fun queryResult(isExists: Boolean) {
        if (isExists) {
            var intent = Intent()
            intent.setClass(this@SmartHomeActivity, WebViewActivity::class.java)
            intent.putExtra("webType", AISpeechManager.instance.smartHomeDeviceList() as Serializable?)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Cancelling the scope before super.onDestroy stops a pending unbind, so its result is not
        // delivered after the activity is gone.
        cancel()
        super.onDestroy()
    }
}
