/*
 * Hosts one login or registration screen, chosen by the integer "type" extra. initData first sets
 * up ApiManager from the stored SERVER_KEY value, then adds the fragment that matches one of the
 * companion constants to the shared container. When the extra is missing or has no branch, the
 * code picks password login if a user name and password are stored, and verification-code login if
 * not. The two login fragments are kept in fields so that QQ results arriving in onActivityResult
 * can be passed to them. The flag set by the clear-user register entry changes what back does.
 */
package com.project.login.activity

import android.content.Intent

import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseFragment
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxClearData
import com.project.commonlibrary.utils.SPUtil
import com.project.login.R
import com.project.login.fragment.ChooseVersionFragment
import com.project.login.fragment.EmailVeriCodeRegisterFragment
import com.project.login.fragment.ForgetPwdFragment
import com.project.login.fragment.ForgetPwdNextFragment
import com.project.login.fragment.LoginBindPhoneFragment
import com.project.login.fragment.LoginPwdFragment
import com.project.login.fragment.LoginVerCodeFragment
import com.project.login.fragment.RegisterNewFragment
import com.project.login.fragment.RegisterPhoneFragment
import com.project.login.fragment.RegisterPwdFragment
import com.project.login.fragment.RegisterVerificationCodeFragment
import com.project.login.fragment.WebViewFragment

import java.lang.ref.WeakReference

class LoginActivity : BaseActivity() {

    /**
     * Holds the web fragment only weakly; get() can return null, so the result is checked before
     * the fragment is added.
     */
    private var webView:WeakReference<WebViewFragment>?=null

    /**
     * Stores the raw type extra, which is -1 when the extra is absent; onDestroy reads it for its
     * log line and its RxBus check.
     */
    private var typeT:Int?=null

    private var flag = 0 // 1 (ClEAR_USER_NEW_REGISTER)

    companion object {

        /**
         * 登录
         */
        const val LOGIN_PWD = 1
        /**
         * 忘记密码
         */
        const val LOGIN_FORGET_PWD = 2
        /**
         * 忘记密码-下一步
         */
        const val LOGIN_FORGET_PWD_NEXT = 3
        /**
         * 注册-获取验证码
         */
        const val LOGIN_REGISTER_PHONE = 4
        /**
         * 验证码-登录 验证码-注册
         */
        const val LOGIN_REGISTER_VER_CODE = 5
        /**
         * 设置密码
         */
        const val LOGIN_REGISTER_PWD = 6

        /**
         * 绑定手机
         */
        const val LOGIN_BOND_PHONE = 7

        /**
         * 注册用户协议
         */
        const val LOGIN_CLAUSE = 8
        /**
         * 注册用户隐私
         */
        const val LOGIN_POLICY = 9

        /**
         * 新的注册页面
         */
        const val LOGIN_NEW_REGISTER = 10


        /**
         * 清除新的注册页面中的用户名
         */
        const val CLEAR_USER_NEW_REGISTER = 11

        /**
         * 邮箱验证码注册页面
         */
        const val EMAIL_VERIFICATION_CODE_REGISTER = 12

        /**
         * 验证码登录
         */
        const val LOGIN_VERIFICATION = 13

        /**
         * 登录状态，设置密码
         */
        const val USER_SET_PASSWORD = 14

        /**
         * 切换版本页面
         */
        const val CHOOSE_VERSION = 15
    }

    /**
     * Only the password and code login branches set these two fields; onActivityResult uses them
     * and onDestroy clears them.
     */
    private var loginPwdFragment: LoginPwdFragment?=null
    private var loginVerCodeFragment: LoginVerCodeFragment?=null

    override fun getResourceId() = R.layout.activity_login

    override fun initData() {
        setStatusBarTransparent(true)
        // The API is set up from the stored SERVER_KEY value before any fragment is added.
        val  androidUrl=SPUtils.getInstance().getString("SERVER_KEY")
        ApiManager.initApi(androidUrl)
        intent?.run {
            // Both -1 and any code without a branch go to else; for example USER_SET_PASSWORD (14)
            // ends up in the fallback login choice.
            typeT = getIntExtra("type", -1)
            when(typeT){
                LOGIN_PWD -> {      //登录
                    loginPwdFragment = LoginPwdFragment()
                    addFragment(loginPwdFragment!!)
                }
                LOGIN_VERIFICATION -> {      //验证码登录
                    loginVerCodeFragment= LoginVerCodeFragment()
                    addFragment(loginVerCodeFragment!!)
                }
                LOGIN_FORGET_PWD -> {      //忘记密码
                    addFragment(ForgetPwdFragment())
                }
                LOGIN_FORGET_PWD_NEXT -> { //忘记密码-下一步
                    addFragment(ForgetPwdNextFragment())
                }
                LOGIN_REGISTER_PHONE -> {  //注册-获取验证码
                    addFragment(RegisterPhoneFragment())
                }
                // Shows the same screen as LOGIN_REGISTER_PHONE, but flag = 1 makes onBackPressed
                // clear the stored user name and call finishAffinity.
                CLEAR_USER_NEW_REGISTER->{
                    flag = 1
                    addFragment(RegisterPhoneFragment())
                }
                LOGIN_REGISTER_VER_CODE -> {  //验证码-登录 验证码-注册
                    addFragment(RegisterVerificationCodeFragment())
                }
                LOGIN_REGISTER_PWD -> { // 设置密码
                    addFragment(RegisterPwdFragment())
                }
                LOGIN_BOND_PHONE -> {   //绑定手机
                    addFragment(LoginBindPhoneFragment())
                }
                LOGIN_CLAUSE, LOGIN_POLICY -> {   //注册用户协议和隐私
                    val url = intent.getStringExtra("url")
                    val title = intent.getStringExtra("title") ?: ""

                    // With no url, initData returns without adding anything, so the container
                    // stays empty; a missing title becomes an empty string instead.
                    if (url.isNullOrEmpty())
                        return

                    if (webView == null) {
                        webView = WeakReference(WebViewFragment(url, title))
                    }

                    webView?.get()?.let{
                        addFragment(it)
                    }
                }
                LOGIN_NEW_REGISTER->{ // 新的注册页面
                    addFragment(RegisterNewFragment())
                }
                EMAIL_VERIFICATION_CODE_REGISTER->{//邮箱验证码注册页面
                    addFragment(EmailVeriCodeRegisterFragment())
                }
                CHOOSE_VERSION->{ // 切换版本
                    val fragment = ChooseVersionFragment()
                    // The path extra is optional; when it is absent, setPath is never called.
                    intent.getStringExtra("path")?.run {
                        fragment.setPath(this)
                    }
                    addFragment(fragment)
                }
                else->{
                    // Both values must be non-empty for password login; for example, a stored user
                    // name with an empty LOGIN_PWD value selects verification-code login.
                    val userName = SPUtil.getUserName(this@LoginActivity)
                    val loginPwd = SPUtil.getString(this@LoginActivity, "LOGIN_PWD")
                    if(!userName.isNullOrEmpty() && !loginPwd.isNullOrEmpty()){
                        loginPwdFragment = LoginPwdFragment()
                        addFragment(loginPwdFragment!!)
                    }else{
                        loginVerCodeFragment = LoginVerCodeFragment()
                        addFragment(loginVerCodeFragment!!)
                    }
                }
            }
        }
    }


    /**
     * Every screen in this activity is placed in R.id.fragment_container.
     */
    private fun addFragment(fragment:BaseFragment){
        addFragment(fragment,R.id.fragment_container)
    }

    override fun onBackPressed() {
        // The flag is reset and the stored user name is overwritten with an empty string. The
        // clear event for this route is posted before RxBus.onDestroy runs. finishAffinity then
        // closes this activity along with the activities below it in the task that share its
        // affinity.
        if (flag == 1) {
            flag = 0
            SPUtil.saveUserName("", this)
            RxBus.getInstance().post(RxClearData("/login/LoginActivity"))
            RxBus.getInstance().onDestroy()
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView = null
        loginPwdFragment = null
        loginVerCodeFragment = null
        super.onDestroy()
        Log.e("页面销毁了...."+typeT)
        // A typeT of 1 means LOGIN_PWD, and -1 means the type extra was missing; only in those two
        // cases, and only while SPUtil.getToken returns null, does RxBus.onDestroy run.
        if(typeT == 1 || typeT == -1){
            if(SPUtil.getToken(applicationContext) == null){
                RxBus.getInstance().onDestroy()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for 11101 (QQ sign-in) go to whichever login fragment this activity stored.
        if (requestCode == 11101) {
            // Each initData branch sets at most one of these two fields, so usually only the login
            // fragment that was shown gets the result.
            loginPwdFragment?.run {
                this.activityResult(requestCode,resultCode,data)
            }
            loginVerCodeFragment?.run {
                this.activityResult(requestCode,resultCode,data)
            }
        }
    }
}
