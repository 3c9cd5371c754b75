/*
 * Shows a QR code built from the QrCodeModel in the host activity's intent and waits for a robot
 * to be bound, either by polling the presenter or through IM messages. initData fills the model's
 * appid, dialect and envir, then serializes it to JSON once the layout is measured and draws the
 * bitmap into the image view. Unless the type is CUT_NET, a coroutine polls findBindRobot every
 * five seconds; a hit flows through getRobotDeviceModel and handleRobotInfo into toResult, which
 * opens DeviceActivity. The IM callback is registered in onViewCreated and onStart and removed in
 * onStop, and onDestroy cancels the fragment's coroutines.
 */
package com.project.device_module.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.QrCodeUtil
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentRecodeBinding
import com.project.device_module.model.QrCodeModel
import com.project.device_module.presenter.BaseDevicePresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeDeviceFragment : BaseMvpFragment<BaseDevicePresenter, DeviceFragmentRecodeBinding>() {
    /**
     * Holds the model type as read from the intent, before the layout callback may rewrite it.
     */
    private var action = 0
    private lateinit var qrCodeModel: QrCodeModel

    override fun getResourceId(): Int {
        return R.layout.device_fragment_recode
    }

    override fun bindView(view: View): DeviceFragmentRecodeBinding {
        return DeviceFragmentRecodeBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //IM事件回调
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun getOldPresenter(): BaseDevicePresenter? {
        return DevicePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseDevicePresenter? {
        return DevicePresenter(requireContext())
    }

    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(R.string.device_scan_title),
            resources.getColor(R.color.color_white)
        )
        setTopPadding(binding!!.topRl)
        // A missing "model" extra finishes the screen and returns early, so no listener is added
        // and no polling starts.
        qrCodeModel = activity?.intent?.extras?.getParcelable<QrCodeModel>("model") ?: kotlin.run {
            finish()
            return
        }
        // Copied here because the layout callback later turns type 2 into 0; the CUT_NET check
        // below sees the original value, e.g. type 2 still starts polling while the QR JSON
        // carries type 0.
        action = qrCodeModel.type
        qrCodeModel.appid = ApiManager.appId()
        qrCodeModel.dialet = SPUtils.getInstance()
            .getString("SAVE_DIALECT_KEY")
        qrCodeModel.envir = 0
        binding?.dvFgRqCodeBgRl?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 只在首次布局完成后生成一次二维码
                    binding?.dvFgRqCodeIv?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Gson leaves null fields out by default, so for type 1 the QR payload carries
                    // no userId.
                    if (qrCodeModel.type == 1) {
                        qrCodeModel.userId = null
                    }
                    if (qrCodeModel.type == 2) {
                        qrCodeModel.type = 0
                    }
                    val qrCodeString = Gson().toJson(qrCodeModel)
                    LogUtils.d("生成二维码参数：", qrCodeString)
                    // Measured sizes are only non-zero after layout, which is why the code is
                    // generated inside this callback; the non-null assertions throw if the binding
                    // or view is gone.
                    val codeBitmap = QrCodeUtil.createQRImage(
                        qrCodeString,
                        binding?.dvFgRqCodeIv?.measuredWidth!!,
                        binding?.dvFgRqCodeIv?.measuredHeight!!
                    )
                    binding?.dvFgRqCodeIv?.setImageBitmap(codeBitmap)
                }
            })
        if (action != CUT_NET) {
            //绑定机器人 需要轮询绑定设备
            loopFindRobot()
        }
    }

    /**
     * 轮询机器人信息
     */
    private fun loopFindRobot() {
        launch(CoroutineExceptionCapture.getExceptionHandler()) {
            var curTime = 0
            // The first query waits five seconds, then one runs every five seconds until onDestroy
            // cancels the scope.
            delay(5000L)
            while (curTime++ < Int.MAX_VALUE) {
                // A null result or null data skips that round and polling goes on.
                val result = presenter?.findBindRobot()
                result?.data?.let {
                    getRobotDeviceModel(it)
                }
                delay(5000L)
            }
        }
    }

    /**
     * IM机器人信息回调.
     */
    private val callBack = object :
        (IMContent) -> Unit {
        override operator fun invoke(imContent: IMContent) {
            if ("2000" == imContent.messageType) {
                if (200 == imContent.code) {
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    finish()
                }
            }
            if ("2001" == imContent.messageType) {
                // Exceptions thrown while reading the fields or posting the result are printed and
                // dropped so the IM callback keeps working.
                try {
                    val mobile = imContent.mobile
                    val unbindAuthCode = imContent.unbindAuthCode
                    val serialNum = imContent.serialNum
                    // Only a non-empty mobile opens the result screen, with result false and an
                    // empty uid.
                    if (!TextUtils.isEmpty(mobile)) {
                        toResult(
                            mobile,
                            unbindAuthCode,
                            serialNum,
                            false,
                            ""
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps a single registration, since onViewCreated has already added the
        // same callback before the first onStart.
        IMControlManager.getInstance().removeCallBack(callBack)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onStop() {
        super.onStop()
        IMControlManager.getInstance().removeCallBack(callBack)
    }

    override fun onDestroy() {
        // Cancels the polling loop and any pending getRobotDeviceModel coroutines launched in this
        // fragment's scope.
        cancel()
        super.onDestroy()
    }

    /**
     * 获取扫码结果.
     * @param rbd 机器人数据模型
     */
    private fun getRobotDeviceModel(rbd: RobotDeviceModel) {
        launch(CoroutineExceptionCapture.getExceptionHandler()) {
            // A top-level serial number wins; otherwise the first list entry is used, and an empty
            // list throws into the coroutine's exception handler.
            if (rbd.serialNumber != null) {
                handleRobotInfo(rbd)
            } else {
                if (rbd.list != null) {
                    handleRobotInfo(rbd.list!![0])
                }
            }
        }
    }

    private fun handleRobotInfo(robotDeviceModel: RobotDeviceModel) {
        val deviceSerialNum = robotDeviceModel.serialNumber ?: ""
        val deviceId = robotDeviceModel.uid ?: ""
        // A null or zero authCode gives unbindAuthCode 0; any other value, e.g. 5, gives 1.
        val hasAdminToken = robotDeviceModel.authCode != null && robotDeviceModel.authCode != 0
        // Both serial and uid must be non-empty; otherwise the result is only logged and polling
        // continues.
        if (deviceSerialNum.isNotEmpty() && deviceId.isNotEmpty()) {
            CommonData.get().setDeviceInfo(robotDeviceModel)
            toResult("", if (hasAdminToken) 1 else 0, deviceSerialNum, true, deviceId)
            finish()
            // Set after finish so the shared view model reports the binding to other observers.
            shareViewModel?.binded?.value = true
        } else {
            LogUtils.d("绑定设备： 序列号或id 为空")
        }
    }

    private fun toResult(
        mobile: String,
        unbindAuthCode: Int,
        serialNum: String,
        result: Boolean,
        uid: String
    ) {
        // Callers run on coroutines and the IM callback, so the launch is posted to the UI thread;
        // a detached fragment with no activity does nothing.
        activity?.runOnUiThread {
            activity?.let {
                // Type 3 tells DeviceActivity to show the bind result built from these extras.
                StartActivityEngine.internalStartActivity(
                    it,
                    DeviceActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "type" to 3,
                        "result" to result,
                        "mobile" to mobile,
                        "unbindAuthCode" to unbindAuthCode,
                        "serialNum" to serialNum,
                        "uid" to uid
                    )
                )
            }
        }
    }

    /**
     * Action codes compared with the model type; this file checks only CUT_NET.
     */
    companion object {
        const val SET_NET = 0
        const val CUT_NET = 1
        const val BIND_NET = 2
    }
}
