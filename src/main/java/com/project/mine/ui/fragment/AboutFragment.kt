/*
 * Runs the About screen: it shows the app version, copies the two social handles to the clipboard,
 * opens the dialer and a settings page, and drives two confirmation flows. `initData` sets the
 * title and padding, registers the sign-out observer, wires the views and subscribes to
 * `RxClearDevice` on `RxBus`. Five quick logo presses show the factory-reset dialog, which posts a
 * clear request and waits for an `RxClearDevice` reply. Account clearing goes through two dialogs
 * and then a view-model call in the fragment's coroutine scope, whose result arrives through
 * LiveData. `onDestroy` cancels that scope and drops the bus subscription.
 */
package com.project.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.RxClearDevice
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxConsumer
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.mine.R
import com.project.mine.databinding.UserFragmentMineAboutBinding
import com.project.mine.ui.activity.SettingActivity
import com.project.mine.ui.widget.HandlerHtmlText
import com.project.mine.viewModel.AboutViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AboutFragment : BaseMvpFragment<ABasePresenter, UserFragmentMineAboutBinding>() {

    private var clearDialog: ShowTipDialog? = null
    private var viewModel: AboutViewModel? = null
    /**
     * Uptime timestamps of logo presses in the current counting window, oldest first.
     */
    private val listEvent: MutableList<Long> by lazy { arrayListOf() }
    private val clickNum = 5
    private val maxTime = 3500
    /**
     * Built lazily on first use in `initViewEvent`, because it needs an attached context.
     */
    private val showTipDialog: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }
    override fun getOldPresenter(): ABasePresenter? {
        return null
    }

    override fun getGptPresenter(): ABasePresenter? {
        return null
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_mine_about
    }

    override fun bindView(view: View): UserFragmentMineAboutBinding {
        return UserFragmentMineAboutBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that `observe()` in `initData` finds a non-null view model; if it were
        // null, no sign-out observer would be registered.
        viewModel = getFragmentViewModelProvider(this)[AboutViewModel::class.java]
    }

    override fun initData() {
        setTitle(getString(R.string.user_about_title))
        setTopPadding(binding?.topRl!!)
        observe()
        initViewEvent()
        registerEvent()
    }

    private fun registerEvent() {
        RxBus.getInstance().subscribe(this, RxClearDevice::class.java, object : RxConsumer<RxClearDevice>() {
            override fun handler(t: RxClearDevice) {
                // A null code, which is what this fragment posts when the user confirms the reset,
                // is ignored. Code 200 unbinds the stored device id, clears device data and leaves
                // the screen. Any other code only shows a failure toast.
                when (t.code) {
                    null -> {
                    }
                    200 -> {
                        DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
                        CommonData.get().cleanDevicesData()
                        closeLoading()
                        show(R.string.device_unbind_success)
                        finish()
                    }
                    else -> {
                        show(R.string.device_unbind_failed)
                    }
                }
            }
        })
    }

    private fun initViewEvent() {
        HandlerHtmlText(binding?.userFgAboutMsgTv!!).setValueTwo()
        showTipDialog.setDialogStyle(
            getString(R.string.dialog_tip_title),
            getString(R.string.dialog_reset_factory),
            true, getString(R.string.user_cancel), getString(R.string.user_confirm)
        )
        // A confirmation (true) shows the loading view and posts a clear request with a null code;
        // the result comes back through `registerEvent`.
        showTipDialog.setClickEvent {
            if (it) {
                showLoading()
                RxBus.getInstance().post(RxClearDevice(null))
            }
        }
        //已有设备序列号时，在maxTime内连续点击logo clickNum次后弹出恢复出厂设置提示
        binding?.userFgAboutLogoIv?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && !TextUtils.isEmpty(SPUtil.getSeriNum(this.context))) {
                // Example: presses at 0, 500, 1000, 1500 and 2000 ms are each within 3500 ms of
                // the first, so all are stored. At five entries, 2000 − 0 < 3500, so the list is
                // emptied and the dialog shows. A press 3500 ms or more after the first empties
                // the list without recording that press, so counting restarts on the following
                // press.
                val size = listEvent.size
                val time = SystemClock.uptimeMillis()
                if (size == 0) {
                    listEvent.add(time)
                } else {
                    if (time - listEvent[0] >= maxTime) {
                        listEvent.clear()
                    } else {
                        listEvent.add(time)
                    }
                }
                if (listEvent.size == clickNum) {
                    if (listEvent[clickNum - 1] - listEvent[0] < maxTime) {
                        listEvent.clear()
                        showTipDialog.showDialog()
                    } else {
                        listEvent.removeAt(0)
                    }
                }
            }
            // Returning true consumes every touch event on the logo, so the listener set on the
            // next line gets no events.
            true
        }
        binding?.userFgAboutLogoIv?.viewOnClick { }
        binding?.userFgAboutTelRl?.viewOnClick {
            callTel(binding?.userFgAboutTelTv?.text.toString())
        }
        binding?.userFgAboutWeChatRl?.viewOnClick {
            show(R.string.toast_copy_to_wx)
            val copyString = binding?.userFgAboutWeChatTv?.text.toString()
            // `setPrimaryClip` replaces whatever the clipboard held with the handle text.
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, copyString))
        }
        binding?.userFgAboutWeiBoRl?.viewOnClick {
            show(R.string.toast_copy_to_wb)
            val copyString = binding?.userFgAboutWeiBoTv?.text.toString()
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, copyString))
        }
        binding?.userFgAboutVersionTv?.setText(CommonData.get().getVersionName())

        binding?.userFgAboutNewsRl?.viewOnClick {
            activity?.let { it1 ->
                StartActivityEngine.internalStartActivity(
                    it1,
                    SettingActivity::class.java,
                    arrayOf(Pair("type", 4))
                )
            }
        }
        //退出账号
        binding?.userFgAboutSignoutRl?.viewOnClick {
            // Signing out is refused while a serial number is stored; the user is asked to unbind
            // the device first.
            if (SPUtil.getSeriNum(requireContext()) != null) {
                toast(this,R.string.unbind_device_tip)
            } else {
                showClearUserDialog()
            }
        }
    }

    private fun callTel(phoneNum: String) {
        try {
            // `ACTION_DIAL` opens the dialer with the number filled in but places no call. A
            // failure, such as no activity handling the intent, is printed and ignored.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNum")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        // Cancelling the fragment's scope stops a pending sign-out request, and unregistering
        // stops bus events from reaching a destroyed fragment.
        this.cancel()
        RxBus.getInstance().unRegister(this)
        super.onDestroy()
    }


    private fun show(stringId: Int) {
        val msg = getString(stringId)
        toast(this,msg)
    }

    private fun showClearUserDialog() {
        // One dialog instance is reused. Its style and click handler are reset on each call
        // because `confirmClearUserDialog` overwrites both on the same instance.
        if (clearDialog == null) {
            clearDialog = ShowTipDialog(requireContext())
        }
        clearDialog?.setDialogStyle(
            " ",
            getString(R.string.clear_info)
        )
        clearDialog?.setClickEvent { it ->
            if (it) confirmClearUserDialog()
        }
        clearDialog?.showDialog()
    }

    private fun confirmClearUserDialog() {
        // Second step of the same dialog. Here `signOut` runs only when the callback passes false,
        // while the first step proceeds on true.
        clearDialog?.setDialogStyle(
            getString(R.string.clear_remind),
            getString(R.string.clear_remind_tip),
            false,
            getString(R.string.clear_remind_confirm),
            getString(R.string.clear_remind_cancel)
        )
        clearDialog?.setClickEvent { it ->
            if (!it) {
                signOut()
            }
        }
        clearDialog?.showDialog()
    }

    private fun signOut() {
        // The request is sent with an empty parameter map. Errors thrown in the coroutine go to
        // the shared exception handler.
        val map = ArrayMap<String, String>()
        this.launch(CoroutineExceptionCapture.exceptionHandler) {
            viewModel?.signOut(map)
        }
    }

    private fun observe() {
        // The fragment is the lifecycle owner. A true result toasts success and clears the
        // account; false only toasts failure.
        viewModel?.signOut?.observe(this, Observer<Boolean> {
            if (it) {
                toast(this, getString(R.string.clear_complete))
                clearAccount()
            } else {
                toast(this, getString(R.string.clear_fail))
            }
        })
    }

    /**
     * 清除账号
     */
    private fun clearAccount() {
        finish()
        // After closing the screen, the shared view model's flag is set to true so its observers
        // learn the account was cleared.
        shareViewModel?.signOut?.value = true
    }


}
