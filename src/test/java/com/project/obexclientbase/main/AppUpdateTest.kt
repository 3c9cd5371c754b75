/*
 * Sets the server's app release, signs in without a robot, opens the main screen and waits for the
 * update dialog that carries the release notes. In the forced case the right button stays hidden,
 * the left button opens the APK download in a browser, and the dialog stays up. In the optional
 * case an installed store package makes the right button open a market link and close the dialog.
 */
package com.project.obexclientbase.main

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.project.commonlibrary.R as CommonR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen checks for a newer app from its start. A forced release gets a notice
 * with the update button only, which stays up; an optional one offers a choice.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest : MainTestBase() {

    private fun notice(forced: Boolean): Dialog {
        // appNotes is the text notice waits for, which tells this dialog apart from any other that
        // shows.
        server.state().run { appVersionCode = 900; appVersionName = "9.0.0"; appNotes = "new things"; appForced = forced }
        // serial null starts no robot, so main does not wait on IM.
        signIn(serial = null)
        main()
        waitFor("the update notice") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(CommonR.id.dialog_tip_content_tv)?.text?.toString() == "new things" }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * generateSequence stops at the first null, so this returns null if no VIEW intent was
     * started; the started intents before the match are used up.
     */
    private fun nextView(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.action == Intent.ACTION_VIEW }

    /** No app store from assets/app.list is installed: the download opens in the browser. */
    @Test
    fun aForcedReleaseOffersOnlyTheUpdate() {
        val d = notice(forced = true)
        assertFalse(d.findViewById<View>(CommonR.id.dialog_tip_right_tv).isShown)
        click(d.findViewById(CommonR.id.dialog_tip_left_tv))
        assertEquals(server.downloads().url("/ota/app.apk"), nextView()!!.dataString)
        assertTrue(d.isShowing)
    }

    /** With an app store from assets/app.list installed, the update opens there. */
    @Test
    fun anOptionalReleaseOffersAChoiceAndOpensTheStore() {
        // A package listed in assets/app.list makes the app choose the store path instead of the
        // browser.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.appmarket" })
        val d = notice(forced = false)
        assertEquals(str(CommonR.string.cancel), d.findViewById<TextView>(CommonR.id.dialog_tip_left_tv).text.toString())
        click(d.findViewById(CommonR.id.dialog_tip_right_tv))
        assertEquals("market://details?id=" + app.packageName, nextView()!!.dataString)
        assertFalse(d.isShowing)
    }
}
