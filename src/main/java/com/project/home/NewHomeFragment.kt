/*
 * A home screen fragment that shows either an add-device prompt or a chat area, depending on
 * whether a robot device is bound. ApiManager.getServer() picks which chat views appear and how
 * tall the chat area is. On view creation it registers an IM callback, wires the chat input to the
 * message view, and calls findBindRobot. findBindRobot's coroutine passes the presenter result
 * through handleDeviceInfo to setVisibilityOnBindDevice. LiveData on the shared view model drives
 * visibility, banner pausing and moving the input bar. onDestroy resets those shared values,
 * unregisters the callback and cancels the fragment's coroutines.
 */
package com.project.home

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.chatmodule.service.KeyboardWatcher
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.adapter.BannerAdapter
import com.project.home.databinding.FragmentHomeMainBinding
import com.project.home.presenter.HomePresenter
import com.project.home.viewmodel.HomeViewModel
import com.project.home.widget.NetPairTypeDialog
import com.project.imagerecognizelib.TextRecognizeManager
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NewHomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeMainBinding>() {

    /**
     * Obtained in onCreate and bound into the layout in bindData; initViewEvent reads its initList
     * for the marquee text.
     */
    private var vm: HomeViewModel? = null

    // keyboard height
    private var keyboardHeight = 0

    private var nestedScrollViewHeight = 0

    /**
     * Created on the first call to test and reused on later calls.
     */
    private var textRecognizer: TextRecognizeManager? = null

    override fun getResourceId(): Int = R.layout.fragment_home_main

    override fun bindView(view: View): FragmentHomeMainBinding {
        return FragmentHomeMainBinding.bind(view)
    }

    override fun getOldPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun getGptPresenter(): HomePresenter {
        return HomePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from a provider scoped to this fragment, not to the activity.
        vm = getFragmentViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun bindData() {
        binding?.vm = vm
        binding?.click = ClickProxy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the rest of the setup, and handleLiveData reads
        // marqueeChatview's height immediately.
        handleLiveData()
        // Registered here and removed in onDestroy, so imCallBack only runs while the fragment
        // exists.
        IMControlManager.instance.addCallBack(imCallBack)
        binding?.homeMessageView?.initView()
        binding?.staticMessageView?.initView()
        shareViewModel?.isBlePair?.value = false
        binding?.marqueeChatview?.apply {
            // Sizing is posted so that homeScrollView's measured height is read after a layout
            // pass rather than during onViewCreated.
            post {
                when (ApiManager.getServer()) {
                    "0" -> {
                        // 静态默认轮询直接占满父容器
                        var p = layoutParams
                        if (p == null) {
                            requestLayout()
                        } else {
                            p.height = binding?.homeScrollView?.measuredHeight!!
                            requestLayout()
                        }
                    }

                    "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                        var p = layoutParams
                        if (p != null) {
                            // For example, a scroll view measured at 1200 gives the chat view a
                            // height of 1065.
                            p.height = binding?.homeScrollView?.measuredHeight!! - 135
                        }
                        requestLayout()
                    }

                    else -> {
                        // Any other server value keeps the current height and only requests a new
                        // layout.
                        requestLayout()
                    }
                }
            }
        }

        // Sending first hides the soft keyboard, then hands data, type and bean to the message
        // view.
        binding?.chatControlV?.send = { data, type, bean ->
            // 收起键盘
            KeyboardWatcher.hideKeyboard(requireActivity())
            binding?.homeMessageView?.receiveData(data, type, bean)
        }

        binding?.homeMessageView?.setOnMessageStatus { i ->
            activity?.runOnUiThread {
                // A negative status passes true with the answering-try-later text; zero or
                // positive passes false.
                binding?.chatControlV?.setInputEditTextStatus(
                    i < 0,
                    getString(com.project.chatmodule.R.string.answring_try_later)
                )
            }
        }

        binding?.homeMessageView?.setOnDeviceStatus { i ->
            activity?.runOnUiThread {
                binding?.chatControlV?.disableInputEditText(
                    i < 0,
                    getString(com.project.chatmodule.R.string.device_offline)
                )
            }
        }

        binding?.chatControlV?.enableClick = {
            binding?.homeMessageView?.checkDeviceStatus()
        }

        binding?.homeMessageView?.setScroll {
            // Only a value of 0 scrolls the outer page along with the message list.
            if (0 == it) {
                // 消息主动滚动时，页面也滚动
                binding?.homeScrollView?.scroll()
            }
        }
        findBindRobot()
    }

    override fun onResume() {
        super.onResume()
        handlerScroll(true)
        Log.e("MainF  onResume")
    }

    override fun onPause() {
        super.onPause()
        handlerScroll(false)
        Log.e("MainF  onPause")
    }

    private fun handleLiveData() {
        // Losing the binding also clears the displayed messages and the cached device data.
        shareViewModel?.binded?.observe(viewLifecycleOwner) {
            if (it) {
                setVisibilityOnBindDevice(true)
            } else {
                setVisibilityOnBindDevice(false)
                binding?.homeMessageView?.clearData()
                CommonData.get().cleanDevicesData()
            }
        }

        shareViewModel?.keyboardVisible?.observe(viewLifecycleOwner) {
            // 键盘
            if (it) {
                // The banner pauses while the keyboard is shown and restarts when it hides.
                binding?.mainAtBanner?.pause()
            } else {
                binding?.mainAtBanner?.start()
            }
        }

        nestedScrollViewHeight = binding?.marqueeChatview?.height!!

        shareViewModel?.keyboardHeight?.observe(viewLifecycleOwner) {
            // 键盘
            LogUtils.d("键盘高度： $it")
            // The stored height makes each update move the bar only by the difference. For
            // example, 600 then 650 moves it up 600 and then 50 more. Hiding moves it back down by
            // the stored 650 and resets it to 0.
            if (it > 0) {
                // 输入框上移，滚动布局上移
                binding?.homeScrollView?.scroll()
                binding?.chatControlV!!.y -= it - keyboardHeight
                keyboardHeight = it
            } else {
                // 输入框下移
                binding?.chatControlV!!.y += keyboardHeight
                keyboardHeight = 0
            }
        }
    }

    private fun handlerScroll(autoScroll: Boolean) {
        // Animations start only when asked and the fragment is visible; otherwise both the banner
        // and the marquee stop.
        if (autoScroll && isVisible) {
            binding?.mainAtBanner?.start()
            binding?.marquee?.startFlipping()
        } else {
            binding?.mainAtBanner?.pause()
            binding?.marquee?.stopFlipping()
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("Main  setUserVisibleHint.... $isVisibleToUser")
        // On becoming hidden, the message view runs wrapAllData.
        if (!isVisibleToUser) {
            binding?.homeMessageView?.wrapAllData()
        }
        // setUserVisibleHint can arrive before the fragment is added, so scroll handling waits for
        // isAdded.
        if (isAdded) {
            handlerScroll(isVisibleToUser)
        }
    }

    private fun findBindRobot() {
        // Errors inside the coroutine go to the shared exception handler, and a null presenter
        // passes null on to handleDeviceInfo.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val deviceInfo = presenter?.findBindRobot()
            handleDeviceInfo(deviceInfo)
        }
    }

    override fun initData() {
        initViewEvent()
    }

    private fun test() {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.test)
        if (null == textRecognizer)
            textRecognizer = TextRecognizeManager()
        textRecognizer?.recognize(bitmap)
    }

    private fun initViewEvent() {
        //设置滚动文字内容
        binding?.marquee?.let {
            it.setData(vm?.initList(context)!!)
        }

        launch(CoroutineExceptionCapture.exceptionHandler) {
            // 请求轮播图
            val banners = if (ApiManager.getServer() == "0") {
                listOf(R.drawable.banner01, R.drawable.banner02, R.drawable.banner03)
            } else {
                presenter?.getCarouselList()
            }
            binding?.mainAtBanner?.also {
                // 设置banner的自定义样式
                it.setDelayedTime(5000)
                it.setIndicatorRes(
                    R.mipmap.ic_banner_default, R.mipmap.ic_banner_select
                )
                // Every page uses the same lazily created bannerAdapter.
                it.setPages(banners) { bannerAdapter }
            }
        }

    }

    private val bannerAdapter: BannerAdapter<String> by lazy {
        BannerAdapter()
    }

    // 绑定设备后处理
    private fun handleDeviceInfo(deviceInfo: RobotDeviceModel?) {
        // 已绑定设备情况
        if (null != deviceInfo && null != deviceInfo.data) {
            // The device counts as bound only when both deviceInfo and its data are non-null.
            setVisibilityOnBindDevice(true)
            // 获取设备sn
            deviceInfo.data?.let {
                // When data has no serialNumber of its own, the first entry of its list supplies
                // the saved serial number.
                if (null != it.serialNumber) {
                    // 保存当前设备的sn
                    SPUtil.saveSeriNum(it.serialNumber, context)
                } else {
                    SPUtil.saveSeriNum(it.list[0].serialNumber, context)
                }
                shareViewModel?.hasSerialNum?.setValue(true)
                // 设备信息缓存到本地
                CommonData.get().setDeviceInfo(it)
            }
        } else {
            // Without a device, the chat area is hidden and cached device data is dropped.
            setVisibilityOnBindDevice(false)
            CommonData.get().cleanDevicesData()
        }
    }

    /**
     * 聊天布局隐藏/显示
     *
     * @param isBand true 已绑定设备 false 未绑定设备
     */
    private fun setVisibilityOnBindDevice(isBand: Boolean) {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // The view changes run inside a coroutine launched on this fragment. When bound, only
            // the listed server values switch the message views. Any other value just hides
            // homeAddDevice.
            if (isBand) {
                binding?.homeAddDevice?.visibility = View.GONE
                when (ApiManager.getServer()) {
                    "0" -> {
                        // Static message data is initialised before the view is shown.
                        binding?.staticMessageView?.initData()
                        binding?.staticMessageView?.visibility = View.VISIBLE
                        binding?.homeMessageView?.visibility = View.GONE
                        binding?.chatControlV?.visibility = View.GONE
                        binding?.marquee?.visibility = View.VISIBLE
                        binding?.unbindTipView?.unbindTip?.visibility = View.GONE
                    }

                    "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                        // The live message view loads its initial data before becoming visible.
                        binding?.homeMessageView?.loadInitData()
                        binding?.staticMessageView?.visibility = View.GONE
                        binding?.homeMessageView?.visibility = View.VISIBLE
                        binding?.chatControlV?.visibility = View.VISIBLE
                        binding?.marquee?.visibility = View.VISIBLE
                        binding?.unbindTipView?.unbindTip?.visibility = View.GONE
                    }
                }

            } else {
                // Both message views are cleared as well as hidden, and the unbind tip is shown.
                binding?.homeAddDevice?.visibility = View.VISIBLE
                binding?.staticMessageView?.clearData()
                binding?.homeMessageView?.clearData()
                binding?.staticMessageView?.visibility = View.GONE
                binding?.homeMessageView?.visibility = View.GONE
                binding?.chatControlV?.visibility = View.GONE
                binding?.marquee?.visibility = View.GONE
                binding?.unbindTipView?.unbindTip?.visibility = View.VISIBLE
            }
        }
    }

    inner class ClickProxy {
        fun addDevice() {
            // When this saved flag is true, the dialog is skipped and the stored NET_PAIR_TYPE is
            // sent as the "flag" extra.
            if (SPUtils.getInstance()
                    .getBoolean("DOT_SHOW_NET_PAIR_ALERT_AGAIN")
            ) {
                val netType = SPUtils.getInstance()
                    .getInt("NET_PAIR_TYPE")
                // BACK_CODE is reset to 0 before navigating on both paths.
                CommonData.BACK_CODE = 0
                ARouter.getInstance().build("/device/DeviceActivity")
                    .withInt(
                        "flag",
                        netType
                    )
                    .navigation()
            } else {
                // Otherwise the dialog is shown, and the type the user picks closes it and becomes
                // the "flag" extra.
                netPairTypeDialog.showDialog()
                netPairTypeDialog.click = { type ->
                    netPairTypeDialog.dismissDialog()
                    CommonData.BACK_CODE = 0
                    ARouter.getInstance().build("/device/DeviceActivity")
                        .withInt(
                            "flag",
                            type
                        )
                        .navigation()
                }
            }
        }

        fun allDevices() {
            // This ends the fragment through finish rather than navigating anywhere.
            this@NewHomeFragment.finish()
        }
    }

    private val netPairTypeDialog: NetPairTypeDialog by lazy {
        NetPairTypeDialog(requireContext())
    }

    /**
     * Only messages of type "1000" with code 200 trigger a fresh findBindRobot, which updates the
     * bound state again.
     */
    private val imCallBack: (IMContent) -> Unit = {
        if ("1000" == it.messageType) {
            LogUtils.d("绑定设备回调： $it")
            if (200 == it.code) {
                findBindRobot()
            }
        }
    }

    override fun onDestroy() {
        // The shared values go back to false and 0 so that new LiveData observers are not replayed
        // this fragment's last state.
        shareViewModel?.keyboardVisible?.value = false
        shareViewModel?.keyboardHeight?.value = 0
        shareViewModel?.binded?.value = false
        shareViewModel?.hasSerialNum?.value = false
        binding?.homeMessageView?.onDestroy()
        // The callback is removed so IM messages no longer reach this destroyed fragment.
        IMControlManager.instance.removeCallBack(imCallBack)
        // Cancelling the fragment's coroutine scope stops pending device, banner and visibility
        // coroutines before the base teardown.
        cancel()
        super.onDestroy()
    }
}
