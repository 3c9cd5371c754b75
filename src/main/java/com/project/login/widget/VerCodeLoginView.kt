/*
 * Compound view for signing in with a phone number or email plus a verification code, reporting
 * user actions to the host through the nullable callback properties. The send-code button checks
 * connectivity, treats the trimmed input as a phone number before trying email, and starts a
 * countdown that keeps the button disabled before it invokes the matching request callback. The
 * login button fires clickLogin only when both trimmed fields are non-empty, and the password link
 * passes on whatever account text is present. The host should call onDestroy so that a running
 * countdown is cancelled.
 */
package com.project.login.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.utils.Regexs
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.ViewLoginVercodeBinding

/**
 * @Description: 验证码登录
 */
class VerCodeLoginView : FrameLayout {
    // 回调
    var clickLogin: ((account: String, vercode: String) -> Unit)? = null
    var getVerCodeByEmail: ((email: String) -> Unit)? = null
    var getVerCodeByPhone: ((phone: String) -> Unit)? = null
    var go2PwdLogin: ((phone: String) -> Unit)? = null

    /**
     * This is a property initializer, so it runs before either constructor body calls initData,
     * and the listeners can reach the inflated children.
     */
    var binding: ViewLoginVercodeBinding? = ViewLoginVercodeBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.view_login_vercode, this)
    )

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initData()
    }

    fun setPhone(text: String) {
        binding?.uvLvcPhoneEt?.setText(text)
        binding?.uvLvcVerCodeEt?.setEtCustomLength(6)
    }

    /**
     * Returns the raw field text untrimmed, unlike the click handlers, which trim it first.
     */
    fun getPhone(): String? {
        return binding?.uvLvcPhoneEt?.text?.toString()
    }

    fun initData() {

        binding?.uvLvcClickTv?.viewOnClick {
            if (NetworkUtils.isConnected()) { //判断网络
                val phoneMailText = binding?.uvLvcPhoneEt?.text?.trim().toString()
                // The phone pattern is tested first, so input that matches both patterns is
                // handled as a phone number.
                if (Regexs.isPhone(phoneMailText)) { //判断短信或邮箱
                    handlerSmsText()
                    getVerCodeByPhone?.invoke(phoneMailText)
                } else if (Regexs.isEmail(phoneMailText)) {
                    handlerSmsText()
                    getVerCodeByEmail?.invoke(phoneMailText)
                } else {
                    Toast.makeText(
                        getContext(), R.string.user_phone_email_error, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    getContext(), com.project.commonlibrary.R.string.network_error, Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding?.uvLvcLoginTv?.viewOnClick {
            val phoneMail = binding?.uvLvcPhoneEt?.text?.trim().toString()
            val verCode = binding?.uvLvcVerCodeEt?.text?.trim().toString()
            if (TextUtils.isEmpty(phoneMail) || TextUtils.isEmpty(verCode)) {
                return@viewOnClick
            }
            clickLogin?.invoke(phoneMail, verCode)
        }

        binding?.userViewLoginPwdRl?.viewOnClick {
            val phone = binding?.uvLvcPhoneEt?.text?.trim().toString()
            go2PwdLogin?.invoke(phone)
        }
    }

    /** handler 刷新数字*/
    private val myCount: MyCountDown by lazy {
        // Each tick rewrites the button label through handlerMsg, and completion restores the
        // clickable label through initGetSmsText. The countdown is created lazily on first use.
        MyCountDown(onComplete = { initGetSmsText() }) {
            binding?.uvLvcClickTv?.text = myCount.handlerMsg(it, R.string.user_after_code, context)
        }
    }

    /**
     * 获取验证码
     */
    private fun handlerSmsText() {
        // The waiting label is set with 60 here, so the button changes and becomes disabled at
        // once, before the first tick, which blocks repeat requests.
        val after = getContext().getString(R.string.user_after_code, 60)
        setCodeTv(false, after)
        myCount.start()
        binding?.uvLvcVerCodeEt?.requestFocus()
        binding?.uvLvcVerCodeEt?.findFocus()
    }

    /**
     * 获取短信的是否可点击状态
     */
    fun initGetSmsText() {
        // Cancelling first means a call in mid-countdown stops later ticks from overwriting the
        // restored label.
        myCount.cancel()
        setCodeTv(true, getContext().getText(R.string.user_code_click))
    }

    /**
     * 获取短信的是否可点击状态
     */
    private fun setCodeTv(enable: Boolean, txt: CharSequence) {
        binding?.uvLvcClickTv?.isEnabled = enable
        binding?.uvLvcClickTv?.text = txt
    }


    fun onDestroy() {
        myCount.cancel()
    }
}
