/*
 * Runs a registration screen where the user asks for a verification code by phone or email, then
 * submits that address, the code and a password typed twice. getCode picks the channel from the
 * input, starts a countdown that locks the code button and asks codePresenter to send the code.
 * confirm checks every field and calls phoneRegister or emailRegister on presenter while a loading
 * dialog shows. A non-null token shows a success toast and opens LoginActivity. codePresenter is
 * created in onViewCreated, after super returns.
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
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentNewUserRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RegisterNewFragment : BaseMvpFragment<BaseLoginPresenter, FragmentNewUserRegisterBinding>() {

    private var codePresenter: BaseVerCodePresenter? = null
    /**
     * Created lazily on first use. Each tick rewrites the button text through handlerMsg, and
     * completion re-enables the button through initGetSmsText.
     */
    private val myCount: MyCountDown by lazy {
        MyCountDown(onComplete = {
            initGetSmsText()
        }, getTickMsg = {
            binding?.regGetCodeTv?.text = myCount.handlerMsg(it, R.string.user_after_code, context)
        })
    }

    override fun getResourceId(): Int = R.layout.fragment_new_user_register

    override fun bindView(view: View): FragmentNewUserRegisterBinding =
        FragmentNewUserRegisterBinding.bind(view)

    override fun getOldPresenter(): BaseLoginPresenter = LoginPresenterOld(requireContext())
    override fun getGptPresenter(): BaseLoginPresenter = LoginPresenter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBasePresenter()
    }

    override fun initData() {
        setTopPadding(binding?.topRl!!)
        setTitle(
            com.project.commonlibrary.R.mipmap.ic_left_white,
            getString(com.project.commonlibrary.R.string.new_user_register),
            null
        )
        binding?.click = ClickProxy()
        binding?.regGetCodeTv?.setText(R.string.user_get_verification_code)
    }

    private fun initBasePresenter() {
        codePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    /**
     * 注册
     */
    inner class ClickProxy {

        /**
         * 获取验证码（手机或邮箱）
         */
        fun getCode() {
            val phoneStr = binding?.regPhoneEt?.text as CharSequence
            // If the request coroutine fails, the handler cancels the countdown and restores the
            // button, so the user can ask for a new code at once.
            launch(CoroutineExceptionCapture.exception("获取验证码") { myCount.cancel(); initGetSmsText() }) {
                if (Regexs.isPhone(phoneStr)) {
                    // The button is locked and the countdown started before the request goes out,
                    // so repeated taps cannot send several requests while one is pending.
                    handlerSmsText()
                    //获取手机验证码
                    codePresenter?.getVerCodeByMobile(phoneStr.toString())
                } else if (Regexs.isEmail(phoneStr)) {
                    handlerSmsText()
                    codePresenter?.getVerCodeByEmail(phoneStr.toString())
                } else {
                    toast(
                        this@RegisterNewFragment,
                        R.string.user_phone_email_error
                    )
                }
            }
        }

        /**
         * 确定
         */
        fun confirm() {
            val phoneStr = binding?.regPhoneEt?.text.toString()
            // Fields are checked in order: address, code, password format, then match. Only the
            // first failing check gives its toast. For example, a short password is reported as a
            // format error even when the two entries differ.
            if (!Regexs.isPhone(phoneStr) && !Regexs.isEmail(phoneStr)) {
                toast(this@RegisterNewFragment, R.string.user_phone_email_error)
                return
            }
            val codeStr = binding?.regVerCodeEt?.text.toString()
            if (!Regexs.isVerCode(codeStr)) {
                toast(this@RegisterNewFragment, R.string.user_vercode_error)
                return
            }

            //密码集合
            val pwd1 = binding?.uvFgPwdSetPwdEt1?.getPassword() ?: ""
            val pwd2 = binding?.uvFgPwdSetPwdEt2?.getPassword() ?: ""
            if (!Regexs.checkPwd(pwd1) || !Regexs.checkPwd(pwd2)) {
                toast(this@RegisterNewFragment, R.string.pwd_format_error)
                return
            }
            if (!Regexs.comparePwd(pwd1, pwd2)) {
                toast(this@RegisterNewFragment, R.string.user_pwd_compare_error)
                return
            }

            // The loading dialog opens inside the coroutine, and the finally block closes it on
            // every outcome. That includes a thrown exception and a null token.
            launch(CoroutineExceptionCapture.exceptionHandler) {
                LoadingUtil.show(requireContext())
                try {
                var tokenModel: TokenModel? = null
                // The phone check comes first, so an input that matches both patterns registers by
                // phone. If neither matches, tokenModel stays null.
                if (Regexs.isPhone(phoneStr)) {
                    //手机号注册
                    tokenModel = presenter?.phoneRegister(phoneStr, codeStr, pwd1)
                } else if (Regexs.isEmail(phoneStr)) {
                    //邮箱注册
                    tokenModel = presenter?.emailRegister(phoneStr, codeStr, pwd1)
                }

                // A null token leaves the user on this screen with no message; only the dialog is
                // closed.
                if (tokenModel != null) {
                    setTokenData(tokenModel)
                }
                } finally {
                    LoadingUtil.dismiss()
                }
            }
        }
    }

    private fun setTokenData(data: TokenModel) {
        toast(this, getString(R.string.user_login_success))
        activity?.let {
            // Starts LoginActivity with the extra "type" set to 1. Nothing happens if the fragment
            // is no longer attached to an activity.
            StartActivityEngine.internalStartActivity(
                it,
                LoginActivity::class.java,
                arrayOf<Pair<String, Any?>>("type" to 1)
            )
        }
    }

    private fun handlerSmsText() {
        myCount.start()
        binding?.regGetCodeTv?.apply {
            isEnabled = false
            // Shows 60 at once, before the countdown's first tick replaces the text.
            text = getString(R.string.user_after_code, 60)
            requestFocus()
            findFocus()
        }
    }

    private fun initGetSmsText() {
        binding?.regGetCodeTv?.apply {
            isEnabled = true
            text = getText(R.string.user_code_click)
        }
    }

    override fun onDestroy() {
        // Cancels this fragment's coroutine scope, so pending code or registration requests stop.
        // The countdown is cancelled after super, so its callbacks no longer touch the view.
        cancel()
        super.onDestroy()
        myCount.cancel()
    }
}
