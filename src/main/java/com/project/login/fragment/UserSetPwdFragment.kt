/*
 * Sets a first password or resets an existing one for the account passed in by the hosting
 * activity. initData reads the hasPassWord and mobile intent extras, picks the title and button
 * text, and then wires the views; in reset mode the code and confirm fields are shown. The
 * get-code button sends the request by phone or by email through codePresenter and starts myCount,
 * which keeps the button disabled until the countdown completes or setError runs. Submit checks
 * the input, calls the presenter and, only when the response is non-null, stores the password,
 * posts an RxNewBus event and asks for re-login through RxBus.
 */
package com.project.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxInitData
import com.project.commonlibrary.rxbus.RxModel
import com.project.eventbuslibrary.RxNewBus
import com.project.commonlibrary.utils.LoadingUtil
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserFragmentInfoSetPwdBinding
import com.project.login.presenter.BaseUpdatePresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.PresenterFactory
import com.project.login.presenter.UpdatePwdPresenter
import com.project.login.presenter.UpdatePwdPresenterOld
import kotlinx.coroutines.launch

/**
 * 设置用户的新密码
 * 1.之前没有设置过密码，只需要输入密码即可
 * 2.重置密码，还需要输入验证码和确认密码
 */
class UserSetPwdFragment : BaseMvpFragment<BaseUpdatePresenter, UserFragmentInfoSetPwdBinding>() {

    /**
     * Assigned in onViewCreated. Uses are null-safe, so while it is null a code request is skipped
     * but the countdown still starts.
     */
    internal var codePresenter: BaseVerCodePresenter? = null
    /**
     * Set once in initData; a missing extra becomes an empty string, which makes initData finish
     * the screen.
     */
    internal var mobile: String? = null //手机号码或邮箱
    /**
     * Fixes the mode: true means reset (code, password and confirmation), false means first-time
     * set (password only).
     */
    private var hasPassWord = false //是否已经设置密码

    //倒计时
    internal val myCount: MyCountDown by lazy {
        // The lambdas can refer to myCount inside its own lazy initializer because they run only
        // after the instance exists. Each tick rewrites the button label through handlerMsg with
        // user_after_code, and completion restores the clickable label.
        MyCountDown(onComplete = {
            initGetSmsText()
        }, getTickMsg = { millisUntilFinished ->
            binding?.userFgInfoPwdGetCodeTv?.text =
                myCount.handlerMsg(millisUntilFinished, R.string.user_after_code, context)
        })
    }

    override fun getResourceId() = R.layout.user_fragment_info_set_pwd

    override fun bindView(view: View): UserFragmentInfoSetPwdBinding {
        return UserFragmentInfoSetPwdBinding.bind(view)
    }

    override fun getOldPresenter(): BaseUpdatePresenter = UpdatePwdPresenterOld(requireContext())
    override fun getGptPresenter(): BaseUpdatePresenter = UpdatePwdPresenter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    /**
     * 停止倒计时，恢复获取验证码的状态
     */
    fun setError() {
        // Used as the error callback of the get-code coroutine, so a failed request re-enables the
        // button at once instead of waiting for the countdown.
        myCount.cancel()
        //恢复初始状态
        initGetSmsText()
    }

    override fun initData() {
        setTopPadding(binding?.topRl!!)
        // A missing extra defaults to false, which selects set mode.
        hasPassWord = activity?.intent?.getBooleanExtra("hasPassWord", false)!!
        //title的显示
        setTitle(getString(if (hasPassWord) com.project.commonlibrary.R.string.user_reset_password else R.string.user_set_pwd))
        binding?.userFgInfoPwdSubmitTv?.text =
            getString(if (hasPassWord) com.project.commonlibrary.R.string.user_reset_password else R.string.user_set_pwd)
        mobile = activity?.intent?.getStringExtra("mobile") ?: ""
        // Covers both a null and an empty extra. The return skips initViewEvent, so no click
        // handlers are attached.
        if (TextUtils.isEmpty(mobile)) {
            finish()
            return
        }
        initViewEvent()
    }

    private fun initViewEvent() {
        binding?.userFgInfoPwdCodeEt?.setDarkDrawable()
        if (hasPassWord) {
            binding?.userFgInfoPwdCodeRl?.visibility = View.VISIBLE
            binding?.confirmPwdRl?.visibility = View.VISIBLE
        } else {
            binding?.userFgInfoPwdCodeRl?.visibility = View.GONE
            binding?.confirmPwdRl?.visibility = View.GONE
        }
        binding?.userFgInfoPwdPhoneTv?.text = mobile
        //获取验证码（可以是邮箱，也可以是手机号码）
        binding?.userFgInfoPwdGetCodeTv?.viewOnClick {
            // Any exception in this block reaches setError through the handler, which resets the
            // countdown and the button.
            launch(CoroutineExceptionCapture.exception("获取验证码") { setError() }) {
                val mobile = mobile!!
                // The phone pattern is tried first. Input that matches neither pattern only shows
                // a toast, and the button stays clickable.
                if (!Regexs.isPhone(mobile)) {
                    if (Regexs.isEmail(mobile)) {
                        handlerSmsText() //验证码变成不可点击
                        codePresenter?.getVerCodeByEmail(mobile)
                    } else {
                        toast(R.string.user_phone_email_error)
                    }
                } else {
                    handlerSmsText() //验证码变成不可点击
                    codePresenter?.getVerCodeByMobile(mobile)
                }
            }
        }
        //点击提交修改密码
        binding?.userFgInfoPwdSubmitTv?.viewOnClick {
            // The mode was decided in initData and does not change while the screen is shown.
            if (hasPassWord) {
                resetPwd() //重置密码
            } else {
                updatePwd()
            }
        }
    }

    /**
     * 重置密码
     */
    private fun resetPwd() {
        val mobile = mobile!!
        //重置密码
        val verCode = binding?.userFgInfoPwdCodeEt?.text.toString()
        // The checks run in order and stop at the first failure, so only one toast appears per
        // tap.
        if (!Regexs.isVerCode(verCode)) {
            toast(R.string.user_vercode_error)
            return
        }
        val pwd = binding?.pwd?.getPassword() ?: ""
        val pwdRepate = binding?.confirmPwdRl?.getPassword() ?: ""
        // Both fields must pass the format check before they are compared, so the mismatch toast
        // appears only when both are well-formed.
        if (!Regexs.checkPwd(pwd) || !Regexs.checkPwd(pwdRepate)) {
            toast(R.string.pwd_format_error)
            return
        }
        if (!Regexs.comparePwd(pwd, pwdRepate)) {
            toast(R.string.user_pwd_compare_error)
            return
        }
        //提交重置密码
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // The finally block below dismisses the loading dialog whether the call throws,
            // returns null or succeeds.
            LoadingUtil.show(requireContext())
            try {
            // The endpoint follows the account type. Input matching neither pattern gives null, so
            // nothing is saved.
            val response = when {
                Regexs.isPhone(mobile) -> presenter?.doResetPwd(
                    ApiManager.resetPwd(),
                    mobile,
                    verCode,
                    pwd
                )
                Regexs.isEmail(mobile) -> presenter?.doResetPwd(
                    ApiManager.resetEmailPwd(),
                    mobile,
                    verCode,
                    pwd
                )
                else -> null
            }
            // A null response, or a null presenter, skips the save, the toasts and the re-login.
            response?.let {
                //保存新密码
                SPUtil.saveString(context, SPUtil.LOGIN_PWD, pwd)
                toast(R.string.user_reset_password_success)/*密码修改成功*/
                RxNewBus.postEvent(RxModel("reset")) // the profile screen shows the password as set
                //设置完密码，提示，然后重新登录
                logout(getString(R.string.user_pwd_set_success_and_relogin))
            }
            } finally {
                LoadingUtil.dismiss()
            }
        }
    }

    /**
     * 更新密码
     */
    private fun updatePwd() {
        // Set mode has no code and no confirmation field, so only emptiness and format are
        // checked.
        val pwd = binding?.pwd?.getPassword()
        if (pwd.isNullOrEmpty()) {
            toast(R.string.user_hint_new_password)
            return
        }
        if (!Regexs.checkPwd(pwd)) {
            toast(R.string.pwd_format_error)
            return
        }
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // Unlike resetPwd, no loading dialog is shown while this request runs.
            presenter?.doUpdatePwd(pwd)?.let {
                //保存新密码
                SPUtil.saveString(context, SPUtil.LOGIN_PWD, pwd)
                toast(R.string.user_password_success)/*密码修改成功*/
                RxNewBus.postEvent(RxModel("update")) // the profile screen shows the password as set
                //设置完密码，提示，然后重新登录
                logout(getString(R.string.user_pwd_set_success_and_relogin))
            }
        }
    }

    /**
     * 发送重新登录的事件
     */
    private fun logout(tip: String) {
        // The tip text travels in RxInitData to whatever handles the re-login event.
        RxBus.getInstance().post(RxInitData(tip))
    }

    internal fun handlerSmsText() {
        binding?.userFgInfoPwdGetCodeTv?.isEnabled = false
        // Shows the value 60 at once, before the countdown's first tick replaces the label.
        binding?.userFgInfoPwdGetCodeTv?.text = getString(R.string.user_after_code, 60)
        myCount.start()
        // Moves the cursor to the code field so the user can type the code that was just
        // requested.
        binding?.userFgInfoPwdCodeEt?.requestFocus()
        binding?.userFgInfoPwdCodeEt?.findFocus()
    }

    internal fun initGetSmsText() {
        binding?.userFgInfoPwdGetCodeTv?.isEnabled = true
        binding?.userFgInfoPwdGetCodeTv?.text = getText(R.string.user_code_click)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tick and completion callbacks once the fragment is gone. Because myCount is
        // lazy, this creates the countdown if it was never used.
        myCount.cancel()
    }
}
