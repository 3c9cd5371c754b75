/*
 * Shows a centered dialog where the user enters an auth code to unbind the device identified by
 * serialNumber. The code view stores each completed entry and its watcher enables the submit
 * button. On submit the presenter checks the code, then after a 200 ms delay runs the unbind call
 * in a coroutine with the saved token. On success the dialog closes and onResult receives true.
 */
package com.project.device_module.newdevice.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseDialogFragment
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.R
import com.project.device_module.databinding.AuthCodeFragmentBinding
import com.project.device_module.newdevice.presenter.AuthCodePresenter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AuthCodeFragment : CompBaseDialogFragment() {
    companion object {
        fun getInstance(): AuthCodeFragment = AuthCodeFragment()
    }

    lateinit var binding: AuthCodeFragmentBinding
    /**
     * Stays null until the input view reports a complete entry, so tapping submit before then does
     * nothing.
     */
    private var authCode: String? = null
    var onResult: ((Boolean) -> Unit)? = null
    /**
     * Read from preferences on first access, which happens inside the delayed unbind call.
     */
    val token by lazy {SPUtil.getToken(context)}
    /**
     * Empty unless a caller assigns it, and passed unchanged to unbindByCode.
     */
    var serialNumber = ""
    /**
     * Assigned in initData, and the submit handler reads it, so initData must run before any
     * submit click or the lateinit access throws.
     */
    lateinit var authCodePresenter: AuthCodePresenter
    override fun getResourceId(): Int {
        return R.layout.auth_code_fragment
    }

    override fun initData() {
        authCodePresenter = AuthCodePresenter(context, this)
    }

    override fun lazyData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.auth_code_fragment, container, false)
        return binding.root
    }

    override fun initEvent() {
        binding.authCodeVinput.setOnCompleteListener { authCode = it }
        binding.authCodeVinput.setWatcherListener { binding.authCodeSubmitTv.isEnabled = it }
        binding.authCodeVinput.setVisibleInput()
        binding.authCodeCloseIv.viewOnClick {
            dismiss()
        }
        // When checkPwd returns false, nothing further happens here.
        binding.authCodeSubmitTv.viewOnClick { authCode?.let { pwd ->
            if(authCodePresenter.checkPwd(pwd)) {
                binding.authCodeVinput.closeSoftKey()
                CustomToast.cancelMsg()
                delayDoTask(200){
                    MainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                        authCodePresenter.unbindByCode(token, serialNumber, pwd) {
                            // onResult is only invoked with true, so a failed unbind keeps the
                            // dialog open and sends no callback.
                            if (it) {
                                dismiss()
                                onResult?.invoke(it)
                            }
                        }
                    }
                }
            }
        } }
    }

    override fun setDialog() {
        // Throws if no dialog exists when this runs.
        val window: Window? = dialog!!.window
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        windowParams?.apply {
            dimAmount = 0.25f
            gravity = Gravity.CENTER
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // For example, a 1080 px wide screen gives 1080 × 0.8 = 864 px.
            width = (DensityUtil.getWidthInPx(context) * 0.8F).toInt()
            windowAnimations = com.project.commonlibrary.R.style.dialog_fragment_animation
        }

        // Assigning the attributes back applies the edited values to the window.
        window?.attributes = windowParams
    }
}
