/*
 * Resets a password by phone number or email: it pre-fills the account field, requests a
 * verification code, runs a countdown on the code button, then checks the code and two password
 * entries before calling the presenter's doResetPwd. ClickProxy is bound into the layout and
 * handles both actions, each in a coroutine that shows the loading dialog and dismisses it at the
 * end or in its error handler. The view model's vercode holds the code button text, written by
 * handleSmsText and by each countdown tick. On success the fragment opens LoginActivity with type
 * 1 and the entered account.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.LoadingUtil
import com.project.commonlibrary.utils.SPUtil
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentForgetPwdBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory
import com.project.login.viewModel.ForgetPwdViewModel
import kotlinx.coroutines.launch

/**
 * 忘记密码
 */
class ForgetPwdFragment :
    BaseMvpFragment<BaseLoginPresenter, UserFragmentForgetPwdBinding>() {

    /**
     * Built on first use; each tick writes the user_after_code text produced by handlerMsg into
     * vercode, and completion makes the button clickable again through initGetSmsText.
     */
    private val myCount: MyCountDown by lazy {
        MyCountDown(onComplete = { initGetSmsText() }, getTickMsg = {
            viewModel?.vercode?.set(
                myCount.handlerMsg(
                    it,
                    R.string.user_after_code,
                    context
                )
            )
        })
    }

    var viewModel: ForgetPwdViewModel? = null

    var vercodePresenter: BaseVerCodePresenter? = null

    override fun getResourceId(): Int = R.layout.user_fragment_forget_pwd

    override fun bindView(view: View): UserFragmentForgetPwdBinding = UserFragmentForgetPwdBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when onViewCreated binds it to the layout.
        viewModel = getFragmentViewModelProvider(this).get(ForgetPwdViewModel::class.java)
    }

    override fun getOldPresenter(): BaseLoginPresenter = LoginPresenterOld(requireContext())

    override fun getGptPresenter(): BaseLoginPresenter = LoginPresenter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.vm = viewModel
        binding?.click = ClickProxy()

        // A mobile extra on the host activity's intent wins; otherwise the stored user name is
        // shown.
        val mobile = activity?.intent?.getStringExtra("mobile") ?: SPUtil.getUserName(context)
        binding?.uvFgPwdPhoneEt?.setText(mobile)

        viewModel?.vercode?.set(getText(R.string.user_code_click).toString())

        initBasePresenter()
    }

    private fun initBasePresenter() {
        // Code requests go through this presenter, while the password reset itself goes through
        // the base presenter.
        vercodePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    /**
     * Called from getCode's error handler: stops the countdown and restores the clickable button
     * text.
     */
    fun setError() {
        myCount.cancel()
        initGetSmsText()
    }

    fun setTokenData(data: TokenModel) {
        val success = getString(R.string.user_password_success)
        toast(success)
        val phone = binding?.uvFgPwdPhoneEt?.text.toString()
        activity?.let {
            // Passes type 1 and the account text so the login screen can pick them up.
            StartActivityEngine.internalStartActivity(
                it,
                LoginActivity::class.java,
                arrayOf("type" to 1, "mobile" to phone)
            )
        }
    }

    override fun initData() {
        val topRl = binding!!.topRl
        setTopPadding(topRl)

        val backIcon = R.mipmap.ic_n_login_left
        val title: String = getString(com.project.commonlibrary.R.string.user_reset_password)
        val color: Int = resources.getColor(R.color.color_white)

        setTitle(backIcon, title, color)
    }

    /**
     *  验证码获取验证后倒计时
     */
    fun handlerSmsText() {
        // Shows 60 right away, so the button has a countdown label before the first tick arrives.
        val formatText = getString(R.string.user_after_code, 60)
        handleSmsText(false, formatText)
        myCount.start()
        binding?.uvFgForgetPwdVerCodeEt?.requestFocus()
        binding?.uvFgForgetPwdVerCodeEt?.findFocus()
    }

    /**
     * 重置验证码事件
     */
    fun initGetSmsText() {
        handleSmsText(true, getText(R.string.user_code_click).toString())
    }

    /**
     * 验证码事件处理
     */
    private fun handleSmsText(enable: Boolean, pwdClickTv: String) {
        binding?.uvFgForgetPwdClickTv?.setEnabled(enable)
        viewModel?.vercode?.set(pwdClickTv)
    }

    override fun onDestroy() {
        super.onDestroy()
        myCount.cancel()
    }

    inner class ClickProxy {

        /**
         * 获取验证码
         */
        fun getCode() {
            // Throws if the field has no text; the check runs before the coroutine starts.
            val phone = binding!!
                .uvFgPwdPhoneEt
                .text!!

            launch(CoroutineExceptionCapture.exception("获取验证码") {
                LoadingUtil.dismiss()
                setError()
            }) {
                LoadingUtil.show(requireContext())

                // Phone is tested before email, so input matching both is sent as a mobile number.
                if (Regexs.isPhone(phone)) {
                    // The countdown starts before the request; if the request throws, setError
                    // cancels it.
                    handlerSmsText()
                    vercodePresenter?.getVerCodeByMobile(phone.toString())
                } else if (Regexs.isEmail(phone)) {
                    handlerSmsText()
                    vercodePresenter?.getVerCodeByEmail(phone.toString())
                } else {
                    // Input that is neither a phone nor an email gets only a toast, with no
                    // countdown and no request.
                    toast(R.string.user_phone_email_error)
                }
                LoadingUtil.dismiss()
            }

        }

        /**
         * 提交重置事件
         */
        fun confirm() {
            val username: String = binding?.uvFgPwdPhoneEt?.text.toString()
            val verCode: String = binding?.uvFgForgetPwdVerCodeEt?.text.toString()
            // Checks run in order: code format, then both password formats, then whether they
            // match; the first failure shows a toast and returns before any request.
            if (!Regexs.isVerCode(verCode)) {
                toast(R.string.user_vercode_error)
                return
            }
            val pwd1: String = binding?.uvFgPwdSetPwdEt1?.getPassword() ?: ""
            val pwd2: String = binding?.uvFgPwdSetPwdEt2?.getPassword() ?: ""
            if (!Regexs.checkPwd(pwd1) || !Regexs.checkPwd(pwd2)) {
                toast(R.string.pwd_format_error)
                return
            }
            if (!Regexs.comparePwd(pwd1, pwd2)) {
                toast(R.string.user_pwd_compare_error)
                return
            }

            // Like getCode, this handler also dismisses the loading dialog, so it does not stay
            // up if doResetPwd throws.
            launch(CoroutineExceptionCapture.exception("重置密码") { LoadingUtil.dismiss() }) {

                LoadingUtil.show(requireContext())

                // If the presenter is null or returns no token, no navigation happens, but the
                // loading dialog is still dismissed.
                val tokenData = presenter?.doResetPwd(username, verCode, pwd1)
                tokenData?.let { setTokenData(it) }

                LoadingUtil.dismiss()
            }

        }
    }
}
