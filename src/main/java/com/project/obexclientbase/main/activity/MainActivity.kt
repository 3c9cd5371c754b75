/*
 * Main screen that ties account sign-out, instant-messaging callbacks, broadcast receivers and the
 * OTA check to the activity lifecycle. onCreate watches the shared logout, signOut and forceLogout
 * flags and sends them to logout or forceLogout. initData registers the receivers and RxBus
 * subscriptions, starts IM in a coroutine, adds the message callback, then asks the view model to
 * run the OTA check through the presenter built in onCreateView. onDestroy resets the shared flags
 * and undoes the registrations, and the isFinish flag set by finish decides whether RxBus is torn
 * down there.
 */
package com.project.obexclientbase.main.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.chatmodule.service.KeyboardWatcher
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxConsumer
import com.project.commonlibrary.rxbus.RxInitData
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.AccountManageUtil
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.globalinfolibrary.VersionModel
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.obexclientbase.ObexApplication
import com.project.commonlibrary.RxClearDevice
import com.project.obexclientbase.main.receiver.LocalReceiver
import com.project.obexclientbase.main.receiver.NetReceiver
import com.project.obexclientbase.main.viewModel.MainViewModel
import com.project.otalibrary.presenter.OtaPresenter
import com.trello.rxlifecycle4.LifecycleProvider

import kotlinx.coroutines.launch

/**
 * describe: 首页
 */
class MainActivity : BottomNavigationBarActivity(), OtaPresenter.IOTAView {

    private val loginReceiver: LocalReceiver by lazy {
        LocalReceiver()
    }

    private val netReceiver: NetReceiver by lazy {
        NetReceiver()
    }

    private var isFinish = false

    private var keyboardWatcher: KeyboardWatcher? = null

    private var forceLogoutDialog: ShowTipDialog? = null

    private var mainViewModel: MainViewModel? = null

    private var otaPresenter: OtaPresenter? = null

    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //解决异常重启而导致多个实例的问题
        if (savedInstanceState != null && ObexApplication.oBexApp.checkUnityView()) {
            // Returning here skips the view model and observer setup, so a restored duplicate
            // registers no observers. finish also sets isFinish, so onDetach leaves RxBus alone.
            finish()
            return
        }
        mainViewModel = getActivityViewModelProvider(this)[MainViewModel::class.java]
        // Each shared flag acts only when it turns true. onDestroy sets all three back to false.
        getShareViewModel()?.logout?.observe(this, {
            if (it) {
                logout()
            }
        })
        getShareViewModel()?.signOut?.observe(this, {
            if (it) {
                logout()
            }
        })
        getShareViewModel()?.forceLogout?.observe(this, {
            if (it) {
                forceLogout(null)
            }
        })
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // onCreateView runs for every inflated view, so the presenter is replaced each time.
        // initData dereferences it with !!, so it relies on at least one view having been inflated
        // first.
        otaPresenter = OtaPresenter(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun handleUI(position: Int) {
    }

    /**
     * The lambda is kept in a val so that onDetach can remove the same instance it added. A
     * message is handled only when both the serial number and the token are stored and the app is
     * in the foreground.
     */
    private val callBack: (IMContent) -> Unit = { imContent ->
        val applicationContext = ObexApplication.oBexApp.applicationContext
        if (!TextUtils.isEmpty(SPUtil.getSeriNum(applicationContext)) && !TextUtils.isEmpty(
                SPUtil.getToken(
                    applicationContext
                )
            )
        ) {
            if (!AppUtils.isAppForeground()) {
                Log.e("已处在后台，不用处理消息了")
            } else {
                // Type codes are compared as strings, and any type not listed is ignored.
                when (imContent.messageType) {
                    "1001" -> {  //智能家居解绑设备
                        // Runs on the UI thread and unbinds the id that an earlier "2004" message
                        // stored under ddsDeviceId.
                        runOnUiThread {
                            CommonData.get().cleanDevicesData()
                            DCAManager.getInstance()
                                .unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
                        }
                    }
                    "2004" -> {//返回智能家居id ，进行绑定
                        // The id is stored even when empty, but binding is only tried for a
                        // non-empty id.
                        SPUtils.getInstance().put("ddsDeviceId", imContent.result)
                        LogUtils.d("收到智能家居设备id：${imContent.result}")
                        if (!TextUtils.isEmpty(imContent.result)) {
                            DCAManager.getInstance().dcaBindDevice(imContent.result)
                        }
                    }
                    "2010" -> {
                        LogUtils.d("收到智能家居重发authcode指令")
                        DCAManager.getInstance().getDCAAuthCode({
                            LogUtils.d("获取authcode成功: ${it}")
                            // Here this is the activity, since the lambda is a property of
                            // MainActivity.
                            DCAManager.getInstance().sendCodeToDevice(it, "true", this)
                        }, {
                            LogUtils.d("获取authcode失败: ${it}")
                        })
                    }
                    "5000" -> {
                        Log.e("来自服务器的消息........ ${imContent.code}")
                        runOnUiThread {
                            // Posts the message code. The subscriber in registerAction clears
                            // device data only when that code is null.
                            RxBus.getInstance().post(RxClearDevice(imContent.code))
                        }
                    }
                    "2007" -> {
                        Log.e("msg..... 启动去酷狗 $imContent")
                        gotoKuGou()
                    }
                }
            }
        } else {
            Log.e("msg ,,,, 收到了无效的消息。。。")
        }
    }

    private fun gotoKuGou() {
        // The stored value is cast to String?, so a non-string value would throw
        // ClassCastException.
        val uid = SPUtil.getObjectData<Any?>(this@MainActivity, SPUtil.DEVICEUUID)
        val mobile = SPUtil.getUserName(this@MainActivity)
        ARouter.getInstance().build("/login/KuGouActivity")
            .withString("uid", uid as String?).withString("mobile", mobile).navigation()
    }

    override fun initData() {
        getPresenter()?.linkDCAAccount()
        registerAction()
        // initIM runs in a coroutine, and the callback is added right after without waiting for
        // it.
        this.launch(CoroutineExceptionCapture.exceptionHandler) {
            IMControlManager.instance.initIM(application)
        }
        IMControlManager.instance.addCallBack(callBack)
        // The view model reports back through otaResult.
        mainViewModel?.ota(this, otaPresenter!!)
    }

    override fun otaResult(t: VersionModel?) {
        // A null result means no version info, so the OTA state is set to false.
        if (t == null) {
            mainViewModel?.setOta(false)
        } else {
            mainViewModel?.handleOta(t)
        }
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun getLifecycleProvider(): LifecycleProvider<*> {
        return this
    }

    private fun registerAction() {
        // Pushes keyboard visibility and height into the shared view model for other screens to
        // observe.
        keyboardWatcher = KeyboardWatcher(this) { keyboardVisible, height ->
            getShareViewModel()?.keyboardVisible?.value = keyboardVisible
            getShareViewModel()?.keyboardHeight?.value = height
        }
        /*注册登录广播*/
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loginReceiver, IntentFilter("com.oBexx.project.login"))
        /*注册网络变化广播*/
        val filter = IntentFilter()
        // Connectivity changes go to NetReceiver through a system-wide registration, while the
        // login broadcast above stays app-local.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netReceiver, filter)

        RxBus.getInstance().subscribe(this, RxClearDevice::class.java,
            object : RxConsumer<RxClearDevice>() {
                override fun handler(t: RxClearDevice) {
                    // An RxClearDevice carrying a code, as posted for "5000" messages, is ignored
                    // here.
                    if (t.code == null) {
                        mainViewModel?.clearDeviceData(this@MainActivity)
                    }
                }
            })
        RxBus.getInstance().subscribe(this, RxInitData::class.java,
            object : RxConsumer<RxInitData>() {
                override fun handler(t: RxInitData?) {
                    // tip may be null, and forceLogout then falls back to the default string.
                    forceLogout(t?.tip)
                }
            })
    }

    private fun unRegister() {
        /*取消登录广播*/
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        /*取消网络变化广播*/
        unregisterReceiver(netReceiver)
    }

    override fun finish() {
        // Marks a deliberate finish so that onDetach skips the RxBus teardown.
        isFinish = true
        super.finish()
    }

    override fun onDestroy() {
        /*销毁后,初始化*/
        getShareViewModel()?.logout?.value = false
        getShareViewModel()?.forceLogout?.value = false
        getShareViewModel()?.signOut?.value = false
        onDetach()
        super.onDestroy()
        Log.e("Main.... onDestroy")
    }

    private fun onDetach() {
        unRegister()
        IMControlManager.instance.removeCallBack(callBack)
        IMControlManager.instance.onDestroy()
        // RxBus is fully torn down only when the activity is destroyed without finish(). The
        // logout path already calls RxBus onDestroy itself.
        if (!isFinish) {
            RxBus.getInstance().unRegister(this)
            RxBus.getInstance().onDestroy()
        }
    }

    /**
     * 监听键盘
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the user to the home screen instead of closing the activity. Other keys
        // return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return false
    }

    private fun logout() {
        // Clears cached user data and the token before the login screen opens, so nothing stale
        // survives. The task flags are passed to the login route as an int extra named flag.
        CommonData.get().cleanUserInfoModel()
        AccountManageUtil.clearToken()
        RxBus.getInstance().onDestroy()
        ARouter.getInstance().build("/login/LoginActivity")
            .withInt("flag", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }

    private fun forceLogout(detail: String?) {
        LogUtils.e("================强制退出===============")
        // The dialog is built once and reused. Later calls only show it again, so a different
        // detail text passed later is not applied.
        if (forceLogoutDialog == null) {
            // It is hosted by the current top activity, which may not be this one.
            forceLogoutDialog = ShowTipDialog(ActivityUtils.getTopActivity())
            forceLogoutDialog?.setDialogStyle(
                getString(com.project.commonlibrary.R.string.dialog_tip_title),
                if (detail.isNullOrEmpty()) getString(com.project.mine.R.string.force_logout) else detail,
                false,
                btnStr = getString(com.project.skill.R.string.user_ok)
            )//强制退出弹框
            forceLogoutDialog?.setDefaultRightBtn()
            // Confirming runs the same logout path as the shared logout flag.
            forceLogoutDialog?.setClickEvent {
                logout()
            }
        }
        forceLogoutDialog?.showDialog()
    }
}
