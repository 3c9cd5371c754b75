/*
 * Shows a phone number and verification code form and passes its input to the host through two
 * callbacks. Tapping the code label sends the typed number to getVerCode. The host then calls
 * handlerSmsText, which disables that label and starts a countdown. Each tick rewrites the label.
 * When the countdown completes, initGetSmsText re-enables the label. Tapping next sends the number
 * and the code to clickNext. The host should call onDestroy so the countdown stops.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.baselibrary.MyCountDown
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserViewSetPwdOneBinding

class UserViewSetPwdOneView : LinearLayout {

    //接口: 获取验证码
    var getVerCode: ((String) -> Unit)? = null

    //接口: 下一步
    var clickNext: ((String, String) -> Unit)? = null

    /**
     * Lazy, so the countdown is created on first use. Calling onDestroy before any send also
     * creates it, only to cancel it. Each tick formats the remaining time into the label through
     * handlerMsg.
     */
    private val myCount: MyCountDown by lazy {
        MyCountDown(onComplete = { initGetSmsText() },
                getTickMsg = { millisUntilFinished ->
                    binding?.apply {
                        uvFgPwdClickTv.text =
                                myCount.handlerMsg(millisUntilFinished, R.string.user_after_code, context)
                    }
                })
    }

    /**
     * Inflates the layout as children of this view. Property initializers run before the
     * constructor bodies, so the binding is ready when initData runs.
     */
    var binding: UserViewSetPwdOneBinding? = UserViewSetPwdOneBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.user_view_set_pwd_one, this)
    )

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initData()
    }

    fun initData() {
        //确认
        binding?.uvFgPwdNextTv?.text = context.getString(R.string.user_confirm)
        //获取验证码
        binding?.uvFgPwdClickTv?.viewOnClick {
            // The number is passed exactly as typed, with no trimming or validation. If no
            // callback is set, the tap does nothing.
            val num = binding?.uvFgPwdPhoneEt?.text.toString()
            getVerCode?.invoke(num)
        }
        //下一步
        binding?.uvFgPwdNextTv?.viewOnClick {
            val code = binding?.uvFgPwdVerCodeEt?.text.toString()
            val num = binding?.uvFgPwdPhoneEt?.text.toString()
            clickNext?.invoke(num, code)
        }
    }

    /**
     * 验证码发送
     */
    fun handlerSmsText() {
        binding?.uvFgPwdClickTv?.isEnabled = false
        // Sets the label immediately so it reads correctly before the first tick replaces it.
        binding?.uvFgPwdClickTv?.text = context.getString(R.string.user_after_code, 60)
        myCount.start()
        binding?.uvFgPwdVerCodeEt?.run {
            requestFocus()
            findFocus()
        }
    }

    /**
     * 重新发送
     */
    fun initGetSmsText() {
        binding?.uvFgPwdClickTv?.isEnabled = true
        binding?.uvFgPwdClickTv?.text = context.getText(R.string.user_code_click)
    }

    fun onDestroy() {
        // Stops further ticks, which would otherwise keep writing to this view after its host is
        // gone.
        myCount.cancel()
    }
}
