/*
 * Drives the speaker list screen from sign-in to applying a voice. It routes to the list, waits
 * for the speaker fragment and its grid of three voices, and previews the emotional voice through
 * its emotion dialog. It then previews the first two voices in turn and applies a voice. The media
 * info provider has to be set before any preview, because each preview waits for playback to end.
 * The order of clicks matters, since "use" applies whichever voice was previewed last.
 */
package com.project.soundcustomlib

import android.widget.GridView
import com.project.o2omodule.AiBoxTestBase
import com.project.soundcustomlib.activity.SpeakerListActivity
import com.project.soundcustomlib.fragment.ScSpeakerFragment
import com.project.soundcustomlib.model.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The robot's voice: the system voices of the current one's gender, a preview through data-baker or AIUI by sdkType, an emotional preview, "use". */
@RunWith(RobolectricTestRunner::class)
class RobotVoiceTest : AiBoxTestBase() {

    @Test
    fun previewByEngineThenUseAVoice() {
        signedIn()
        // Every data source reports a 300 ms duration with no preparation delay, so playback
        // completes once the main looper has moved past 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(300, 0) } // the device plays the WAV it got
        val screen = route("/sound/SpeakerListActivity", SpeakerListActivity::class.java)
        // The fragment is attached after the activity starts, so the grid is looked up only once
        // the fragment's view exists.
        until { screen.supportFragmentManager.fragments.filterIsInstance<ScSpeakerFragment>().firstOrNull()?.view != null }
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<ScSpeakerFragment>().first().requireView()
        val grid = tab.findViewById<GridView>(R.id.speaker_gridView)
        until { grid.adapter?.count == 3 }
        fun voice(i: Int) = grid.adapter.getItem(i) as UserBean
        assertEquals(listOf("Tiantian" to "databaker", "xiaofeng" to "xunfei", "Xiaoxue_emo" to "databaker"), (0..2).map { voice(it).voiceName to voice(it).sdkType })

        // An emotional voice asks for the emotion first, then data-baker reads with it.
        com.project.componentlibrary.FileManager.manager.initContext(app) // as the home tab's chat view does at the app's start
        grid.performItemClick(null, 2, 2)
        idle()
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.happy))
        // A WAV header is 44 bytes, so a longer file means audio data was written after it.
        until { java.io.File(com.project.componentlibrary.FileManager.manager.getWavPath(), "test.wav").length() > 44 }

        for (i in 0..1) { // playing (98) until the engine reports the end (99)
            grid.performItemClick(null, i, i.toLong())
            assertEquals(98, voice(i).status)
            // Each round advances the main looper a full second, past the 300 ms playback, so
            // completion can fire and move the status from 98 to 99.
            until { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); voice(i).status == 99 }
        }
        assertTrue(java.io.File(app.cacheDir, "baker_tts.wav").length() > 44) // data-baker's audio for Tiantian

        click(tab.findViewById(R.id.use_tv)) // the last previewed: xiaofeng
        until { toast() == app.getString(R.string.set_success) }
        assertTrue(robotPost("voice/userGet", "{}").contains("\"voiceName\":\"xiaofeng\""))
    }
}
