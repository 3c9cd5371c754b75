/*
 * Runs the sign-up code-entry screen for a phone number or email that the hosting activity passes
 * in its intent extra "phone"; if that extra is empty, the screen closes at once. A confirm press
 * checks the typed code and identifier, then asks the presenter to log in by code inside a
 * coroutine. setTokenData routes the result: an account that already has a password goes to the
 * main screen, and any other account opens LoginActivity to finish registering. Resend asks
 * verCodePresenter for a new code and restarts the view's countdown.
 */
package com.project.login.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory

import kotlinx.coroutines.launch

/**
 * @description 注册帐号验证码界面
 */
class RegisterVerificationCodeFragment : BaseMvpFragment<BaseLoginPresenter, UserFragmentRegisterBinding>() {

    /**
     * Set once in initData from the intent, and read again by setTokenData, so nothing may read it
     * before initData runs.
     */
    private lateinit var mPhone: String
    /**
     * Replaced on every inputCode callback from the verification view, and read only when confirm
     * fires.
     */
    var verCode: String? = null//验证码
    var verCodePresenter: BaseVerCodePresenter? = null

    override fun getResourceId(): Int {
        return R.layout.user_fragment_register
    }

    override fun bindView(view: View): UserFragmentRegisterBinding {
        return UserFragmentRegisterBinding.bind(view)
    }

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_register_title), resources.getColor(R.color.color_white))
        // The !! makes initData depend on the binding already existing, and it throws otherwise.
        setTopPadding(binding?.topRl!!)
        // Must run before the resend callback can fire, or getVerCodeByMobile is skipped through
        // the null-safe call.
        initBasePresenter()
        binding?.uvRgVerificationTv?.visibility = View.VISIBLE
        mPhone = activity?.intent?.getStringExtra("phone") ?: ""
        // A missing extra becomes "", so both absent and empty values finish the fragment before
        // any callback is wired.
        if (TextUtils.isEmpty(mPhone)) {
            finish()
            return
        }
        val phone = mPhone
        binding?.uvRgVerificationTv?.setPhone(phone)
        binding?.uvRgVerificationTv?.confirm = {
            if (verCode.isNullOrEmpty() || !Regexs.isVerCode(verCode!!)) {
                toast(R.string.errcode_cancel)
            } else {
                // The identifier passes if it matches either the email pattern or the phone
                // pattern.
                if (!Regexs.isEmail(phone) && !Regexs.isPhone(phone)) {
                    toast(R.string.user_phone_email_error)
                } else {
                    // If the presenter is null or returns null, the chain stops and setTokenData
                    // is never reached.
                    launch(CoroutineExceptionCapture.exceptionHandler) {
                        this@RegisterVerificationCodeFragment.presenter?.doLoginByCode(phone, verCode!!)?.also { tokenModel1 ->
                            setTokenData(tokenModel1)
                        }
                    }
                }
            }
        }
        binding?.uvRgVerificationTv?.inputCode = {
            verCode = it
        }
        //重发
        binding?.uvRgVerificationTv?.resend = {
            //获取手机验证码
            launch(CoroutineExceptionCapture.exceptionHandler) {
                val requestFlow = verCodePresenter?.getVerCodeByMobile(phone)
            }
            binding?.uvRgVerificationTv?.start()
        }
        // Starts the countdown as soon as the screen opens, and resend restarts it.
        binding?.uvRgVerificationTv?.start()
    }

    override fun getOldPresenter(): BaseLoginPresenter? {
        return LoginPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseLoginPresenter? {
        return LoginPresenter(requireContext())
    }
    private fun initBasePresenter() {
        verCodePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }
    /**
     * 用户登录
     */
    fun setTokenData(data: TokenModel) {
        // A response with null data does nothing, so the user stays on this screen.
        data.data?.also { tokenModel1 ->
            if (tokenModel1.isHasPassword) {//账号已设置过密码，直接进入首页登录
                succeed(tokenModel1.access_token, tokenModel1.userId)
            } else {//进入设置密码界面，完成注册
                // Forwards mPhone with type 6; if the fragment is detached, activity is null and
                // nothing starts.
                activity?.also { act ->
                    StartActivityEngine.internalStartActivity(
                        act, LoginActivity::class.java,
                        Pair("type", 6),
                        Pair("phone", mPhone)
                    )
                }
            }
        }
    }
    /**
     * 业务处理：登录成功
     */
    private fun succeed(token: String?, userId: String?) {
        toast(getString(R.string.user_login_success))
        // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to the login
        // screens.
        ARouter.getInstance().build("/main/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        /**注销定时器*/
        binding?.uvRgVerificationTv?.onDestroy()
    }
}
