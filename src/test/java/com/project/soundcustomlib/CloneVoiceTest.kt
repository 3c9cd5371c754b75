/*
 * Walks the voice-cloning flow from the custom tab of SpeakerListActivity. ShadowAudioRecord gets
 * a silent source that reads in real time and counts its bytes in heard. hold presses the record
 * view until enough bytes and enough looper seconds have passed. The SoundCustomActivity screens
 * follow one another: guide, privacy, then recording. views flattens the view tree, and withText
 * and button pick the first matching TextView. The steps must run in order: the quota check
 * follows the upload, and deleting the failed clone brings the free count back to 1.
 */
package com.project.soundcustomlib

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.project.o2omodule.AiBoxTestBase
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.activity.SpeakerListActivity
import com.project.soundcustomlib.fragment.ScCustomFragment
import com.project.soundcustomlib.model.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/** Clone a voice from the custom tab: quota, guide, privacy, noise check, five paragraphs (under 30 s discarded), name and gender, merge, upload; a failed clone is deleted. */
@RunWith(RobolectricTestRunner::class)
class CloneVoiceTest : AiBoxTestBase() {

    /**
     * Pre-order: a parent comes before its children, so first() and last() follow the on-screen
     * tree order.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
    /**
     * Matches the resource's string in the current locale, requiring the exact full text.
     */
    private fun Activity.withText(id: Int) = views(window.decorView).first { it is TextView && it.text.toString() == getString(id) }
    /**
     * The first TextView in tree order that has a click listener.
     */
    private fun Activity.button() = views(window.decorView).first { it is TextView && it.hasOnClickListeners() }

    /** The bytes the microphone has given. */
    private val heard = AtomicLong()

    /**
     * Holds the record button for this long on the looper's clock (the recorder counts seconds
     * there), once the microphone has given at least this many bytes (the recorder writes them).
     */
    private fun hold(a: Activity, seconds: Long, bytes: Long = 0) {
        val v = a.findViewById<View>(R.id.recordVoiceView)
        val t = SystemClock.uptimeMillis()
        // Snapshot, so only bytes read during this hold count toward the target.
        val start = heard.get()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        val end = System.currentTimeMillis() + 60_000
        // Waits on the wall clock because the reads happen on another thread. After 60 s the
        // assert fails and reports how many bytes came.
        while (heard.get() - start < bytes) {
            assertTrue("the microphone gave ${heard.get() - start} of $bytes bytes", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        // Advances only the looper clock. For example, 31 s passes in the recorder's timer without
        // waiting 31 real seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // The UP reuses the DOWN's downTime t and takes the current uptime as its event time.
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 500f, 0))
        Thread.sleep(100) // the recorder's thread writes the file's header
        idle()
    }

    /**
     * Null until the fragment is attached, which the wait in customTab tolerates.
     */
    private fun tab(screen: Activity) = (screen as SpeakerListActivity).supportFragmentManager.fragments.filterIsInstance<ScCustomFragment>().firstOrNull()
    private fun grid(screen: Activity) = tab(screen)!!.requireView().findViewById<GridView>(R.id.custom_gridView)
    /**
     * Every grid item is cast to UserBean.
     */
    private fun voices(screen: Activity) = (0 until grid(screen).adapter.count).map { grid(screen).adapter.getItem(it) as UserBean }

    private fun customTab(): Activity {
        val screen = route("/sound/SpeakerListActivity", SpeakerListActivity::class.java)
        // Page 1 is the custom tab.
        screen.findViewById<ViewPager2>(R.id.view_pager_2).currentItem = 1
        until { tab(screen)?.view != null && grid(screen).adapter.count > 0 }
        return screen
    }

    @Test
    fun recordFiveParagraphsUploadThenDeleteTheFailedClone() {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource { // a silent microphone, in real time
            // Every byte read sleeps 5 ms and reports the full size, and the size is added to
            // heard. Short reads are not counted.
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean): Int { Thread.sleep(5); heard.addAndGet(size.toLong()); return size }
            override fun readInShortArray(b: ShortArray, offset: Int, size: Int, blocking: Boolean): Int { Thread.sleep(5); return size }
        })
                // The grid's position 0 is the new-clone entry.
                var screen = customTab()
        grid(screen).performItemClick(null, 0, 0) // the "new clone" entry: one free clone left
        idle()
        confirmDialog()
        val request = startedBy(screen)
        val guide = Robolectric.buildActivity(SoundCustomActivity::class.java, request).setup().get()
        click(guide.button())
        val guide2 = open(SoundCustomActivity::class.java)
        click(guide2.findViewById(com.project.componentlibrary.R.id.clause_radio_bt)) // the privacy box
        // The last clickable TextView without an id on the privacy screen.
        click(views(guide2.window.decorView).last { it is TextView && it.hasOnClickListeners() && it.id == View.NO_ID })
        val record = open(SoundCustomActivity::class.java)

        // The start button is shown once the noise check is done.
        until { views(record.window.decorView).any { it is TextView && it.isShown && it.text.toString() == record.getString(R.string.start_record) } }
        click(record.withText(R.string.start_record)) // the noise check passed
        hold(record, 10) // under 30 s: discarded
        click(record.withText(R.string.next_paragraph))
        // Moving on is refused with next_tip, because the only recording was under 30 s and
        // discarded.
        assertEquals(app.getString(R.string.next_tip), toast())
        for (p in 1..5) {
            // 31 s clears the 30-second threshold, and at least 1,000,000 bytes each makes five
            // paragraphs exceed 4 MB.
            hold(record, 31, 1_000_000) // five make a file over the SDK's 4 MB: its resumable upload
            // Paragraphs 1 to 4 use next_paragraph. The fifth uses complete.
            click(record.withText(if (p < 5) R.string.next_paragraph else com.project.commonlibrary.R.string.complete))
        }
        record.text(R.id.editText, "My voice")
        click(record.findViewById(R.id.sure1))
        click(record.findViewById(R.id.speaker_gender_man))
        click(record.findViewById(R.id.sure2))
        // guide, the first SoundCustomActivity, finishes at the end, and its result goes back to
        // the list.
        until { guide.isFinishing }
        handBack(guide, screen, request)
        until { voices(screen).any { it.name == "My voice" } }
        assertTrue(voices(screen).first { it.name == "My voice" }.voiceUrl.contains("/merge")) // the five WAVs merged into one, uploaded
        val url = voices(screen).first { it.name == "My voice" }.voiceUrl
        // 4 shl 20 is 4,194,304 bytes, and the stored file is larger than that.
        assertTrue(server.state().file(url)!!.size > 4 shl 20) // whole, at host/key

        // No free clone left: the entry refuses.
        grid(screen).performItemClick(null, 0, 0) // the entry stays first
        // The same entry now shows nomore_voice_count, since the free clone was used.
        assertEquals(app.getString(R.string.nomore_voice_count), toast())

        // A moment later the silent recording has failed preprocessing (4): a tap says to long-press; a long press, then a tap, deletes it.
        Thread.sleep(1100)
        // customTab opens the list again so the changed status is loaded.
        screen = customTab()
        until { voices(screen).any { it.name == "My voice" && it.status == 4 } }
        val i = voices(screen).indexOfFirst { it.name == "My voice" }
        grid(screen).performItemClick(null, i, 0)
        // This toast text is written into the code, not taken from a resource.
        assertEquals("长按删除", toast())
        // Calls the long-click listener directly. A tap after it deletes the clone.
        grid(screen).onItemLongClickListener.onItemLongClick(grid(screen), null, i, 0)
        grid(screen).performItemClick(null, i, 0)
        until { voices(screen).none { it.name == "My voice" } }
        // Deleting the failed clone brings voiceFreeCount back to 1.
        assertTrue(robotPost("voice/userCount", "{}").contains("\"voiceFreeCount\":1"))
    }
}
