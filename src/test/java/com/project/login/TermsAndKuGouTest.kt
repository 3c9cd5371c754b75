/*
 * Drives LoginActivity's terms and policy pages and KuGouActivity's activation under Robolectric,
 * using the helpers of LoginTestSupport. The first two tests follow the login tip's clickable
 * spans into LoginActivity started in clause mode, then check what its WebView loads, including
 * after stops and recreation. The last two build KuGouActivity with a saved serial number, request
 * a code and read it back from the "KGMusicSDK" log tag. They then submit either that code or a
 * different one. A correct code only finishes the screen once a reply message from that serial
 * number's account reaches IMControlManager.
 */
package com.project.login

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.KuGouActivity
import com.project.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The terms and policy pages, KuGou activation. */
@RunWith(RobolectricTestRunner::class)
class TermsAndKuGouTest : LoginTestSupport() {

    @Test
    fun termsAndPolicyLinksOpenTheirPages() {
        // Sets the first-install flag before the screen is built, so the tip assertions below run
        // with this flag in place.
        SPUtil.saveObjectData(app, SPUtil.FIRST_INSTALL, 1)
        val a = login(LoginActivity.LOGIN_VERIFICATION).get()
        val tip = a.findViewById<TextView>(R.id.uv_fg_tip_msg_tv)
        // Collects every ClickableSpan across the whole tip text; exactly two are expected, one
        // per page.
        val links = (tip.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // Both spans are clicked in turn, so two activities start, and the order they start in is
        // not relied on.
        links.forEach { it.onClick(tip) }
        // Sorting by the "type" extra, with 0 for a missing one, fixes the order; the assertions
        // below need the clause intent's type to sort before the policy's.
        val opened = listOf(nextStarted()!!, nextStarted()!!).sortedBy { it.getIntExtra("type", 0) }
        val clause = opened[0]
        val policy = opened[1]
        assertEquals(LoginActivity.LOGIN_CLAUSE, clause.getIntExtra("type", 0))
        assertEquals(ApiManager.CLAUSE, clause.getStringExtra("url"))
        assertEquals(LoginActivity.LOGIN_POLICY, policy.getIntExtra("type", 0))
        assertEquals(ApiManager.POLICY, policy.getStringExtra("url"))

        // Replays the clause intent into a fresh LoginActivity to see which page it loads.
        val terms = Robolectric.buildActivity(LoginActivity::class.java, clause).setup().get()
        // the page shown is the terms' own address, made unique by its time stamp
        assertTrue(shadowOf(support.first(terms.window.decorView, WebView::class.java)!!).lastLoadedUrl.startsWith(ApiManager.CLAUSE + "?ts="))
        // Also checks that the bundled clause.html asset contains the agreement heading.
        assertTrue(app.assets.open("clause.html").bufferedReader().readText().contains("User Agreement"))
    }

    /** The terms page shows again after the app went to the background, and after the system re-created it. */
    @Test
    fun theTermsPageComesBackAfterStopsAndRecreation() {
        // Builds the terms page directly with the clause type and URL, the same extras the span
        // click puts on its intent.
        val terms = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)
            .putExtra("type", LoginActivity.LOGIN_CLAUSE).putExtra("url", ApiManager.CLAUSE)).setup()
        // Reads the last URL loaded into the first WebView, calling terms.get() each time so that
        // after recreate() it reads the new instance.
        fun shown() = shadowOf(support.first(terms.get().window.decorView, WebView::class.java)!!).lastLoadedUrl
        terms.pause().stop().restart().start().stop() // in the background twice, not shown between
        // Coming back to the foreground must load the page again; the prefix check passes for any
        // time stamp value.
        terms.restart().start().resume()
        assertTrue(shown().startsWith(ApiManager.CLAUSE + "?ts="))
        // recreate() destroys the activity and builds it again from its saved state; the new
        // instance must load the terms page too.
        terms.recreate()
        assertTrue(shown().startsWith(ApiManager.CLAUSE + "?ts="))
    }

    /**
     * Builds KuGouActivity for user "u1" and PHONE, after saving serial number "SN0001".
     */
    private fun kugou(): Activity {
        SPUtil.saveSeriNum("SN0001", app)
        // Polls until the saved serial number reads back.
        waitFor("the saved robot") { SPUtil.getSeriNum(app) == "SN0001" } // SPUtil commits on a pooled thread
        val intent = Intent(app, KuGouActivity::class.java).putExtra("uid", "u1").putExtra("mobile", PHONE)
        return Robolectric.buildActivity(KuGouActivity::class.java, intent).setup().get()
    }

    /** The code the KuGou stand-in texted (to its log). */
    private fun kugouCode() = ShadowLog.getLogsForTag("KGMusicSDK").last().msg.substringAfterLast(": ")

    @Test
    fun kuGouActivationWaitsForTheRobot() {
        val a = kugou()
        // The code button makes the activation SDK log the texted code; kugouCode takes the text
        // after the last ": " of the newest entry under that tag.
        click(a.view(R.id.uv_lvc_click_tv))
        a.type(R.id.uv_lvc_ver_code_et, kugouCode())
        click(a.view(R.id.uv_lvc_login_tv))
        // A correct code alone leaves the screen open while it waits for the robot's answer.
        assertFalse(a.isFinishing)

        // the robot answers over IM: activated
        val reply = com.project.mimclibrary.bean.Msg().apply { content = """{"messageType":"2005","code":200,"result":"success"}""".toByteArray() }
        // Delivers a chat message from account "SN0001", the saved serial number, with messageType
        // 2005 and code 200.
        com.project.mimclibrary.im.IMControlManager.instance.onHandleMessage(com.project.mimclibrary.bean.ChatMsg().apply { fromAccount = "SN0001"; msg = reply })
        waitFor("the activation") { a.isFinishing }
        // Activation ends with RESULT_OK and the success toast.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(str(R.string.user_kugou_activation_success), toast())
    }

    @Test
    fun kuGouActivationWithAWrongCodeIsRefused() {
        val a = kugou()
        click(a.view(R.id.uv_lvc_click_tv))
        // Picks whichever of two six-digit codes differs from the texted one, so the submitted
        // code is always wrong.
        a.type(R.id.uv_lvc_ver_code_et, if (kugouCode() == "111111") "222222" else "111111")
        click(a.view(R.id.uv_lvc_login_tv))
        // The refusal shows the wrong-code toast and keeps the screen open until back is pressed.
        assertEquals(str(com.project.commonlibrary.R.string.user_kugou_login_vercode_error), toast())
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
