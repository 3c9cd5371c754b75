/*
 * Binds a robot with firmware 1.0.1 on offer and sets the server's app version to 29, 1.21.0. The
 * main screen's own update notice is put off first, so later dialogs belong to the mine tab. The
 * robot's update row is awaited and confirmed until the robot reports the new firmware. The app
 * update then downloads through DownloadDialog until the install toast, the installer intent is
 * checked, and the downloaded package is read back.
 */
package com.project.mine

import com.project.otalibrary.manager.BaseUpdater
import com.project.otalibrary.progressDialog.DownloadDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.util.zip.ZipFile

/** The app's and the robot's updates from the mine tab; the app's package downloads with Aria and goes to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest : MineTestBase() {

    @Test
    fun theRobotUpdatesAndTheAppDownloadsItsNewVersion() {
        val robot = bindRobot()
        robot.available = "1.0.1"
        server.state().firmware = "1.0.1"
        // Code 29 and name 1.21.0 are what the downloaded package's version.txt must hold.
        server.state().appVersionCode = 29
        server.state().appVersionName = "1.21.0"
        val f = mineTab()
        val b = f.binding!!
        // The shared view model's hasSerialNum is set by hand so the tab treats a robot as found.
        f.shareViewModel!!.hasSerialNum.value = true // as the home tab sets it once the robot is found
        until("the main screen's own update notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        answer(false) // put off there

        until("the robot's new firmware") { b.ffMmDeviceUpdateRl.findViewById<android.widget.TextView>(R.id.ff_mm_version_tv)?.text?.contains("1.0.1") ?: false }
        click(b.ffMmDeviceUpdateRl)
        answer(true)
        until("the robot updating") { ShadowToast.showedToast(str(R.string.device_updating)) }
        assertEquals("1.0.1", robot.firmware)

        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Registers free space on the root path so the download's space check passes.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000) // the device's free space, which Aria checks
        click(b.ffMmVersionUpdateRl)
        answer(true)
        assertTrue(ShadowDialog.getShownDialogs().any { it is DownloadDialog && it.isShowing })
        until("the download") { ShadowToast.showedToast(app.getString(com.project.otalibrary.R.string.dialog_app_install)) }
        // The installer is started with the package-archive MIME type.
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file at getAppApkPath is opened as a zip, and its version.txt holds the code and
        // name joined by a space, 29 1.21.0.
        ZipFile(BaseUpdater.getAppApkPath(app)).use { assertEquals("29 1.21.0", it.getInputStream(it.getEntry("version.txt")).reader().readText()) }
        // The download dialog is closed by the time the installer starts.
        assertFalse(ShadowDialog.getShownDialogs().any { it is DownloadDialog && it.isShowing })
    }
}
