/*
 * Collects a Wi-Fi name and password and passes them on as a QrCodeModel to DeviceActivity with
 * type 2. The name can be typed or picked from nearby networks. The list icon runs
 * requestPermissions, which needs Wi-Fi on and then the fine location permission. Only a granted
 * request reaches sortScanResult, which fills the shared listWifi and shows the shared wifiDialog.
 * The password field's eye icon switches the text between visible and hidden.
 */
package com.project.device_module.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.WifiSupport
import com.project.commonlibrary.permission.PermissionManager
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentWifiBinding
import com.project.device_module.model.QrCodeModel
import com.project.device_module.model.WifiModel
import com.project.device_module.presenter.BaseDevicePresenter
import com.project.device_module.ui.activity.DeviceActivity
import com.project.device_module.ui.dialog.WifiListDialog

/**
 * wifi配网界面
 */
class WifiDeviceFragment : BaseMvpFragment<BaseDevicePresenter, DeviceFragmentWifiBinding>() {
    /**
     * One list reused for every scan. It is cleared before each refill, and the dialog is handed
     * this same instance.
     */
    private val listWifi by lazy { arrayListOf<WifiModel>() }
    /**
     * Built lazily, so requireContext runs only at the first successful scan, when the fragment is
     * attached.
     */
    private val wifiDialog by lazy { WifiListDialog(requireContext()) }

    override fun bindView(view: View): DeviceFragmentWifiBinding {
        return DeviceFragmentWifiBinding.bind(view)
    }

    /**
     * Duplicate names are first filtered by noSameName. An empty result shows a toast and returns
     * before clearing, so the previous list and dialog stay as they were.
     */
    private fun sortScanResult() {
        val list = WifiSupport.noSameName(WifiSupport.getWifiScanResult(context))
        if (list.isEmpty()) {
            toast(this@WifiDeviceFragment, getString(R.string.user_mine_wifi_access))
            return
        }
        listWifi.clear()
        for (i in list.indices) {
            val wifiModel = WifiModel()
            wifiModel.wifiName = list[i].SSID
            wifiModel.state = "未连接"
            wifiModel.capabilities = list[i].capabilities
            // The raw signal level goes through WifiSupport.getLevel and is stored as a string.
            wifiModel.level = WifiSupport.getLevel(list[i].level).toString() + ""
            listWifi.add(wifiModel)
        }
        wifiDialog.setData(listWifi)
        wifiDialog.setView(binding?.dvFgWifiSsidEt!!)
        wifiDialog.showDialog()
    }

    private fun openLocation(context: Context?): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enabled) {
            toast(this, getString(R.string.user_mine_wifi_access))
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        return enabled
    }

    override fun getResourceId(): Int {
        return R.layout.device_fragment_wifi
    }

    override fun initData() {
        setTitle(getString(R.string.device_bind_d))
        setTopPadding(binding!!.topRl)
        // Read once at setup, with a default of 0. The QR click captures this value and packs it
        // into every QrCodeModel it builds.
        val action = activity?.intent?.extras?.getInt("action") ?: 0
        binding?.dvFgWifiSsidEt?.setDarkDrawable()
        binding?.dvFgWifiPwdEt?.setDarkDrawable()

        //生成二维码
        binding?.dvFgGoQrTv?.viewOnClick {
            val ssid = binding?.dvFgWifiSsidEt?.text.toString()
            val password = binding?.dvFgWifiPwdEt?.text.toString()
            val userId = SPUtil.getUserId(context)
            // Only the name is required. An empty password still goes into the model.
            if (TextUtils.isEmpty(ssid)) {
                toast(this@WifiDeviceFragment, getString(R.string.device_WiFi_empty))
                return@viewOnClick
            }
            val model = QrCodeModel(ssid, password, userId, action)
            activity?.let { StartActivityEngine.internalStartActivity(it, DeviceActivity::class.java, arrayOf("type" to 2, "model" to model)) }
        }

        // Local state kept by the eye-icon lambda for the life of this view. True means the next
        // click uses the first input type and the open icon.
        var showWifi = true
        // 眼睛
        binding?.fvFgShowWifiPwdIv?.viewOnClick {
            val imageView = it as ImageView
            val s = binding?.dvFgWifiPwdEt?.text ?: ""
            // With an empty field nothing changes, so showWifi stays in step with the icon.
            if (TextUtils.isEmpty(s)) {
                return@viewOnClick
            }
            if (showWifi) {
                binding?.dvFgWifiPwdEt?.inputType = 0x90
                imageView.setImageResource(R.mipmap.ic_m_open_b)
            } else {
                binding?.dvFgWifiPwdEt?.inputType = 129
                imageView.setImageResource(R.mipmap.ic_m_close_b)
            }
            val charSequence: CharSequence = s
            // Puts the cursor after the last character once the input type has changed.
            binding?.dvFgWifiPwdEt?.setSelection(charSequence.length)
            showWifi = !showWifi
        }

        //展示扫描的wifi列表
        binding?.fvFgShowWifiListIv?.viewOnClick {
            requestPermissions()
        }
        // 检测是否开启wifi
        if (!WifiSupport.isOpenWifi(context)) {
            openWifiSetting()
        }
    }

    /**
     * Checks run in order: Wi-Fi must be on first, otherwise a toast shows and no permission
     * request is made. A denied permission shows the access toast and no scan is made.
     */
    private fun requestPermissions() {
        // 检测是否开启wifi
        if (!WifiSupport.isOpenWifi(context)) {
            toast(this, "请开启Wifi")
            return
        }
        PermissionManager.permission(
            requireActivity(),
            object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    sortScanResult()
                }

                override fun onDenied() {
                    toast(this@WifiDeviceFragment, getString(R.string.user_mine_wifi_access))
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    }

    private fun openWifiSetting() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Both presenter getters return null, so this fragment is given no presenter.
     */
    override fun getGptPresenter(): BaseDevicePresenter? {
        return null
    }

    override fun getOldPresenter(): BaseDevicePresenter? {
        return null
    }

}
