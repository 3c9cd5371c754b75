package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentLoginVercodeBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.BaseLoginPresenter
import com.project.login.presenter.BaseVerCodePresenter
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.PresenterFactory
import com.project.login.viewModel.LoginVercodeViewModel
import com.project.login.widget.HandlerHtmlText
import com.project.thirdloginlib.concrete.QQLogin
import com.project.thirdloginlib.concrete.WXLogin
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Drives verification-code, WeChat and QQ login. initData wires the view callbacks, and each login
 * is blocked until the privacy button is selected. Every presenter result goes through
 * setTokenData, which either opens LoginActivity with a "type" extra or calls succeed.
 */
class LoginVerCodeFragment() :
    BaseMvpFragment<BaseLoginPresenter, FragmentLoginVercodeBinding>() {

    /**
     * Held weakly and set to null in onDestroy, so initData reads it through get() and binding.vm
     * can receive null.
     */
    private var viewModel: WeakReference<LoginVercodeViewModel>? = null
    private var handlerLinkText: WeakReference<HandlerHtmlText>? = null
    /**
     * Mirrors the privacy radio button by hand. Only the uvFgTipSelectRb click handler changes it,
     * and checkPrivacy reads it. It starts false, so every login path shows a toast until the
     * button is tapped once.
     */
    private var select = false
    /**
     * Assigned in onViewCreated through initBasePresenter. Only the phone and e-mail code requests
     * use it; the login calls go through the base class presenter.
     */
    internal var codePresenter: BaseVerCodePresenter? = null
    /**
     * The lazy delegate calls requireActivity on first access, not at construction. For wxLogin
     * that first access may be the onDestroy call if WeChat login was never used.
     */
    private val qqLogin by lazy {
        QQLogin(requireActivity())
    }
    private val wxLogin by lazy {
        WXLogin(requireActivity())
    }
    /**
     * Built on the first resume and then reused; later showWelcomeDialog calls only reassign its
     * click handlers.
     */
    private var wellcomDialog: ShowTipDialog? = null
    /**
     * Set to "wx" or "qq" just before a third-party login starts. setTokenData forwards it as the
     * "loginType" extra; code login leaves it at "".
     */
    private var loginType: String? = ""
    override fun getResourceId(): Int {
        return R.layout.fragment_login_vercode
    }

    override fun bindView(view: View): FragmentLoginVercodeBinding {
        return FragmentLoginVercodeBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate, which runs before onViewCreated and initData read it.
        viewModel =
            WeakReference<LoginVercodeViewModel>(
                getFragmentViewModelProvider(this).get(LoginVercodeViewModel::class.java)
            )
    }

    /**
     * The old and new presenters are two BaseLoginPresenter implementations handed to
     * BaseMvpFragment.
     */
    override fun getOldPresenter(): BaseLoginPresenter? =
        LoginPresenterOld(requireContext())
    override fun getGptPresenter(): BaseLoginPresenter? =
        LoginPresenter(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBasePresenter()

    }

    override fun initData() {
        binding?.vm = viewModel?.get()
        binding?.click = ClickProxy()
        // Prefers the "mobile" extra of the launching intent and falls back to the stored user
        // name; the registration link reuses this same value.
        val mobile = activity?.intent?.getStringExtra("mobile") ?: SPUtil.getUserName(context)
        binding?.loginVerificationView?.setPhone(mobile)
        // Link text of the privacy tip
        handlerLinkText = WeakReference<HandlerHtmlText>(HandlerHtmlText(binding!!.uvFgTipMsgTv))
        handlerLinkText?.get()?.setValue()
        // Switch to password login
        binding?.loginVerificationView?.go2PwdLogin = {
            activity?.let { ctxt ->
                StartActivityEngine.internalStartActivity(
                    ctxt, LoginActivity::class.java, arrayOf(
                        "type" to 1,
                        "mobile" to it
                    )
                )
            }
            finish()
        }
        // Request a verification code by phone
        binding?.loginVerificationView?.getVerCodeByPhone = {
            launch(CoroutineExceptionCapture.exceptionHandler) {
                // launch and cancel are called on the fragment itself, so the cancel() in
                // onDestroy stops pending code requests. A null codePresenter makes the call a
                // no-op.
                codePresenter?.getVerCodeByMobile(it)
            }
        }
        // Request a verification code by e-mail
        binding?.loginVerificationView?.getVerCodeByEmail = {
            launch(CoroutineExceptionCapture.exceptionHandler) {
                codePresenter?.getVerCodeByEmail(it)
            }
        }
        // Toggle the privacy agreement
        binding?.uvFgTipSelectRb?.viewOnClick {
            // The tap flips both the flag and the checked state. From false, one tap checks the
            // button and sets select to true; a second tap clears both.
            if (select) {
                (it as RadioButton).isChecked = false
                select = false
            } else {
                (it as RadioButton).isChecked = true
                select = true
            }
        }
        // WeChat login
        binding?.thirdLoginView?.wxLogin = {
            if (checkPrivacy()) {
                // Recorded before doWechat so setTokenData can forward it if the server returns no
                // mobile.
                loginType = "wx"
                doWechat()
            }
        }
        // QQ login
        binding?.thirdLoginView?.qqLogin = {
            if (checkPrivacy()) {
                loginType = "qq"
                doQQ()
            }
        }
        // Login with phone number and verification code
        binding?.loginVerificationView?.clickLogin = { num, verCode ->
            if (checkPrivacy()  ) {
                // Runs only after the privacy check passes. If either the phone or the code fails
                // its pattern, one shared error toast is shown.
                if(Regexs.isPhone(num) && Regexs.isVerCode(verCode)) {
                    launch(CoroutineExceptionCapture.exceptionHandler) {
                        // A null presenter or a null result skips setTokenData, so no screen
                        // change follows.
                        presenter?.doLoginByCode(num, verCode)?.let {
                            setTokenData(it)
                        }
                    }
                }else{
                    toast(R.string.user_phone_or_vercode_error)
                }
            }
        }
        // New user registration
        binding?.lgNewUserRegTv?.setOnClickListener {
            // Passes the mobile captured when initData ran, not the number currently typed into
            // loginVerificationView.
            activity?.let { s ->
                StartActivityEngine.internalStartActivity(
                    s, LoginActivity::class.java, arrayOf(
                        "type" to 10,
                        "mobile" to mobile
                    )
                )
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; showWelcomeDialog returns early once FIRST_INSTALL holds 1.
        showWelcomeDialog()
    }

    private fun showWelcomeDialog() {
        val savedData = SPUtil.getObjectData<Any>(requireContext(), SPUtil.FIRST_INSTALL)
        // Only an Int equal to 1 counts as agreed; a missing value or any other stored type shows
        // the dialog again.
        if (savedData is Int && savedData == 1) return

        // Prevents a second showDialog while the dialog is already visible.
        if (wellcomDialog != null && wellcomDialog!!.isShowing()) return

        if (wellcomDialog == null) {
            wellcomDialog = ShowTipDialog(requireContext())
            wellcomDialog!!.setDialogStyle(
                resources.getString(R.string.dialog_tip_title1),
                resources.getString(R.string.Message_info)
            )
            wellcomDialog!!.setHtmlTextForClause(resources.getString(R.string.Message_info))
            wellcomDialog!!.setContentTvGravityAlignLeft()
        }
        // Agreeing stores 1 under FIRST_INSTALL, so later resumes skip the dialog. Declining ends
        // the whole process with exitProcess(0).
        wellcomDialog!!.setClickEvent { isAgree ->
            if (isAgree) {
                SPUtil.saveObjectData(requireContext(), SPUtil.FIRST_INSTALL, 1)
            } else {
                exitProcess(0)
            }
        }
        // Both links open LoginActivity with a url and title extra. context?.let skips the launch
        // if the fragment is detached.
        wellcomDialog!!.openToClause = {
            context?.let { ctxt ->
                StartActivityEngine.internalStartActivity(
                    ctxt, LoginActivity::class.java, arrayOf(
                        "type" to 8,
                        "url" to "file:////android_asset/clause.html",
                        "title" to getString(com.project.commonlibrary.R.string.user_clause_title)
                    )
                )
            }
        }
        wellcomDialog!!.openToPolicy = {
            context?.let { ctxt ->
                StartActivityEngine.internalStartActivity(
                    ctxt, LoginActivity::class.java, arrayOf(
                        "type" to 9,
                        "url" to "http://policy.example/policy.html",
                        "title" to getString(com.project.commonlibrary.R.string.user_policy_title)
                    )
                )
            }
        }
        wellcomDialog!!.showDialog()
    }

    override fun onDetach() {
        super.onDetach()
        // Only the link handler is released here; onDestroy sets it to null again along with the
        // other references.
        handlerLinkText = null
    }

    private fun initBasePresenter() {
        // PresenterFactory picks the BaseVerCodePresenter implementation from the context.
        codePresenter = PresenterFactory.createVerCodePresenter(requireContext())
    }

    internal fun setTokenData(it: TokenModel) {
        // A result with type 1 and an empty data.mobile goes to LoginActivity "type" 7 with openid
        // and loginType, then returns. Otherwise isHasPassword true calls succeed. Any other value
        // falls through to the stored-number comparison below.
        if (it.type == 1) {
            if (TextUtils.isEmpty(it.data?.mobile)) {
                activity?.let { ctxt ->
                    StartActivityEngine.internalStartActivity(
                        ctxt, LoginActivity::class.java, arrayOf(
                            "type" to 7,
                            "openId" to it.data?.openid,
                            "loginType" to loginType
                        )
                    )
                }
                return
            }
        }
        if (it.data?.isHasPassword == true) {
            val token = it.data?.access_token
            succeed(token, it.data?.userId)
        } else {
            val mobile = SPUtil.getUserName(context)
            // Example: stored user name "A" and entered phone "B" open LoginActivity "type" 6 with
            // the top-level mobile, or "" if it is null. This branch does not finish the fragment.
            // Equal, non-empty numbers call succeed.
            if (mobile.isNullOrEmpty() || mobile != binding?.loginVerificationView?.getPhone()) {
                activity?.let { ctxt ->
                    StartActivityEngine.internalStartActivity(
                        ctxt, LoginActivity::class.java, arrayOf(
                            "type" to 6,
                            "phone" to (it.mobile ?: "")
                        )
                    )
                }
            } else {
                val token = it.data?.access_token
                succeed(token, it.data?.userId)
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK are set on the intent so the main screen
     * starts on a cleared task. This fragment then finishes.
     */
    private fun succeed(token: String?, userId: String?) {
        toast(getString(R.string.user_login_success))
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }

    /**
     * WeChat login
     */
    private fun doWechat() {
        // The success value is cast to String before presenter.doWechat, and a ClassCastException
        // is thrown if it is another type. The failure value goes straight to toast.
        wxLogin.login({
            launch(CoroutineExceptionCapture.exceptionHandler) {
                presenter?.doWechat(it as String)?.let {
                    setTokenData(it)
                }
            }
        }, {
            toast(it)
        })
    }

    /**
     * QQ login
     */
    private fun doQQ() {
        qqLogin.login({
            val obj = it as JSONObject
            // optString returns "" for a missing key, so doQQ receives empty strings rather than
            // null.
            val openid = obj.optString("openid")
            val token = obj.optString("access_token")
            launch(CoroutineExceptionCapture.exceptionHandler) {
                presenter?.doQQ(token, openid)?.let {
                    setTokenData(it)
                }
            }
        }, {
            toast(it)
        })
    }

    private fun checkPrivacy(): Boolean {
        // Shared gate for code, WeChat and QQ login; it only reads select and never changes it.
        if (!select) {
            toast(getString(R.string.ck_tip_error))
            return false
        }
        return true
    }

    /**
     * Assigned to binding.click in initData, so the layout calls these methods.
     */
    inner class ClickProxy {
        fun forgetPwd() {
            // Reads the phone at click time, so the currently entered number becomes the "mobile"
            // extra.
            val mobile = binding?.loginVerificationView?.getPhone()
            activity?.let { ctxt ->
                StartActivityEngine.internalStartActivity(
                    ctxt, LoginActivity::class.java, arrayOf("type" to 2, "mobile" to mobile)
                )
            }
        }

        fun allDevices() {
            finish()
        }
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is not an override, so QQ results reach qqLogin only when some caller passes them
        // here.
        qqLogin.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        handlerLinkText = null
        loginType = null
        viewModel = null
        // Cancels the fragment's own coroutine scope, which stops any in-flight code, login,
        // WeChat or QQ requests before their setTokenData can run.
        cancel()
        // Releases the verification view and the WeChat helper before super.onDestroy.
        binding?.loginVerificationView?.onDestroy()
        wxLogin.onDestroy()
        super.onDestroy()
        finish()
    }

}
