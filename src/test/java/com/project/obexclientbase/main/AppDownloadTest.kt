package com.project.obexclientbase.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.project.commonlibrary.R as CommonR
import com.project.mine.R as MineR
import com.project.otalibrary.R as OtaR
import com.project.otalibrary.manager.BaseUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 4: the mine tab finds the newer app (checked once the robot is known), downloads it with
 * Aria from the update service under the progress dialog, then hands it to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class AppDownloadTest : MainTestBase() {

    @Test
    fun theNewAppIsDownloadedThenInstalled() {
        server.state().run { appVersionCode = 900; appVersionName = "9.0.0"; appNotes = "new things" }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        signIn()
        val a = main()
        val offer = str(OtaR.string.dialog_app_version_content)
        fun content() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(CommonR.id.dialog_tip_content_tv)?.text?.toString()
        waitFor("the update offer") { if (content() != offer) click(a.findViewById(MineR.id.ff_mm_version_update_rl)); content() == offer }
        click(ShadowDialog.getLatestDialog().findViewById(CommonR.id.dialog_tip_right_tv))
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.findViewById<View>(OtaR.id.progressBar) is ProgressBar)

        var install: Intent? = null
        waitFor("the installer") { install = install ?: generateSequence { nextStarted() }.firstOrNull { it.type == "application/vnd.android.package-archive" }; install != null }
        assertEquals("100%", progress.findViewById<TextView>(OtaR.id.percent).text.toString())
        assertTrue(java.util.zip.ZipFile(BaseUpdater.getAppApkPath(app)).use { it.getEntry("version.txt") != null })
    }
}
