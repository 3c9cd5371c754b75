/*
 * Shows the first step of adding a device and lets the user choose between two pairing paths
 * before moving on. The hosting activity's intent extra "flag" (default 0) picks the starting
 * path. refreshData labels the views to match it. The switch text flips flag between 0 and 1 and
 * relabels the views, and the next-step click reads flag at click time. That click saves the
 * chosen path under NET_PAIR_TYPE and opens either DeviceActivity or the BLE connecting route.
 */
package com.project.device_module.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentStartBinding
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData

/**
 * 添加设备界面
 */
class StartDeviceFragment : BaseMvvmFragment<DeviceFragmentStartBinding>() {
    /**
     * Pairing path. 0 takes the first branch everywhere, and any other value takes the else
     * branches. The toggle in handleEvent only ever writes 0 or 1.
     */
    private var flag = 0

    override fun getResourceId(): Int {
        return R.layout.device_fragment_start
    }

    override fun bindView(view: View): DeviceFragmentStartBinding {
        return DeviceFragmentStartBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.device_start_title))
        setTopPadding(binding!!.topRl)
        // Read before refreshData so the first labels match the path the caller asked for; a
        // missing extra gives 0.
        flag = activity?.intent?.getIntExtra("flag", 0)!!
        refreshData()
        //下一步
        binding?.dvFgGoPwTv?.viewOnClick {
            // Branches on flag as it is at click time, so a toggle made earlier on this screen
            // decides the destination.
            if (flag == 0) {
                SPUtils.getInstance().put("NET_PAIR_TYPE", 0)
                CommonData.BACK_CODE = 0
                // The incoming "action" extra is passed on unchanged to DeviceActivity, or 0 if it
                // is missing. It goes together with type 1.
                val action = activity?.intent?.extras?.getInt("action") ?: 0
                activity?.let { StartActivityEngine.internalStartActivity(it, DeviceActivity::class.java, arrayOf("type" to 1, "action" to action)) }
            } else {
                SPUtils.getInstance().put("NET_PAIR_TYPE", 1)
                ARouter.getInstance().build("/ble/BleConnectingActivity").navigation()
            }
        }

        //切换语言
        binding?.switchLanguageTv?.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/SettingActivity")
                .withInt("type", 7)
                .navigation()
        }
    }

    /**
     * Label pairs: flag 0 puts device_wifi_btn on the button and device_ble_pair_net on the switch
     * text, and the else branch swaps them. handleEvent uses the same pairs, so change both places
     * together.
     */
    private fun refreshData() {
        if (flag == 0) {
            val btnText = getString(com.project.commonlibrary.R.string.device_wifi_btn)
            val typeStr = getString(com.project.commonlibrary.R.string.device_ble_pair_net)
            changeTv(btnText, typeStr)
        } else {
            val btnText = getString(com.project.commonlibrary.R.string.device_ble_btn)
            val typeStr = getString(com.project.commonlibrary.R.string.device_wifi_pair_net)
            changeTv(btnText, typeStr)
        }
    }

    override fun initEvent() {
        super.initEvent()
        handleEvent()
    }

    private fun handleEvent() {
        //更换配网方式
        binding?.switchPairTypeTv?.viewOnClick {
            // Labels are chosen from the old flag value and flag is updated afterwards. For
            // example, flag 0 shows the device_ble_btn pair and becomes 1, and the next click
            // restores the wifi labels and sets 0.
            if (flag == 0) {
                val btnText = getString(com.project.commonlibrary.R.string.device_ble_btn)
                val typeStr = getString(com.project.commonlibrary.R.string.device_wifi_pair_net)
                changeTv(btnText, typeStr)
                flag = 1
            } else {
                val btnText = getString(com.project.commonlibrary.R.string.device_wifi_btn)
                val typeStr = getString(com.project.commonlibrary.R.string.device_ble_pair_net)
                changeTv(btnText, typeStr)
                flag = 0
            }
        }
    }

    /**
     * Sets both texts in one call so the button and the switch text always describe opposite
     * paths.
     */
    private fun changeTv(btnText: String, typeStr: String) {
        binding?.dvFgGoPwTv?.text = btnText
        binding?.switchPairTypeTv?.text = typeStr
    }
}
