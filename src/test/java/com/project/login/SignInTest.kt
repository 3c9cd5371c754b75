/*
 * Signs in through LoginActivity's password and code pages against the server's backend state.
 * Afterwards it checks what was stored: the token in the obex file, the remembered phone and
 * password, and the first-install flag. The private helpers do the typing and ticking. Each test
 * registers the account first, then waits either for a token together with the screen finishing,
 * or for the expected refusal toast.
 */
package com.project.login

import android.content.Intent
import android.widget.RadioButton
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import com.project.netlibrary.cache.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Password sign-in and code sign-in, with the privacy box and a wrong code. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : LoginTestSupport() {

    /** The password page: phone and password typed, both privacy boxes ticked, submitted. */
    private fun signInByPassword() = login(LoginActivity.LOGIN_PWD).get().also { a ->
        a.type(R.id.uv_fg_pwd_phone_et, PHONE)
        a.type(R.id.password, PASSWORD)
        // Both privacy boxes are ticked here; passwordSignInNeedsThePrivacyBox shows that
        // submitting with none ticked is refused.
        click(a.view(R.id.uv_tip_select_rb))
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.uv_fg_pwd_submit_tv))
    }

    /** The code page: the SMS code asked for and typed, the privacy box ticked, signed in. */
    private fun signInByCode(a: android.app.Activity, backend: standin.State.Backend) {
        a.type(R.id.uv_lvc_phone_et, PHONE)
        click(a.view(R.id.uv_lvc_click_tv))
        // Polls the server, because the code only exists once the request has arrived there.
        waitFor("the SMS code") { backend.code(PHONE) != null }
        a.type(R.id.uv_lvc_ver_code_et, backend.code(PHONE))
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.uv_lvc_login_tv))
    }

    @Test
    fun passwordSignInByPhoneRemembersTheAccountAndOpensMain() {
        backend.register(PHONE, FileUtils.getMD5(PASSWORD))
        val a = signInByPassword()

        waitFor("the token and the screen closing") { token() != null && a.isFinishing }
        // the account is kept on a pooled thread
        waitFor("the account kept") { SPUtil.getUserName(a) == PHONE && SPUtil.getString(a, SPUtil.LOGIN_PWD) == PASSWORD }
    }

    @Test
    fun passwordSignInNeedsThePrivacyBox() {
        backend.register(PHONE, FileUtils.getMD5(PASSWORD))
        val a = login(LoginActivity.LOGIN_PWD).get()
        a.type(R.id.uv_fg_pwd_phone_et, PHONE)
        a.type(R.id.password, PASSWORD)
        // No privacy box is ticked, so the page answers with the ck_tip_error toast and no token
        // gets stored.
        click(a.view(R.id.uv_fg_pwd_submit_tv))

        assertEquals(str(R.string.ck_tip_error), toast())
        Thread.sleep(200)
        assertNull(token())
    }

    @Test
    fun codeSignInAfterTheFirstLaunchTerms() {
        backend.register(PHONE, FileUtils.getMD5(PASSWORD))
        val a = login(LoginActivity.LOGIN_VERIFICATION).get()
        // first launch: the terms dialog; agreeing is remembered
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        click(terms.findViewById(com.project.commonlibrary.R.id.dialog_tip_right_tv))
        // Agreeing stores 1 under FIRST_INSTALL; tests that skip the dialog save that value
        // themselves beforehand.
        assertEquals(1, SPUtil.getObjectData<Any>(a, SPUtil.FIRST_INSTALL))

        signInByCode(a, backend)

        waitFor("the token and the screen closing") { token() != null && a.isFinishing }
    }

    /** The Classic backend (the server list's first entry): its presenters send the password as typed and the code as captcha. */
    @Test
    fun classicBackendSignsInByPasswordAndByCode() {
        ApiManager.initApi(ApiManager.OLD)
        val classic = server.state().backend(ApiManager.OLD)
        classic.register(PHONE, FileUtils.getMD5(PASSWORD)) // as its register sends it
        // FIRST_INSTALL saved as 1 keeps the terms dialog from opening over the page.
        SPUtil.saveObjectData(app, SPUtil.FIRST_INSTALL, 1)
        val a = signInByPassword()
        waitFor("the password sign-in") { token() != null && a.isFinishing }
        // Kept so the later code sign-in can be told apart from this one: it must store a
        // different token.
        val first = token()

        val b = login(LoginActivity.LOGIN_VERIFICATION).get()
        signInByCode(b, classic)
        waitFor("the code sign-in") { token() != first && b.isFinishing }
    }

    @Test
    fun codeSignInWithAWrongCodeIsRefused() {
        SPUtil.saveObjectData(app, SPUtil.FIRST_INSTALL, 1)
        val a = login(LoginActivity.LOGIN_VERIFICATION).get()
        a.type(R.id.uv_lvc_phone_et, PHONE)
        click(a.view(R.id.uv_lvc_click_tv))
        waitFor("the SMS code") { backend.code(PHONE) != null }
        // Picks a value that cannot equal the real code: 2222 when the code is 1111, otherwise
        // 1111.
        val wrong = if (backend.code(PHONE) == "1111") "2222" else "1111"
        a.type(R.id.uv_lvc_ver_code_et, wrong)
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.uv_lvc_login_tv))

        waitFor("the refusal") { toast() == str(R.string.user_vercode_input_error) }
        assertNull(token())
        // The refusal leaves the privacy box ticked, so the user can retry without ticking it
        // again.
        assertTrue((a.view(R.id.uv_fg_tip_select_rb) as RadioButton).isChecked)
    }
}
