/*
 * Runs the password step of registration. It takes a phone number from the host activity's intent,
 * checks the typed password and asks the presenter to register, then opens the main screen.
 * BaseMvpFragment supplies the presenter from one of two factories, plus the binding and helpers
 * such as launch, toast and finish.
 */
package com.project.login.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseRegisterPresenter
import com.project.login.presenter.RegisterPwdPresenter
import com.project.login.presenter.RegisterPwdPresenterOld
import kotlinx.coroutines.launch

class RegisterPwdFragment : BaseMvpFragment<BaseRegisterPresenter, UserFragmentRegisterBinding>() {

    override fun getResourceId() = R.layout.user_fragment_register

    override fun bindView(view: View) = UserFragmentRegisterBinding.bind(view)


    override fun getOldPresenter(): BaseRegisterPresenter = RegisterPwdPresenterOld(requireContext())

    override fun getGptPresenter(): BaseRegisterPresenter = RegisterPwdPresenter(requireContext())


    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(R.string.user_register_title),
            resources.getColor(R.color.color_white)
        )
        // 适配状态栏的paddingTop值
        setTopPadding(binding?.topRl!!)

        binding?.uvRgPwdTv?.visibility = View.VISIBLE
        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        // With no phone number there is nothing to register, so the fragment closes before any
        // click handler is attached. A missing extra becomes an empty string and also takes this
        // path.
        if (TextUtils.isEmpty(phone)) {
            finish()
            return
        }

        binding?.uvRgPwdTv?.registerPwdBinding?.uvRgSubmitPwdTv?.viewOnClick {
            val pwd = binding?.uvRgPwdTv?.registerPwdBinding?.uvRgSetPwdEt?.text.toString()
            // Passwords rejected by Regexs.checkPwd are dropped silently, with no request and no
            // message.
            if (Regexs.checkPwd(pwd)) {
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    // A null result from register skips setRegisterData, so the user stays on this
                    // screen.
                    presenter?.register(phone, pwd)?.let { setRegisterData(it) }
                }
            }
        }

        // 显示 隐藏 密码
        var showWifi = true
        // showWifi is captured by this lambda and flips after each handled click, so true means
        // the next click reveals the password.
        binding?.uvRgPwdTv?.registerPwdBinding?.uvRgShowPwdIv?.viewOnClick {
            val pwdTv = binding?.uvRgPwdTv?.registerPwdBinding?.uvRgSetPwdEt?.text ?: ""
            // Clicks on an empty field are ignored and leave showWifi unchanged.
            if (TextUtils.isEmpty(pwdTv)) {
                return@viewOnClick
            }
            val pwdEt = binding?.uvRgPwdTv?.registerPwdBinding?.uvRgSetPwdEt
            val showPwdIv = it as ImageView
            if (showWifi) {
                pwdEt?.inputType = 0x00000090 //显示
                showPwdIv.setImageResource(R.mipmap.ic_m_open)
            } else {
                pwdEt?.inputType = 0x00000081 //隐藏
                showPwdIv.setImageResource(R.mipmap.ic_m_close)
            }
            pwdEt?.setSelection(pwdTv.length)
            showWifi = !showWifi
        }
    }


    fun setRegisterData(data: TokenModel) {
        toast(this,R.string.user_register_success)
        // Clearing the task keeps Back from returning to the registration screens.
        ARouter.getInstance().build("/main/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        finish()
    }
}
