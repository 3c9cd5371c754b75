/*
 * Shows the verification-code step of registration: a code input, a confirm button and a resend
 * link gated by a countdown. Input state enables confirm, completed codes go out through
 * inputCode, and confirm and resend clicks go to their callbacks. Resending hides the link and
 * restarts the countdown; each tick fills the count text, and completion clears it and shows the
 * link again. Hosts call start() for the first countdown and onDestroy() to cancel it.
 */
package com.project.login.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.project.baselibrary.MyCountDown
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserViewRegisterVerificationBinding

class RegisterVerificationView: LinearLayout {

    var binding: UserViewRegisterVerificationBinding? = null

    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet)

    init {
        binding = UserViewRegisterVerificationBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_register_verification,this))
        initData()
    }

    @SuppressLint("SetTextI18n")
    fun setPhone(phone: String) {
        binding?.uvRgCodePhoneTv?.text = context.getString(R.string.user_send_vercode_to,phone)
    }

    fun initData() {
        binding?.uvConfirmTv?.isEnabled = false
        // The lambda reads confirm at click time, so a callback assigned after construction is
        // still used, and a null one makes the click do nothing.
        binding?.uvConfirmTv?.viewOnClick { confirm?.invoke() }
        binding?.uvRgCodeInputVt?.setOnCompleteListener { code -> inputCode?.invoke(code)  }
        // Confirm is enabled only while the watcher reports a complete code.
        binding?.uvRgCodeInputVt?.setWatcherListener { isComplete -> binding?.uvConfirmTv?.isEnabled = isComplete}
        binding?.uvRgResendTv?.viewOnClick {
            resend?.invoke()
            binding?.uvRgResendTv?.isVisible = false
            start()
        }
    }

    // Countdown uses the default duration and interval of MyCountDown
    private val myCount: MyCountDown by lazy {
        MyCountDown(onComplete = {
            initGetMsg()
        }, getTickMsg = { millis ->
            binding?.uvRgCountTv?.text = myCount.handlerMsg(millis,R.string.user_count_down,context)
        })
    }

    fun start() {
        myCount.start()
    }

    private fun initGetMsg() {
        binding?.uvRgCountTv?.text = ""
        binding?.uvRgResendTv?.let {
            if(it.isVisible) return
            it.isVisible = true
            // Assigning flags replaces every paint flag with underline alone, which is why
            // anti-aliasing is switched back on next.
            it.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            it.paint?.isAntiAlias = true
        }
    }

    fun onDestroy() {
        myCount.cancel()
    }

    var confirm: (() -> Unit)? = null
    var inputCode: ((String) -> Unit)? = null
    var resend:(() -> Unit)? = null
}
