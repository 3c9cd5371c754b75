/*
 * Registration screen where the user enters a phone number. The get-code button stays disabled
 * until the agreement radio button is ticked. A click that passes Regexs.isPhone stores the number
 * in tPhone and asks the presenter for a code inside a coroutine. When the code request succeeds,
 * setVerCodeData opens LoginActivity with the stored number and a type chosen from its text.
 */
package com.project.login.fragment

import android.view.View
import android.widget.RadioButton
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.VerCodeModel
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.VerCodePresenter
import com.project.login.presenter.VerCodePresenterOld
import com.project.login.widget.HandlerHtmlText
import kotlinx.coroutines.launch

/**
 *@Description 注册 输入手机号
 */
class RegisterPhoneFragment:BaseMvpFragment<BaseVerCodePresenter,UserFragmentRegisterBinding>(){

    /**
     * Assigned only when a get-code click passes the phone check; setVerCodeData reads it, so it
     * must run after such a click or the lateinit access throws.
     */
    private lateinit var tPhone:String
    override fun getResourceId(): Int {
        return R.layout.user_fragment_register
    }


    override fun bindView(view: View): UserFragmentRegisterBinding {
        return UserFragmentRegisterBinding.bind(view)
    }

    /**
     * Both presenter factories build their presenter from this fragment's context and share the
     * BaseVerCodePresenter type.
     */
    override fun getOldPresenter(): BaseVerCodePresenter {
        return VerCodePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseVerCodePresenter {
        return VerCodePresenter(requireContext())
    }

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_register_title), resources.getColor(R.color.color_white))
        // The !! throws if the binding or topRl is null at this point.
        setTopPadding(binding?.topRl!!)

        binding?.uvRgPhoneTv?.setVisibility(View.VISIBLE)

        //协议
        HandlerHtmlText(binding?.uvRgPhoneTv?.binding?.uvRgTipMsgTv!!).run {
            setValue()
        }

        //获取验证码
        binding?.uvRgPhoneTv?.binding?.uvRgGetCodeTv?.let{
            it.viewOnClick {
                var tempPhone = binding?.uvRgPhoneTv?.binding?.uvRgPhoneEt?.text.toString()
                // An invalid number is dropped silently: no request is sent and tPhone keeps its
                // earlier value.
                if (Regexs.isPhone(tempPhone)) {
                    tPhone = tempPhone
                    launch(CoroutineExceptionCapture.exceptionHandler) {
                        presenter?.getVerCodeByMobile(tempPhone)
                    }
                }
            }
        }

        //协议选择框
        var select = false
        // The button starts disabled, matching select = false.
        binding?.uvRgPhoneTv?.binding?.uvRgGetCodeTv?.setEnabled(select)

        binding?.uvRgPhoneTv?.binding?.uvRgPhoneSelectRb?.let {
            it.viewOnClick {
                var tempBtn = it as RadioButton
                // The state is toggled by hand because clicking a checked RadioButton does not
                // uncheck it. For example, a first tap checks it and enables the button, and a
                // second tap reverses both.
                if (select){
                    tempBtn.setChecked(false)
                    binding?.uvRgPhoneTv?.binding?.uvRgGetCodeTv?.setEnabled(false)
                    select = false
                }else{
                    tempBtn.setChecked(true)
                    binding?.uvRgPhoneTv?.binding?.uvRgGetCodeTv?.setEnabled(true)
                    select = true
                }
            }
        }

    }

    //获取手机验证码成功，跳转到输入验证码的界面
    public fun setVerCodeData(data: VerCodeModel){
        if (tPhone.contains(".com")){
            if (activity != null){
                StartActivityEngine.internalStartActivity(activity!!,
                    LoginActivity::class.java,
                    arrayOf(
                        "type" to 12,
                        "phone" to tPhone
                    )
                )
            }
        }else{
            if (activity != null){
                StartActivityEngine.internalStartActivity(activity!!,
                    LoginActivity::class.java,
                    arrayOf(
                        "type" to 5,
                        "phone" to tPhone
                    )
                )
            }
        }
    }
}
