package com.project.mine

import android.widget.TextView
import com.project.mine.ui.activity.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 3: feedback from the mine tab: the text (at most 600 characters) sent, then listed. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : MineTestBase() {

    @Test
    fun feedbackIsSentAndListed() {
        val f = mineTab()
        click(f.binding!!.ffMmFeedbackRl)
        val a = open(FeedBackActivity::class.java)
        val text = a.findViewById<TextView>(R.id.ff_fd_content_et)
        text.text = "x".repeat(650)
        assertEquals(600, text.text.length)
        text.text = "The robot is great"
        click(a.findViewById(R.id.ff_fd_submit_tv))
        until("the feedback sent") { a.isFinishing }
        assertEquals(true, ShadowToast.showedToast(str(R.string.feedback_submit_success_tips)))
        assertEquals(1, open(FeedBackActivity::class.java).intent.getIntExtra("type", 0))
    }
}
