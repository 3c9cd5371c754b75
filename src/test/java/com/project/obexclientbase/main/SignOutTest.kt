package com.project.obexclientbase.main

import android.view.View
import android.widget.TextView
import com.project.commonlibrary.R as CommonR
import com.project.commonlibrary.utils.SPUtil
import com.project.mine.R as MineR
import com.project.mine.ui.activity.AboutActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 6: sign-out, account cancellation and the forced sign-out each end on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : MainTestBase() {

    private fun dialogButton(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun signOutFromTheMineTab() {
        signIn(serial = null)
        val token = SPUtil.getToken(app)
        val a = main()
        click(a.findViewById(MineR.id.mm_fg_logout_tv))
        click(dialogButton(CommonR.id.dialog_tip_right_tv))
        waitForSignIn(a)
        assertNull(server.state().backend(GPT).byToken(token))
    }

    @Test
    fun accountCancellationFromAbout() {
        signIn(serial = null)
        val a = main()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        click(about.findViewById(MineR.id.user_fg_about_signout_rl))
        click(dialogButton(CommonR.id.dialog_tip_right_tv))
        click(dialogButton(CommonR.id.dialog_tip_left_tv))
        waitForSignIn(a)
        assertNull(server.state().backend(GPT).account(PHONE))
    }

    /** The server no longer takes the token (signed out elsewhere): its 401 brings the notice, then the sign-in screen. */
    @Test
    fun aRefusedTokenForcesTheSignOut() {
        signIn(serial = null)
        server.state().backend(GPT).signOut(SPUtil.getToken(app))
        val a = main()
        val notice = str(MineR.string.force_logout)
        waitFor("the notice") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(CommonR.id.dialog_tip_content_tv)?.text?.toString() == notice }
        click(dialogButton(CommonR.id.dialog_tip_right_tv))
        waitForSignIn(a)
    }
}
