/*
 * Drives an email sign-up screen: it reads an address from the host activity's intent, shows a
 * code-entry and password form inside an included layout, and runs a countdown before a resend
 * link appears. The included layout's binding is created in onCreateView after the base class
 * inflates the root, so initData can attach listeners to it. A finished code entry stores the
 * code, and confirming validates it and the address before calling the presenter's emailRegister
 * in a coroutine. A returned token opens LoginActivity, while a failed resend stops the countdown
 * and shows the resend link at once.
 */
package com.project.login.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentEmailRegisterVerificationBinding
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory
import kotlinx.coroutines.launch

class EmailVeriCodeRegisterFragment : BaseMvpFragment<BaseLoginPresenter, UserFragmentRegisterBinding>() {

    /**
     * Holds the value of the "phone" intent extra, which the confirm check treats as an email
     * address; initData assigns it even when empty, so setTokenData never reads it uninitialized.
     */
    private lateinit var mPhone: String
    /**
     * Set only by the code input's complete listener, so it stays null until the user finishes
     * typing a full code.
     */
    internal var verCode: String? = null
    internal var verCodePresenter: BaseVerCodePresenter? = null
    internal var eRvBinding: FragmentEmailRegisterVerificationBinding? = null
    override fun getResourceId(): Int = R.layout.user_fragment_register
    override fun bindView(view: View): UserFragmentRegisterBinding = UserFragmentRegisterBinding.bind(view)



    // Uses the default duration and interval of MyCountDown
    internal val myCount: MyCountDown by lazy {
        // Each tick writes the remaining time, formatted by handlerMsg, into the count label, and
        // finishing calls initGetMsg to reveal the resend link. Referring to myCount inside its
        // own initializer works because the lambdas run only after the lazy value exists.
        MyCountDown(onComplete = {
            initGetMsg()
        }) { millisUntilFinished ->
            eRvBinding?.uvEmailRgCountTv?.text = myCount.handlerMsg(
                millisUntilFinished,
                R.string.user_count_down,
                context
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // When binding is null, eRvBinding stays null and every later eRvBinding?. call does
        // nothing.
        eRvBinding = binding?.uvEmailRgVerificationTv?.let { FragmentEmailRegisterVerificationBinding.bind(it) }
        return root
    }

    override fun getOldPresenter(): BaseLoginPresenter = LoginPresenterOld(requireContext())

    override fun getGptPresenter(): BaseLoginPresenter = LoginPresenter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBasePresenter()
    }

    private fun initBasePresenter() {
        // Kept apart from the main presenter and used only for resend requests.
        verCodePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    fun setTokenData(data: TokenModel) {
        activity?.let {
            // Forwards only the address and type -1; the token data is not passed on.
            StartActivityEngine.internalStartActivity(
                it,
                LoginActivity::class.java,
                arrayOf("type" to -1, "phone" to mPhone)
            )
        }
    }

    /**
     * Runs from the resend coroutine's error handler: cancelling keeps a later onComplete from
     * firing, and initGetMsg shows the resend link immediately.
     */
    fun setError() {
        myCount.cancel()
        initGetMsg()
    }

    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(R.string.user_register_title),
            resources.getColor(R.color.color_white)
        )
        setTopPadding(binding?.topRl!!)
        binding?.uvEmailRgVerificationTv?.visibility = View.VISIBLE
        // With a missing or empty extra the screen closes before any listener is attached or the
        // countdown starts.
        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        mPhone = phone
        if (TextUtils.isEmpty(phone)) {
            finish()
            return
        }
        eRvBinding?.apply {
            uvEmailConfirmTv.isEnabled = false
            uvEmailRgCodePhoneTv.text = getString(R.string.user_send_vercode_to, phone)
            uvEmailConfirmTv.viewOnClick {
                // Checked again at click time because the button's enabled state comes from the
                // watcher, while verCode changes only on completion.
                if (verCode.isNullOrEmpty() || !Regexs.isVerCode(verCode!!)) {
                    toast(R.string.errcode_cancel)
                    return@viewOnClick
                }
                if (Regexs.isEmail(phone).not()) {
                    toast(R.string.user_phone_email_error)
                    return@viewOnClick
                }

                val pwdStr = eRvBinding?.uvEmailFgPwdPwdEt?.text
                // A null result from emailRegister skips navigation, and exceptions go to the
                // shared handler.
                launch(CoroutineExceptionCapture.exceptionHandler) {
                    presenter?.emailRegister(phone, verCode!!, pwdStr.toString())
                        ?.let { data ->
                            setTokenData(data)
                        }
                }
            }
            uvEmailRgCodeInputVt.setOnCompleteListener { content ->
                verCode = content
            }
            uvEmailRgCodeInputVt.setWatcherListener {
                eRvBinding?.uvEmailConfirmTv?.isEnabled = it
            }
            // True means the password is currently hidden, so the next tap reveals it.
            var isClick = true
            uvEmailFgPwdShowIv.viewOnClick { view ->
                val imageView: ImageView = view as ImageView
                val password = eRvBinding?.uvEmailFgPwdPwdEt?.text ?: ""
                // An empty field leaves both the icon and the flag unchanged, keeping them in
                // step.
                if (TextUtils.isEmpty(password)) {
                    return@viewOnClick
                }
                if (isClick) {
                    eRvBinding?.uvEmailFgPwdPwdEt?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    imageView.setImageResource(R.mipmap.ic_m_open)
                } else {
                    eRvBinding?.uvEmailFgPwdPwdEt?.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
                    imageView.setImageResource(R.mipmap.ic_m_close)
                }
                // Keeps the cursor at the end of the text after the input type changes.
                eRvBinding?.uvEmailFgPwdPwdEt?.setSelection(password.length)
                isClick = !isClick
            }
            uvEmailRgResendTv.viewOnClick {
                // The request runs asynchronously, so the link is hidden and the countdown
                // restarted without waiting for it. setError undoes both if the request fails.
                getMainScope().launch(CoroutineExceptionCapture.exception("获取验证码") { setError() }) {
                    verCodePresenter?.getVerCodeByMobile(
                        phone
                    )
                }
                eRvBinding?.uvEmailRgResendTv?.visibility = View.GONE
                myCount.start()
            }
        }
        // Starts the first countdown once the form is set up, so the resend link stays hidden
        // until it ends.
        myCount.start()
    }

    internal fun initGetMsg() {
        eRvBinding?.uvEmailRgCountTv?.text = ""
        // A visibility of 0 equals View.VISIBLE, so a link that is already shown is not styled
        // again, but the timer text has still been cleared.
        if (eRvBinding?.uvEmailRgResendTv?.visibility == 0) {
            return
        }
        eRvBinding?.apply {
            uvEmailRgResendTv.visibility = View.VISIBLE
            // Assigning flags replaces every paint flag with underline alone, which is why
            // anti-aliasing is turned back on next.
            uvEmailRgResendTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            uvEmailRgResendTv.paint.isAntiAlias = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to views after the fragment is destroyed.
        myCount.cancel()
    }
}
