/*
 * Lets a user who signed in through a third party, identified by the "loginType" and "openId"
 * intent extras, bind a phone number. initData wires two callbacks on the form view. One checks
 * the phone number and requests an SMS code through codePresenter. The other sends the phone,
 * code, openId and loginType to the main presenter's bindPhone and passes any non-null result to
 * setTokenData, which toasts, opens the main route and closes the screen. Coroutines launched here
 * are cancelled in onDestroy.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.login.R
import com.project.login.databinding.UserFragmentBindBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginBindPhoneFragment : BaseMvpFragment<BaseLoginPresenter, UserFragmentBindBinding>() {

    override fun getResourceId(): Int {
        return R.layout.user_fragment_bind
    }

    override fun bindView(view: View): UserFragmentBindBinding {
        return UserFragmentBindBinding.bind(view)
    }

    /**
     * Set in onViewCreated after super returns; the callbacks read it only when they fire, and
     * through ?. a null presenter skips the request without error.
     */
    var codePresenter: BaseVerCodePresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBasePresenter()
    }

    override fun initData() {
        setTopPadding(binding?.topRl!!)
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_Third_Binding), resources.getColor(R.color.color_white))

        // orEmpty turns a missing extra into "", so the check below only has to reject empty
        // strings.
        val loginType = activity?.intent?.getStringExtra("loginType").orEmpty()
        val openId = activity?.intent?.getStringExtra("openId").orEmpty()
        // Both extras are required; if either is missing, no callbacks are wired and the screen
        // closes at once.
        if (!loginType.isNullOrEmpty() && !openId.isNullOrEmpty()) {
            binding?.userViewSetPwdOneView?.getVerCode = { phone ->
                if (!Regexs.isPhone(phone)) {
                    toast(this, R.string.user_phone_error)
                } else {
                    binding?.userViewSetPwdOneView?.handlerSmsText()
                    launch(
                        CoroutineExceptionCapture.exceptionHandler
                    ) { codePresenter?.getVerCodeByMobile(phone) }
                }
            }
            binding?.userViewSetPwdOneView?.clickNext = { phone, captcha ->
                launch(
                    CoroutineExceptionCapture.exceptionHandler
                ) {
                    // A null result from bindPhone does nothing, and thrown errors go to the
                    // shared exception handler rather than crashing.
                    presenter?.bindPhone(
                        captcha,
                        phone,
                        openId,
                        loginType
                    )?.let { setTokenData(it) }
                }
            }
        } else {
            finish()
        }

    }

    override fun getOldPresenter(): BaseLoginPresenter {
        return LoginPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseLoginPresenter {
        return LoginPresenter(requireContext())
    }


    private fun initBasePresenter() {
        codePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    fun setTokenData(data: TokenModel) {
        succeed(data.data?.access_token, data.data?.userId)
    }

    private fun succeed(access_token: String?, uid: String?) {
        toast(
            this@LoginBindPhoneFragment,
            getString(R.string.addDevice_scan_bindSuccess)
        )
        ARouter.getInstance().build("/main/MainActivity").withFlags(268468224).navigation()
        finish()
    }

    override fun onDestroy() {
        // Cancelling first stops pending bind or code requests before the base class and the form
        // view are torn down.
        cancel()
        super.onDestroy()
        binding?.userViewSetPwdOneView?.onDestroy()
    }

}
