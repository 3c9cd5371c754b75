/*
 * Runs the password login screen. It fills the phone and password fields from SPUtil and blocks
 * every login attempt until the agreement radio button is checked. It then sends phone, email,
 * WeChat or QQ credentials through the presenter. Every successful path ends in setTokenData,
 * which either reopens LoginActivity with type 7 or shows a success toast and clears the task to
 * start the main screen. Other links reopen LoginActivity with other type values. Two flags keep
 * the checked state of the two radio buttons, because their clicks toggle them by hand.
 */
package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentLoginPwdBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.viewModel.LoginPwdViewModel
import com.project.login.widget.HandlerHtmlText
import com.project.thirdloginlib.concrete.QQLogin
import com.project.thirdloginlib.concrete.WXLogin
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginPwdFragment : BaseMvpFragment<BaseLoginPresenter, FragmentLoginPwdBinding>() {
    /**
     * Set in onCreate from the fragment-scoped provider and read by initData to set the layout's
     * vm; onDestroy drops it.
     */
    private var viewModel: WeakReference<LoginPwdViewModel>? = null

    /**
     * Mirrors the remember-credentials radio button; when true, the submit handler writes phone
     * and password to SPUtil.
     */
    private var recordSelected = false
    /**
     * Mirrors the agreement radio button; checkPrivacy refuses every login path while it is false.
     */
    private var select = false
    /**
     * Set to "wx" or "qq" just before a third-party login so setTokenData can forward it to the
     * type 7 page; stays empty for phone and email login.
     */
    private var loginType:String?=""

    /**
     * Built on first use from the hosting activity, so it needs an attached fragment; doQQ and
     * activityResult share this one instance.
     */
    private val qqLogin: QQLogin by lazy { QQLogin(requireActivity()) }
    private val wxLogin: WXLogin by lazy { WXLogin(requireActivity()) }

    private var handlerLinkText: WeakReference<HandlerHtmlText>? = null

    override fun getResourceId(): Int {
        return R.layout.fragment_login_pwd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = WeakReference(getFragmentViewModelProvider(this).get(LoginPwdViewModel::class.java))
    }

    override fun bindView(view: View): FragmentLoginPwdBinding {
        return FragmentLoginPwdBinding.bind(view)
    }

    /**
     * Either this factory or getGptPresenter supplies the presenter, and BaseMvpFragment decides
     * which; both return BaseLoginPresenter, so the calls below work with either.
     */
    override fun getOldPresenter(): BaseLoginPresenter {
        return LoginPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseLoginPresenter {
        return LoginPresenter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    internal fun setTokenData(data: TokenModel) {
        //type为1且未绑定手机号时，进入type为7的登录页
        if ((data.type == 1) && (data.data?.isHasPhone == false)) {
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it, LoginActivity::class.java, arrayOf(
                        "type" to 7,
                        "openId" to data.data?.openid,
                        "loginType" to loginType
                    )
                )
            }
        } else {
            // Every other case lands here, including type 1 with a null data block, because a null
            // isHasPhone is not equal to false.
            succeed(data.data?.access_token, data.data?.userId)
        }
    }

    private fun succeed(accessToken: String?, userId: String?) {
        toast(this, getString(R.string.user_login_success))
        // NEW_TASK together with CLEAR_TASK leaves the main screen as the only activity, so Back
        // does not return to login.
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
        finish()
    }

    override fun initData() {
        binding?.vm = viewModel?.get()
        binding?.click = ClickProxy()
    }

    private fun initView() {
        // Falls back to an empty string so setText never receives null.
        val userName = SPUtil.getUserName(context) ?: ""
        binding?.userFgLoginPwdLayout?.uvFgPwdPhoneEt?.setText(userName)
        binding?.userFgLoginPwdLayout?.uvFgPwdPwdEt?.setPassword(SPUtil.getString(context, SPUtil.LOGIN_PWD) ?: "")

        // The !! throws if binding is still null at this point.
        handlerLinkText = WeakReference(HandlerHtmlText(binding!!.uvFgTipMsgTv))
        handlerLinkText?.get()?.setValue()

        binding?.userFgLoginPwdLayout?.uvFgVfCodeTv?.viewOnClick {
            // Passes the trimmed current input as mobile to the type 13 page, then closes this
            // screen.
            val mobile = binding?.userFgLoginPwdLayout?.uvFgPwdPhoneEt?.text?.trim().toString()
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it, LoginActivity::class.java, arrayOf(
                        "type" to 13,
                        "mobile" to mobile
                    )
                )
            }
            finish()
        }

        binding?.userFgLoginPwdLayout?.uvTipSelectRb?.viewOnClick {
            val rb = it as RadioButton
            // The click flips both the flag and the button by hand: the first tap takes
            // recordSelected from false to true and checks it, and the second tap reverses both.
            if (recordSelected) {
                rb.isChecked = false
                recordSelected = false
            } else {
                rb.isChecked = true
                recordSelected = true
            }
        }

        // Toggled the same way as the remember button; checkPrivacy reads this flag.
        binding?.uvFgTipSelectRb?.viewOnClick {
            val rb = it as RadioButton
            if (select) {
                rb.isChecked = false
                select = false
            } else {
                rb.isChecked = true
                select = true
            }
        }


        // Both third-party buttons first pass checkPrivacy, then record loginType before the login
        // helper starts.
        binding?.thirdLoginView?.wxLogin = {
            if (checkPrivacy()) {
                loginType = "wx"
                doWechat()
            }
        }
        binding?.thirdLoginView?.qqLogin = {
            if (checkPrivacy()) {
                loginType = "qq"
                doQQ()
            }
        }

        binding?.userFgLoginPwdLayout?.uvFgPwdSubmitTv?.viewOnClick {
            if (checkPrivacy()) {
                val phone = binding?.userFgLoginPwdLayout?.uvFgPwdPhoneEt?.text.toString()
                val password = binding?.userFgLoginPwdLayout?.uvFgPwdPwdEt?.getPassword() ?: ""
                // Credentials are saved before any validation, so they are written even when the
                // input is later rejected as neither a phone number nor an email.
                if (recordSelected) {
                    SPUtil.saveUserName(phone, context)
                    SPUtil.saveString(context, SPUtil.LOGIN_PWD, password)
                }

                // The handler given to CoroutineExceptionCapture closes the loading indicator if
                // the login throws.
                launch(CoroutineExceptionCapture.exception("登录") { closeLoading() }) {
                    // Phone is tried before email. Only this branch shows loading, and it waits
                    // 300 ms after setTokenData before closing it. A null TokenModel skips
                    // setTokenData.
                    if (Regexs.isPhone(phone)) {
                        showLoading()
                        presenter?.doLogin(phone, password)?.let { setTokenData(it) }
                        delay(300)
                        closeLoading()
                    } else if (Regexs.isEmail(phone)) {
                        presenter?.doEmailLogin(phone, password)?.let { setTokenData(it) }
                    } else {
                        // Input matching neither pattern only shows an error toast, and no request
                        // is sent.
                        toast(this@LoginPwdFragment, getString(R.string.user_phone_email_error))
                    }
                }
            }

        }

        //注册页带入的是初始化时保存的用户名
        binding?.lgNewUserRegTv?.setOnClickListener {
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it, LoginActivity::class.java, arrayOf(
                        "type" to 10,
                        "mobile" to userName
                    )
                )
            }
        }

        binding?.userFgLoginPwdLayout?.uvFgPwdSwitchVersionTv?.setText(ApiManager.appName())
        binding?.userFgLoginPwdLayout?.uvFgPwdSwitchVersionLl?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it, LoginActivity::class.java, arrayOf("type" to 15)
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Also cleared in onDestroy, so any later use must treat it as possibly null.
        handlerLinkText = null
    }

    private fun doWechat() {
        // The first callback receives the code, cast to String, and delayDoTask defers the
        // presenter call; the second callback toasts the failure message.
        wxLogin.login({ code ->
            delayDoTask {
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    presenter?.doWechat(code as String)?.let { setTokenData(it) }
                }
            }
        }, {
            toast(this@LoginPwdFragment, it)
        })
    }

    private fun doQQ() {
        qqLogin.login({
            // The success payload must be a JSONObject. optString yields an empty string for a
            // missing openid or access_token, and that value is passed on to the presenter as it
            // is.
            val json = it as JSONObject
            val openid = json.optString("openid")
            val accessToken = json.optString("access_token")
            launch(CoroutineExceptionCapture.exceptionHandler) {
                presenter?.doQQ(accessToken, openid)?.let { setTokenData(it) }
            }
        }, {
            toast(this@LoginPwdFragment, it)
        })
    }

    /**
     * Returns the value of select and toasts a hint when it is false, so callers can use the
     * result directly as a guard.
     */
    private fun checkPrivacy(): Boolean {
        return if (!select) {
            toast(this@LoginPwdFragment, getString(R.string.ck_tip_error))
            false
        } else {
            true
        }
    }

    /**
     * Called from outside to hand activity results to the shared qqLogin instance.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        qqLogin.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the WeChat helper and drops this fragment's references before the base teardown
        // runs.
        wxLogin.onDestroy()
        viewModel = null
        handlerLinkText = null
        loginType = null
        super.onDestroy()
        finish()
    }

    /**
     * Bound to the layout as click, so its methods are reached through the layout's click
     * bindings.
     */
    inner class ClickProxy {
        fun forgetPwd() {
            // Opens LoginActivity with type 2 and the trimmed phone input, and keeps this screen
            // open, unlike the verification-code link.
            val mobile = binding?.userFgLoginPwdLayout?.uvFgPwdPhoneEt?.text?.trim().toString()
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it, LoginActivity::class.java, arrayOf(
                        "type" to 2,
                        "mobile" to mobile
                    )
                )
            }
        }

        fun allDevices() {
            // Only closes this screen.
            finish()
        }
    }
}
