/*
 * Second step of a password reset, which sets the new password. It reads the phone number and
 * verification code from the host activity's intent and closes at once if either is missing.
 * Otherwise, tapping submit checks the typed password with Regexs.checkPwd. A password that passes
 * is sent with the phone and code through the presenter's doResetPwd in a coroutine. setTokenData
 * is the success path: it shows a toast and restarts at the main route.
 */
package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserFragmentSetpwdBinding
import com.project.login.databinding.UserViewSetPwdTwoBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseUpdatePresenter
import com.project.login.presenter.UpdatePwdPresenter
import com.project.login.presenter.UpdatePwdPresenterOld
import kotlinx.coroutines.launch

class ForgetPwdNextFragment :
    BaseMvpFragment<BaseUpdatePresenter, UserFragmentSetpwdBinding>() {

    /*密码布局*/
    private var setPwdBinding: UserViewSetPwdTwoBinding? = null

    override fun getResourceId(): Int {
        return R.layout.user_fragment_setpwd
    }

    override fun bindView(view: View): UserFragmentSetpwdBinding {
        return UserFragmentSetpwdBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPwdBinding =
            UserViewSetPwdTwoBinding.bind(
                inflater.inflate(
                    R.layout.user_view_set_pwd_two,
                    container,
                    false
                )
            )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Both presenter factories build the same BaseUpdatePresenter type from requireContext(), so
     * they may only be called while the fragment is attached.
     */
    override fun getOldPresenter(): BaseUpdatePresenter {
        return UpdatePwdPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseUpdatePresenter {
        return UpdatePwdPresenter(requireContext())
    }

    /**
     * The data argument is not read. Success is signalled only by the toast and the navigation
     * below.
     */
    fun setTokenData(data: TokenModel) {
        toast(this, getString(R.string.user_password_success))
        // The main route opens on a cleared task, and then this screen finishes.
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }

    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(com.project.commonlibrary.R.string.user_reset_password),
            resources.getColor(R.color.color_white)
        )

        // The !! throws if the view binding is null, so binding must already exist when initData
        // runs.
        setTopPadding(binding?.topRl!!)
        binding?.userSetPwdTwoLayout?.visibility = View.VISIBLE

        // Missing extras become empty strings, so the check below treats absent and empty values
        // alike and finishes the screen.
        val phone = activity?.intent?.getStringExtra("mobile") ?: ""
        val code = activity?.intent?.getStringExtra("verCode") ?: ""

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            finish()
        } else {
            binding?.userSetPwdTwoLayout?.setPwdTwoBinding?.uvFgPwdSubmitPwdTv?.apply {
                viewOnClick {
                    // A missing password view gives an empty string, which goes through checkPwd
                    // like any other input. Nothing is sent unless it passes.
                    val pwd = binding?.userSetPwdTwoLayout?.setPwdTwoBinding?.uvFgPwdPwdView?.getPassword() ?: ""
                    if (Regexs.checkPwd(pwd)) {
                        launch(CoroutineExceptionCapture.exceptionHandler) {
                            // ?.apply sets the shared logout flag only when doResetPwd returns
                            // non-null. A null result leaves the flag unchanged.
                            presenter?.doResetPwd(ApiManager.resetPwd(), phone, code, pwd)?.apply {
                                shareViewModel?.logout?.value = true
                            }
                        }
                    }
                }
            }
        }

    }

}
