/*
 * Drives the login module's register, reset and change-password screens through the
 * LoginTestSupport helpers, then checks what the backend state holds. Stored passwords are
 * compared with FileUtils.getMD5 of the typed password. The phone-registration and change-password
 * flows run once on the default backend and once on the Classic one, calling
 * ApiManager.initApi(ApiManager.OLD) and passing that backend's state. SMS codes are read from the
 * backend after the get-code tap, or issued directly with sendCode when a screen is opened at a
 * later step.
 */
package com.project.login

import android.content.Intent
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxConsumer
import com.project.commonlibrary.rxbus.RxInitData
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import com.project.login.activity.UserPwdSettingActivity
import com.project.netlibrary.cache.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.State

private const val EMAIL = "ann@example.com"

/** Register, forgotten password, setting the password while signed in. */
@RunWith(RobolectricTestRunner::class)
class RegisterAndPasswordTest : LoginTestSupport() {

    /** Fills the two PasswordViews of a form (their inner field shares the id "password"). */
    private fun passwords(a: android.app.Activity, first: Int, second: Int, p1: String, p2: String) {
        // Looks inside each PasswordView separately, because a lookup of R.id.password from the
        // activity would only find the first one.
        a.view(first).findViewById<android.widget.TextView>(R.id.password).text = p1
        a.view(second).findViewById<android.widget.TextView>(R.id.password).text = p2
    }

    @Test
    fun registerByPhoneThenSignInPage() = registerByPhone(backend)

    /** The Classic backend's presenter registers a phone number as a phone number too. */
    @Test
    fun registerByPhoneOnTheClassicBackend() {
        ApiManager.initApi(ApiManager.OLD)
        registerByPhone(server.state().backend(ApiManager.OLD))
    }

    private fun registerByPhone(backend: State.Backend) {
        // The constant passed to login selects the register page of LoginActivity.
        val a = login(LoginActivity.LOGIN_NEW_REGISTER).get()
        a.type(R.id.reg_phone_et, PHONE)
        click(a.view(R.id.regGetCodeTv))
        // The code exists on the backend only after the tap has sent it.
        waitFor("the SMS code") { backend.code(PHONE) != null }
        a.type(R.id.reg_ver_code_et, backend.code(PHONE))
        passwords(a, R.id.uv_fg_pwd_set_pwd_et1, R.id.uv_fg_pwd_set_pwd_et2, PASSWORD, PASSWORD)
        click(a.button(R.string.user_register))

        // let yields true only once an intent was started, and it also asserts that the intent
        // opens the LOGIN_PWD page.
        waitFor("the sign-in page") { nextStarted()?.let { assertEquals(LoginActivity.LOGIN_PWD, it.getIntExtra("type", 0)); true } ?: false }
        assertEquals(FileUtils.getMD5(PASSWORD), backend.account(PHONE).password)
    }

    @Test
    fun registerRefusesMismatchedOrWeakPasswords() {
        val a = login(LoginActivity.LOGIN_NEW_REGISTER).get()
        a.type(R.id.reg_phone_et, PHONE)
        a.type(R.id.reg_ver_code_et, "1234")
        val confirm = a.button(R.string.user_register)
        // First case: the two fields differ, which must be refused before any format check.
        passwords(a, R.id.uv_fg_pwd_set_pwd_et1, R.id.uv_fg_pwd_set_pwd_et2, PASSWORD, "abc12346")
        click(confirm)
        assertEquals(str(R.string.user_pwd_compare_error), toast())
        // Second case: the fields match but hold digits only, which the format rule refuses.
        passwords(a, R.id.uv_fg_pwd_set_pwd_et1, R.id.uv_fg_pwd_set_pwd_et2, "12345678", "12345678")
        click(confirm)
        assertEquals(str(R.string.pwd_format_error), toast())
        // Gives any request time to reach the backend before checking that no account was created.
        Thread.sleep(200)
        assertNull(backend.account(PHONE))
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        // The account starts with a known old password, which the reset must replace.
        backend.register(PHONE, FileUtils.getMD5("old12345"))
        val a = login(LoginActivity.LOGIN_FORGET_PWD, "mobile" to PHONE).get()
        click(a.view(R.id.uv_fg_forget_pwd_click_tv))
        waitFor("the SMS code") { backend.code(PHONE) != null }
        a.type(R.id.uv_fg_forget_pwd_ver_code_et, backend.code(PHONE))
        passwords(a, R.id.uv_fg_pwd_set_pwd_et1, R.id.uv_fg_pwd_set_pwd_et2, PASSWORD, PASSWORD)
        click(a.button(R.string.user_confirm))

        // The sign-in page also receives the phone number as "mobile".
        waitFor("the sign-in page") { nextStarted()?.let { assertEquals(LoginActivity.LOGIN_PWD, it.getIntExtra("type", 0)); assertEquals(PHONE, it.getStringExtra("mobile")); true } ?: false }
        assertEquals(FileUtils.getMD5(PASSWORD), backend.account(PHONE).password)
    }

    /** The reset's second step (phone and code from the first): its shown form submits. */
    @Test
    fun theResetsSecondStepSetsThePassword() {
        backend.register(PHONE, FileUtils.getMD5("old12345"))
        // Opened directly at the second step, with a code issued by sendCode instead of the first
        // screen.
        val a = login(LoginActivity.LOGIN_FORGET_PWD_NEXT, "mobile" to PHONE, "verCode" to backend.sendCode(PHONE)).get()
        a.view(R.id.uv_fg_pwd_pwd_view).findViewById<android.widget.TextView>(R.id.password).text = PASSWORD
        click(a.view(R.id.uv_fg_pwd_submit_pwd_tv))
        waitFor("the new password") { backend.account(PHONE).password == FileUtils.getMD5(PASSWORD) }
    }

    /** The code page opened with a phone number signs in with the code typed in its boxes. */
    @Test
    fun theCodePageTakesAPhoneNumber() {
        backend.register(PHONE, FileUtils.getMD5(PASSWORD))
        val a = login(LoginActivity.LOGIN_REGISTER_VER_CODE, "phone" to PHONE).get()
        // A code longer than the number of boxes would make getChildAt return null and the cast
        // fail.
        codeBoxes(a, R.id.uv_rg_code_input_vt, backend.sendCode(PHONE))
        click(a.view(R.id.uv_confirm_tv))
        waitFor("the token") { SPUtil.getToken(app) != null } // SPUtil commits on a pooled thread
    }

    @Test
    fun registerByEmailWithItsCode() {
        // The email address travels in the "phone" extra.
        val a = login(LoginActivity.EMAIL_VERIFICATION_CODE_REGISTER, "phone" to EMAIL).get()
        codeBoxes(a, R.id.uv_email_rg_code_input_vt, backend.sendCode(EMAIL))
        a.type(R.id.uv_email_fg_pwd_pwd_et, PASSWORD)
        click(a.view(R.id.uv_email_confirm_tv))
        waitFor("the account") { backend.account(EMAIL)?.password == FileUtils.getMD5(PASSWORD) }
    }

    private fun codeBoxes(a: android.app.Activity, id: Int, code: String) {
        val boxes = a.view(id) as android.view.ViewGroup
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as android.widget.TextView).text = c.toString() }
    }

    @Test
    fun changingThePasswordWhileSignedInAsksToSignInAgain() = changePassword(backend)

    /** The Classic backend's password screen sends the password as typed, with captcha and mobile. */
    @Test
    fun changingThePasswordOnTheClassicBackend() {
        ApiManager.initApi(ApiManager.OLD)
        changePassword(server.state().backend(ApiManager.OLD))
    }

    private fun changePassword(backend: State.Backend) {
        // Signs in on the backend directly and stores the token, skipping the login screen.
        val account = backend.register(PHONE, FileUtils.getMD5("old12345"))
        SPUtil.saveToken(backend.signIn(account), app)
        waitFor("the token") { SPUtil.getToken(app) != null } // SPUtil commits on a pooled thread
        var relogin: String? = null
        // Captures the tip of the RxInitData event that asks the user to sign in again.
        RxBus.getInstance().subscribe(this, RxInitData::class.java, object : RxConsumer<RxInitData>() {
            override fun handler(t: RxInitData) { relogin = t.tip }
        })
        val intent = Intent(app, UserPwdSettingActivity::class.java).putExtra("hasPassWord", true).putExtra("mobile", PHONE)
        val a = Robolectric.buildActivity(UserPwdSettingActivity::class.java, intent).setup().get()
        click(a.view(R.id.user_fg_info_pwd_get_code_tv))
        waitFor("the SMS code") { backend.code(PHONE) != null }
        a.type(R.id.user_fg_info_pwd_code_et, backend.code(PHONE))
        a.view(R.id.pwd).findViewById<android.widget.TextView>(R.id.pwd_edit_text).text = PASSWORD
        a.view(R.id.confirm_pwd_rl).findViewById<android.widget.TextView>(R.id.pwd_edit_text).text = PASSWORD
        click(a.view(R.id.user_fg_info_pwd_submit_tv))

        waitFor("the sign-in-again event") { relogin != null }
        assertEquals(FileUtils.getMD5(PASSWORD), backend.account(PHONE).password)
        // The screen also saves the typed password under SPUtil.LOGIN_PWD, asynchronously, hence
        // the wait.
        waitFor("the new password kept") { SPUtil.getString(a, SPUtil.LOGIN_PWD) == PASSWORD }
        // Unregisters, so this subscriber does not receive events posted by later tests.
        RxBus.getInstance().unRegister(this)
    }
}
