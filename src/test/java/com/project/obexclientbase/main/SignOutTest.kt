/*
 * Signs in without a robot, then revokes the token on the GPT backend before the main screen
 * opens, so the app's first call is refused. The test waits for the dialog showing the
 * force_logout text, confirms with its right button, and waits until MainActivity finishes with
 * the sign-in screen started.
 */
package com.project.obexclientbase.main

import android.view.View
import android.widget.TextView
import com.project.commonlibrary.R as CommonR
import com.project.commonlibrary.utils.SPUtil
import com.project.mine.R as MineR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The forced sign-out ends on the sign-in screen (sign-out and cancellation: mine's ProfileTabTest and AboutTest). */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : MainTestBase() {

    /**
     * Reads from the latest dialog without checking that one exists, so call it only after the
     * notice is known to be shown.
     */
    private fun dialogButton(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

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
