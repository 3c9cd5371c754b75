/*
 * Shows the outcome screen after a device-binding attempt, using extras from the host activity's
 * intent to choose the background, tip text and button labels. initData reads those extras and
 * wires two buttons. The main button goes home or opens the KuGou login route, depending on
 * isGoMain. IM messages of type "2005", arriving through callBack, and the delayed runnable both
 * pick the next step. Both also rewrite the button label through handlerBtn, which stores its code
 * in the shared CommonData.BACK_CODE.
 */
package com.project.device_module.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.dcalibrary.DCAManager
import com.project.device_module.R
import com.project.device_module.databinding.DeviceFragmentSuccessBinding
import com.project.device_module.model.MusicSourceModel
import com.project.device_module.newdevice.ui.AuthCodeFragment
import com.project.device_module.presenter.BaseDevicePresenter
import com.project.device_module.presenter.DevicePresenter
import com.project.device_module.presenter.DevicePresenterOld
import com.project.device_module.ui.activity.DeviceActivity
import com.project.globalinfolibrary.CommonData
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager

class ResultFragment :
    BaseMvpFragment<BaseDevicePresenter, DeviceFragmentSuccessBinding>() {


    /**
     * Starts true, but initData replaces it with the "result" extra, which falls back to false
     * when absent.
     */
    private var hasConfigSuccess = true
    private var serialNum = ""

    override fun getResourceId(): Int {

        return R.layout.device_fragment_success
    }

    override fun bindView(view: View): DeviceFragmentSuccessBinding {
        return DeviceFragmentSuccessBinding.bind(view)
    }

    override fun getOldPresenter(): BaseDevicePresenter {

        return DevicePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseDevicePresenter {

        return DevicePresenter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    private var uid: String? = null
    /**
     * Extra defaults to 1, so only an explicit 0 hides the password button on failure and sends
     * the hasPwd=false flow.
     */
    private var unbindAuthCode = 0
    override fun initData() {
        hasConfigSuccess = activity?.intent?.getBooleanExtra("result", false) ?: false
        uid = activity?.intent?.getStringExtra("uid") ?: ""
        unbindAuthCode = activity?.intent?.getIntExtra("unbindAuthCode", 1) ?: 1
        serialNum = activity?.intent?.getStringExtra("serialNum") ?: ""
        val mobile = activity?.intent?.getStringExtra("mobile") ?: ""

        val title = getString(if (hasConfigSuccess) R.string.device_bind_success else R.string.device_bind_Failed)

        if (!hasConfigSuccess) {
            binding?.fragmentContainer?.setBackgroundResource(R.mipmap.ic_d_wifi_failed)
            // Substitutes the mobile extra for every "#mobile" placeholder in the HTML tip;
            // LinkMovementMethod on the next line makes its links clickable.
            binding?.deviceFgTipTv?.text = Html.fromHtml(getString(R.string.html_bind_tip).replace(Regex("#mobile"), mobile))
            binding?.deviceFgTipTv?.movementMethod = LinkMovementMethod.getInstance()

            // Code 0 matches no case in handlerBtn, so the button reads device_go_home.
            handlerBtn(true, 0)
            isGoMain = true

        } else {
            isGoMain = true
            handlerBtn(true, 3)
            binding?.fragmentContainer?.setBackgroundResource(R.mipmap.ic_d_wifi_success)

            if (!TextUtils.isEmpty(uid)) {
                SPUtil.getToken(context)
            }
            context?.let {
                DCAManager.getInstance().bindSmartHome(it)
            }
        }

        setTitle(
            R.mipmap.ic_n_login_left,
            title,
            resources.getColor(R.color.color_white)
        )
        setTopPadding(binding?.topRl!!)
        //前往点击
        binding?.deviceFgBtnTv?.viewOnClick {
            if (isGoMain)
                toMain()
            else {
                gotoKuGou()
            }
        }

        // On failure with unbindAuthCode 0 the button is hidden, so the first click branch below
        // is reached only after a successful bind.
        if (!hasConfigSuccess) {
            if (unbindAuthCode == 0) {
                binding?.deviceFgPwdTv?.visibility = View.GONE
            } else {
                binding?.deviceFgPwdTv?.text = getString(R.string.Untie_the_password)
            }
        } else {
            binding?.deviceFgPwdTv?.text = getString(R.string.device_pwd_set_bind)
        }
        binding?.deviceFgPwdTv?.viewOnClick {

            // Request code 1001 ties these launches to onActivityResult, which goes to the main
            // screen on RESULT_OK.
            if (unbindAuthCode == 0) {
                StartActivityEngine.internalStartActivityForResult(
                    this, DeviceActivity::class.java, 1001, arrayOf<Pair<String, Any?>>("type" to 6, "hasPwd" to false)
                )
            } else if (hasConfigSuccess) {
                StartActivityEngine.internalStartActivityForResult(
                    this,
                    DeviceActivity::class.java,
                    1001,
                    arrayOf<Pair<String, Any?>>(
                        "type" to 6,
                        "hasPwd" to true
                    )
                )
            } else {
                // Failure with an unbind code: the dialog receives the serial number, and a
                // successful result closes this screen through onAutoResult.
                val instance = AuthCodeFragment.getInstance()
                instance.serialNumber = serialNum
                instance.onResult = this::onAutoResult
                instance.show(childFragmentManager, "authCode")
            }
        }

    }

    fun onAutoResult(success: Boolean) {
        if (success)
            finish()
    }

    internal var isGoMain = false
    /**
     * Reacts only to messageType "2005" and hops to the UI thread before touching views. It first
     * cancels the pending runnable, so a reply that arrives in time stops the timeout path. A
     * "success" result shows label 3; anything else shows the home label and opens KuGou.
     */
    private val callBack: (IMContent) -> Unit = {
        if ("2005" == it.messageType) {
            activity?.runOnUiThread {
                cancelTimeOut(runnable)
                isGoMain = true
                Log.e("msg.....aaaaa 启动去酷狗  " + it.result + " ")
                if ("success" == it.result) {
                    toast(this@ResultFragment, R.string.addDevice_scan_bindSuccess)
                    handlerBtn(true, 3)
                } else {

                    toast(this@ResultFragment, R.string.addDevice_scan_bindFailed)

                    handlerBtn(true, 0)
                    gotoKuGou()
                }
            }
        }
    }

    // 获取酷狗软token成功后，等待IM云端长链接，若超时无返回则默认绑定失败
    internal val runnable = Runnable {
        // A null context means the fragment is no longer attached, so the UI work below is
        // skipped.
        if (context == null) {
            return@Runnable
        }
        handlerBtn(true, 0)
        gotoKuGou()
    }

    private fun setKuGouInfo(d: MusicSourceModel?) {
        // Missing model, uid or token sends the user to KuGou, and isGoMain=false makes later
        // main-button clicks open KuGou again with label 4.
        if (d == null || TextUtils.isEmpty(d.getData()?.musicSource?.uid) || TextUtils.isEmpty(
                d.getData()?.musicSource?.token
            )
        ) {
            gotoKuGou()
            isGoMain = false
            handlerBtn(true, 4)

        } else {
            context?.let {
                // The serial number comes from SPUtil rather than the serialNum extra.
                IMControlManager.getInstance().bindKuGou(
                    SPUtil.getSeriNum(it),
                    d.getData()?.musicSource?.uid,
                    d.getData()?.musicSource?.token,
                    d.getData()?.musicSource?.mobile
                )
            }

            // Pairs with the cancelTimeOut call in callBack; whichever runs first decides the
            // outcome.
            requestTimeOut(runnable)
            isGoMain = true
        }
    }

    /**
     * backCode is written to the shared CommonData.BACK_CODE before the label is picked, so other
     * code reading it sees the same value. Codes 1 to 4 map to labels; any other value, such as 0,
     * gives device_go_home.
     */
    internal fun handlerBtn(isOk: Boolean, backCode: Int) {
        CommonData.BACK_CODE = backCode
        binding?.deviceFgBtnTv?.isEnabled = isOk
        binding?.deviceFgBtnTv?.setTextColor(resources.getColor(R.color.white))
        binding?.deviceFgBtnTv?.text = when (CommonData.BACK_CODE) {
            1 -> getString(R.string.addDevice_backMine_tips)
            2 -> getString(R.string.addDevice_backSkill_tips)
            3 -> getString(R.string.device_start_ok)
            4 -> getString(R.string.user_kugou_Third_activation)
            else -> getString(R.string.device_go_home)
        }
    }

    /** 前往酷狗音乐 */
    internal fun gotoKuGou() {
        val userName = SPUtil.getUserName(context)
        // uid is the intent value read in initData; mobile comes from the stored user name, not
        // from the mobile extra.
        ARouter.getInstance().build("/login/KuGouActivity")
            .withInt("token", 1001)
            .withString("uid", uid)
            .withString("mobile", userName)
            .withBoolean("isCanBack", false)
            .navigation()
    }

    private fun toMain() {
        ARouter.getInstance().build("/main/MainActivity").navigation()
        finish()
    }

    override fun onStart() {
        super.onStart()
        // callBack is one stored lambda, so removing it before adding keeps a single registration
        // even though onViewCreated already added it.
        IMControlManager.getInstance().removeCallBack(callBack)
        IMControlManager.getInstance().addCallBack(callBack)
    }

    override fun onStop() {
        super.onStop()
        // While stopped, IM replies are not handled, but the runnable stays pending until
        // onDestroy cancels it.
        IMControlManager.getInstance().removeCallBack(callBack)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeOut(runnable)
    }


    fun backEvent() {
        // After a successful bind, back goes to the main screen; after a failure it only closes
        // this screen.
        if (hasConfigSuccess) {
            toMain()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            toMain()
        }
    }
}
