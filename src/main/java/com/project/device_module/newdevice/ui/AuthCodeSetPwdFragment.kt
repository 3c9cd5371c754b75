/*
 * Shows a screen where the user sets a password, or resets one if the activity's intent extra says
 * one already exists. The input view reports each completed code, which is stored in authCode, and
 * its watcher flag enables or disables the submit button. On submit, a code that passes checkPwd
 * is sent with the saved token through AuthCodePresenter. On success the code is saved locally,
 * the host gets RESULT_OK and the screen closes; on failure a toast is shown. The click handler
 * uses the lateinit presenter, so initData must have run before the first submit tap.
 */
package com.project.device_module.newdevice.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.project.commonlibrary.R
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseFragment
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.databinding.AuthSetPwdFragmentBinding
import com.project.device_module.newdevice.presenter.AuthCodePresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AuthCodeSetPwdFragment : CompBaseFragment() {
    /**
     * Read from preferences on first use, which is the first submit whose code passes checkPwd,
     * not when the fragment is built.
     */
    private val token by lazy { SPUtil.getToken(context) }
    /**
     * Holds the last completed input and stays null until the input view reports one; while null,
     * submit does nothing.
     */
    private var authCode: String? = null
    lateinit var authCodePresenter: AuthCodePresenter
    /**
     * Selects reset wording or first-time wording for the title and for both toasts.
     */
    private var hasPwd = false

    private var _binding: AuthSetPwdFragmentBinding? = null

    override fun getResourceId(): Int {
        return com.project.device_module.R.layout.auth_set_pwd_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AuthSetPwdFragmentBinding.bind(
            inflater.inflate(
                com.project.device_module.R.layout.auth_set_pwd_fragment,
                container,
                false
            )
        )
        return _binding?.root
    }

    override fun lazyData() {

    }

    override fun initEvent() {
        // Only the completion callback updates authCode, so a partly edited code keeps the
        // previous completed value.
        _binding?.authCodeVinput?.setOnCompleteListener {
            authCode = it
        }
        _binding?.authCodeVinput?.setWatcherListener {
            _binding?.authCodeSubmitTv?.isEnabled = it
        }
        _binding?.authCodeVinput?.setVisibleInput()
        _binding?.authCodeSubmitTv?.viewOnClick {
            // A null or rejected code ends here without any message from this handler.
            authCode?.let {
                if (authCodePresenter.checkPwd(it)) {
                    MainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                        authCodePresenter.authCode(token, it) { success ->
                            if (success) {
                                toast(this@AuthCodeSetPwdFragment, if (hasPwd) R.string.password_reset_success else R.string.password_set_success)
                                // The accepted code is stored under the AUTHCODE key before the
                                // host activity is told RESULT_OK and the fragment finishes.
                                SPUtil.saveObjectData(context, SPUtil.AUTHCODE, it)
                                activity?.setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                val hint = if (hasPwd){
                                    resources.getString(R.string.user_reset_password_failure)
                                } else {
                                    resources.getString(R.string.password_set_failed)
                                }
                                toast(this@AuthCodeSetPwdFragment, hint)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        authCodePresenter = AuthCodePresenter(context, this)
        // A missing activity, intent or extra all fall back to false, which means first-time
        // setup.
        hasPwd = (activity?.intent?.getBooleanExtra("hasPwd", false)) ?: false
        val title = this.getString(if (hasPwd) R.string.user_reset_password else R.string.user_set_pwd)
        setTitle(com.project.device_module.R.mipmap.ic_n_login_left, title, resources.getColor(R.color.color_white))
    }

}
