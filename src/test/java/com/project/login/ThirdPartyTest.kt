/*
 * Covers sign-in through the wechat_login and qq_login buttons, and binding a phone afterwards. A
 * client app counts as installed once its package is registered with Robolectric's package
 * manager. The WeChat answer is delivered by calling onResp on a built WXEntryActivity, and the QQ
 * answer by returning an activity result to the sign-in page. Each flow must then start a
 * LoginActivity of type LOGIN_BOND_PHONE.
 */
package com.project.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import com.project.thirdloginlib.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat and QQ sign-in, and binding a phone afterwards. */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyTest : LoginTestSupport() {

    @Before
    fun termsAgreed() = SPUtil.saveObjectData(app, SPUtil.FIRST_INSTALL, 1)

    /**
     * Only the package name and one signature are set, which is enough for the shadow package
     * manager to list the package as installed.
     */
    private fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })

    @Test
    fun weChatSignInWithoutWeChatSaysSo() {
        val a = login(LoginActivity.LOGIN_VERIFICATION).get()
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.wechat_login))
        // Nothing is installed here, so tapping the button only shows the install_no_wx toast.
        assertEquals(str(R.string.install_no_wx), toast())
    }

    @Test
    fun weChatSignInThenBindPhone() {
        install("com.tencent.mm")
        val a = login(LoginActivity.LOGIN_VERIFICATION).get()
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.wechat_login))
        // WeChat answers at WXEntryActivity with the auth code
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 with the code wx-code-1 is a successful authorization; the token asserted
        // below comes from handling it.
        entry.onResp(SendAuth.Resp().apply {
            errCode = 0
            state = "wechat_sdk_sso"
            code = "wx-code-1"
            url = "wxapp://oauth?code=wx-code-1&state=wechat_sdk_sso"
        })

        lateinit var bind: Intent
        waitFor("the bind-phone page") { nextLogin()?.also { bind = it } != null }
        assertEquals(LoginActivity.LOGIN_BOND_PHONE, bind.getIntExtra("type", 0))
        assertEquals("wx", bind.getStringExtra("loginType"))
        // The WeChat sign-in stores a token before any phone is bound.
        assertNotNull(token())

        // bind a phone to the WeChat account
        val b = Robolectric.buildActivity(LoginActivity::class.java, bind).setup().get()
        b.type(R.id.uv_fg_pwd_phone_et, PHONE)
        click(b.view(R.id.uv_fg_pwd_click_tv))
        waitFor("the SMS code") { backend.code(PHONE) != null }
        b.type(R.id.uv_fg_pwd_ver_code_et, backend.code(PHONE))
        click(b.view(R.id.uv_fg_pwd_next_tv))

        // The stored token must now belong to the phone's account: byToken resolves it on the
        // server, and its id is compared with the account's id.
        waitFor("the token of the phone's account") { backend.account(PHONE) != null && backend.byToken(token())?.id == backend.account(PHONE).id && b.isFinishing }
        // the account's name is kept on a pooled thread
        waitFor("the phone kept") { SPUtil.getUserName(b) == PHONE }
    }

    @Test
    fun qqSignInFromThePasswordPageGoesToBindPhone() {
        install("com.tencent.mobileqq")
        val a = login(LoginActivity.LOGIN_PWD).get()
        click(a.view(R.id.uv_fg_tip_select_rb))
        click(a.view(R.id.qq_login))
        val asked = shadowOf(a).nextStartedActivityForResult
        // The request must target the QQ package; receiveResult then delivers the JSON response as
        // if that app had answered.
        assertEquals("com.tencent.mobileqq", asked.intent.`package`)
        val answer = JSONObject().put("openid", "qq-open-1").put("access_token", "qq-token-1")
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("response", answer.toString()))

        lateinit var bind: Intent
        waitFor("the bind-phone page") { nextLogin()?.also { bind = it } != null }
        assertEquals(LoginActivity.LOGIN_BOND_PHONE, bind.getIntExtra("type", 0))
        // The openid from the response is carried to the bind page as openId.
        assertEquals("qq-open-1", bind.getStringExtra("openId"))
        assertEquals("qq", bind.getStringExtra("loginType"))
    }
}
