/*
 * Checks that a press held on the capture view's progress bar records at most 60 s. StandInCamera
 * shadows replace the camera, recorder and display, and RxJava's main-thread scheduler is made to
 * tell time by the device clock. The bar is then held for 70 s of looper time and released, the ok
 * button is tapped, and the paths handed to clickOk are read. The file size shows exactly 60 s of
 * recording.
 */
package com.project.cameralibrary

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.project.cameralibrary.camera.CameraProgressBar
import com.project.cameralibrary.camera.JCameraControlView
import com.project.cameralibrary.camera.ViewClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The capture view's rule: a held press records at most 60 s, then the clip is offered as it is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [StandInCamera::class, StandInCamera.Recorder::class, StandInCamera.Display::class])
class CameraControlTest {

    /** RxJava times repeated work by the wall clock; here the main thread's runs by the device clock. */
    private fun mainThreadOnDeviceClock() = RxAndroidPlugins.setMainThreadSchedulerHandler { main ->
        object : Scheduler() {
            // Each worker wraps one from the real main scheduler, so work still runs on the main
            // looper; only now is changed.
            override fun createWorker(): Worker = main.createWorker().let { w ->
                object : Worker() {
                    override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = w.schedule(run, delay, unit)
                    // Answers from uptimeMillis, which idleFor advances on the paused looper, so
                    // periodic work sees 70 s pass with no real waiting; 5000 ms asked in SECONDS
                    // gives 5.
                    override fun now(unit: TimeUnit) = unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
                    override fun dispose() = w.dispose()
                    override fun isDisposed() = w.isDisposed
                }
            }
        }
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun recordingStopsByItselfAfterSixtySeconds() {
        StandInCamera.install()
        // Set before the view is built, so every main-thread scheduler the view requests passes
        // through the handler.
        mainThreadOnDeviceClock()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = JCameraControlView(activity).also { activity.setContentView(it) }
        view.setSaveVideoPath(File(activity.filesDir, "camera").path)
        // Stays null until clickOk runs, so the !! below fails if ok never reports.
        var taken: Pair<String?, String?>? = null
        view.setViewClickListener(object : ViewClickListener {
            override fun clickClosed() {}
            override fun clickDicm() {}
            override fun clickOk(imgPath: String?, vidoePath: String?) {
                taken = imgPath to vidoePath
            }
        })
        // A plain view inside a bare activity is not told about resume, so the call is made by
        // hand.
        view.onResume()
        val bar = view.findViewById<CameraProgressBar>(R.id.cc_progress_bar)!!
        // The DOWN and the later UP share this down time, as events of one gesture must.
        val down = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        // Held for 70 s: the recording ends at 60 s, and the clip is offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        // Released after the 70 s, by which point recording has already stopped on its own.
        bar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 40f, 40f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cc_ok)!!.visibility)
        view.findViewById<View>(R.id.cc_ok)!!.performClick()

        // No image path: the hold produced only a video.
        assertNull(taken!!.first)
        val video = File(taken!!.second!!)
        // The stand-in recorder writes 1 KiB per 100 ms after a 24-byte header: 60 s of video.
        assertEquals(24L + 600 * 1024, video.length())
        assertTrue(video.path.endsWith(".mp4"))
    }
}
