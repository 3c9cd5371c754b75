/*
 * Sends photos and videos to the robot from TakeUploadActivity and checks what the robot got
 * through robotMedia. The StandInCamera shadows replace the camera, its recorder and its display.
 * A photo is taken by a short press on the progress bar, and a video comes back as an album
 * result. After the user confirms, the item must appear with the right mediaType and a URL under
 * the user's multimedia path whose bytes equal the file. The last test checks that the camera
 * entry refuses to open until a robot is bound.
 */
package com.project.skill

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.photopickerlib.EasyPhotos
import com.example.photopickerlib.models.album.entity.Photo
import com.project.baselibrary.base.BaseApplication
import com.project.cameralibrary.StandInCamera
import com.project.cameralibrary.camera.CameraProgressBar
import com.project.skill.ui.activity.NewSkillActivity
import com.project.skill.ui.activity.TakeUploadActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import com.project.commonlibrary.R as CommonR

/** Sending a photo or video to the robot: take or pick it, confirm, upload, media sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [StandInCamera::class, StandInCamera.Recorder::class, StandInCamera.Display::class])
class UploadMediaTest : SkillTestBase() {

    private fun confirm() {
        // Waits until the tip dialog is showing, then presses its right button.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.dialog_tip_right_tv)!!.performClick()
    }

    /** The robot got one item of this type, and its URL serves the file's bytes. */
    private fun assertRobotGot(type: String, file: File) {
        until { robotMedia().contains("\"mediaType\":\"$type\"") }
        // Takes the first mediaUrl in the response. The match stops at the next quote.
        val url = Regex("\"mediaUrl\":\"([^\"]+)\"").find(robotMedia())!!.groupValues[1]
        assertTrue(url.contains("/multimedia/$userId/"))
        // A byte-for-byte comparison, so any truncation or reordering during upload fails here.
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    @Test
    fun photoTakenWithTheInAppCameraReachesTheRobot() {
        bindRobot()
        // Installed before the activity is built, so the camera it opens is the shadowed one.
        StandInCamera.install()
        val activity = Robolectric.buildActivity(TakeUploadActivity::class.java).setup().get()
        val bar = activity.findViewById<CameraProgressBar>(com.project.cameralibrary.R.id.cc_progress_bar)!!
        val t = SystemClock.uptimeMillis()
        // A 50 ms press, DOWN then UP with the same downTime t, which here produces a .jpg.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        val dir = File(com.project.skill.manager.SkillManageFile.getFileVideoPath(app))
        // Photos land in the getFileVideoPath directory too. The wait is for a .jpg that is not
        // empty.
        until { dir.listFiles()?.any { it.name.endsWith(".jpg") && it.length() > 0 } == true }
        val photo = dir.listFiles()!!.first { it.name.endsWith(".jpg") }
        tap(activity.findViewById(com.project.cameralibrary.R.id.cc_ok)!!)
        confirm()
        // mediaType "2" is the photo type the robot receives.
        assertRobotGot("2", photo)
        // Success is confirmed by the tip dialog's content text, not by a toast.
        until { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(CommonR.id.dialog_tip_content_tv)?.text == app.getString(R.string.take_success_tip) }
    }

    @Test
    fun albumVideoUpToSixtySecondsIsSentAndALongerOneRefused() {
        bindRobot()
        val activity = Robolectric.buildActivity(TakeUploadActivity::class.java,
            Intent(app, TakeUploadActivity::class.java).putExtra("fragment", 1)).setup().get()
        // 4,096 bytes counting 0 to 255 over and over, so a missing or moved byte changes the
        // comparison.
        val clip = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        fun pick(ms: Long) {
            tap(activity.findViewById(R.id.btnGallery)!!)
            val album = nextStarted(activity)
            // The album's Photo carries the duration in ms, and that duration is what the length
            // check reads.
            val photo = Photo(clip.name, Uri.fromFile(clip), clip.path, 0, clip.length(), "video/mp4").apply { duration = ms }
            // Returns the pick as the album's RESULT_OK with the photo list under
            // EasyPhotos.RESULT_PHOTOS.
            shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, arrayListOf(photo)))
        }
        // 61,000 ms is over the 60-second limit. It gives select_video_error, and no file is
        // stored on the server.
        pick(61_000)
        assertEquals(app.getString(R.string.select_video_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state().files.isEmpty())

        // Exactly 60,000 ms is accepted, so the limit includes 60 s.
        pick(60_000)
        // mediaType "1" is the video type.
        assertRobotGot("1", clip)
    }

    @Test
    fun withoutABoundRobotTheCameraDoesNotOpen() {
        // Permissions are granted first, so the only thing that can block the camera is the
        // missing robot.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(NewSkillActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.top_color_right_iv)!!)
        assertEquals(app.getString(R.string.bind_device_tip), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        bindRobot()
        tap(activity.findViewById(R.id.top_color_right_iv)!!)
        // Once a robot is bound, the same tap starts the capture screen with fragment extra 1.
        assertEquals(1, nextStarted(activity).getIntExtra("fragment", 0))
    }
}
