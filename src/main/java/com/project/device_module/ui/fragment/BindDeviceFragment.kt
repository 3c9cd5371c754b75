/*
 * Shows the bound device's relation, password, battery and Wi‑Fi, and lets the user unbind, change
 * the password or start a new binding. initData sets the title and calls initViewEvent, which uses
 * the stored serial number and auth code to pick the visible block and wire the click handlers. It
 * then registers imCallback and sends an IM query; replies of type "2018" update the battery and
 * Wi‑Fi labels until onStop removes the callback. Unbinding runs the presenter in a coroutine and
 * setUnBind restores the add‑binding view.
 */
package com.project.device_module.ui.fragment

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.rxbus.RxModel
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.R
import com.project.device_module.databinding.UserFragmentBindDeviceBinding
import com.project.device_module.presenter.BaseDevicePresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.ui.activity.DeviceActivity
import com.project.eventbuslibrary.RxNewBus
import com.project.globalinfolibrary.CommonData
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BindDeviceFragment : BaseMvpFragment<BaseDevicePresenter, UserFragmentBindDeviceBinding>() {

    /**
     * Set from the stored auth code in initViewEvent, and set to true in onActivityResult once a
     * code is found; it is passed to the password screen.
     */
    private var hasPwd = false
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val msgDialog by lazy { ShowTipDialog(requireContext()) }

    override fun getOldPresenter(): BaseDevicePresenter {
        return DevicePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseDevicePresenter {
        return DevicePresenter(requireContext())
    }

    /**
     * Read from preferences; initViewEvent treats null as no bound device.
     */
    fun sn() = SPUtil.getSeriNum(context)

    override fun getResourceId(): Int {
        return R.layout.user_fragment_bind_device
    }

    override fun bindView(view: View): UserFragmentBindDeviceBinding? {
        return UserFragmentBindDeviceBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.bind_device_title))
        initViewEvent()
    }

    /**
     * The callback may run off the main thread, so the labels are set inside runOnUiThread. For
     * example, level 80 shows the battery label followed by "80%".
     */
    private val imCallback: ((IMContent) -> Unit) = {
        if (it.messageType == "2018") {
            val electric = requireContext().getString(R.string.bindDevice_electric)
            val wifiName = requireContext().getString(R.string.bindDevice_wifi)
            runOnUiThread {
                binding?.dvFgElectric?.text = "${electric} ${it.level}%"
                binding?.dvFgWifi?.text = "${wifiName} ${it.wifiName}"
            }
        }
    }

    private fun queryElectricAndWifiName() {
        // 增加回调 (before the query, so a quick answer is not missed)
        IMControlManager.getInstance().addCallBack(imCallback)
        // 查询电量
        IMControlManager.getInstance().sendIMMsg("{\"messageType\":\"1018\",\"code\":\"200\",\"result\":\"\"}", sn())
    }

    /**
     * A false result changes nothing. On success the UI and shared state are reset, and
     * RxModel(true) is posted to bus subscribers.
     */
    fun setUnBind(isUnbindSuccess: Boolean) {
        if (isUnbindSuccess) {
            binding?.bdFgAddBindLl?.visibility = View.VISIBLE
            binding?.bdFgBindDeviceRl?.visibility = View.GONE
            CommonData.get().cleanDevicesData()
            shareViewModel?.binded?.value = false
            RxNewBus.postEvent(RxModel(true))
        }
    }

    private fun initViewEvent() {
        // The as? cast makes a stored value that is not a String count as no password, just like
        // null or an empty string.
        val authCode: String? = SPUtil.getObjectData<Any?>(context, SPUtil.AUTHCODE) as? String
        hasPwd = (authCode != null && authCode.isNotEmpty())
        var serialNum = sn()
        // With no serial number only the add-binding block is shown, and the delete and password
        // handlers are never attached.
        if (serialNum == null) {
            binding?.bdFgAddBindLl?.visibility = View.VISIBLE
            binding?.bdFgBindDeviceRl?.visibility = View.GONE
        } else {
            val text = getString(R.string.bind_device_relation, sn())
            binding?.bdFgBindDeviceNameTv?.text = text

            if (hasPwd) {
                val pwdText = getString(R.string.bind_device_pwd, authCode)
                binding?.bdFgBindDevicePwdLbTv?.visibility = View.VISIBLE
                binding?.bdFgBindDevicePwdLbTv?.text = pwdText
            }
            binding?.bdFgBindDeviceDelTv?.viewOnClick {
                msgDialog.setDialogStyle(getString(R.string.bind_device_del), getString(R.string.bind_device_des))
                msgDialog.showDialog()
                msgDialog.setClickEvent {
                    if (it) {
                        launch(CoroutineExceptionCapture.exceptionHandler) {
                            // When presenter is null, or unBindRobot returns null, setUnBind is
                            // skipped.
                            presenter?.unBindRobot(sn()!!,requireContext())?.let { isUnbindSuccess ->
                                setUnBind(isUnbindSuccess)
                            }
                        }
                    }
                }
            }
            binding?.bdFgBindDevicePwdTv?.viewOnClick {
                activity?.let {
                    // onActivityResult checks neither request code 100 nor the result code; it
                    // rereads storage after any result.
                    StartActivityEngine.internalStartActivityForResult(it,DeviceActivity::class.java,100,Pair("type",6),Pair("hasPwd",hasPwd))
                }
            }
        }
        binding?.bdFgAddBindLl?.viewOnClick {
            // 添加绑定
            CommonData.BACK_CODE = 1
            // isBlePair chooses the BLE connect guide or DeviceActivity with action 2. BACK_CODE
            // is set to 1 before either path.
            if (shareViewModel?.isBlePair?.value!!){
                ARouter.getInstance().build("/ble/BleConnectGuideActivity")
                    .withInt("type",0)
                    .navigation()
            }else {
                activity?.let { StartActivityEngine.internalStartActivity(it,DeviceActivity::class.java, Pair("action", 2))}
            }
        }

        queryElectricAndWifiName()
    }

    /**
     * If no auth code is stored, the label is left as it was. Otherwise the label text is
     * refreshed, but its visibility is not changed here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val authCode = SPUtil.getObjectData<Any?>(context, SPUtil.AUTHCODE) as? String
        if (authCode == null) {
            return
        }
        val pwdText = getString(R.string.bind_device_pwd, authCode)
        binding?.bdFgBindDevicePwdLbTv?.text = pwdText
        hasPwd = true
    }

    override fun onStop() {
        super.onStop()
        IMControlManager.getInstance().removeCallBack(imCallback)
    }

    override fun onDestroy() {
        // Cancels the fragment's coroutine scope before destruction, so a pending unbind cannot
        // touch the binding afterwards.
        cancel()
        super.onDestroy()
    }
}
