/*
 * Waits out the home chat's 30-second marks with the robot off line, so it runs in a class of its
 * own. The serial number is saved and the IM sign-in completes before the fragment is hosted, so
 * the device check goes out as soon as the fragment starts. The test then checks that the input is
 * masked and tapping it explains why, and that a question left unanswered is marked failed.
 */
package com.project.chatmodule

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.project.commonlibrary.utils.SPUtil
import com.project.home.HomeTestBase
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import com.project.home.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home chat's 30-second marks, with the robot off line (its own class: it waits them out). */
@RunWith(RobolectricTestRunner::class)
class DeviceCheckTest : HomeTestBase() {

    @Test
    fun anOfflineRobotMasksTheInputAndAnUnansweredQuestionIsMarked() {
        signIn()
        bindRobot("SN-OFF-1")
        SPUtil.saveSeriNum("SN-OFF-1", app) // known from an earlier start, so the check (1019) goes out at once
        until { SPUtil.getSeriNum(app) == "SN-OFF-1" } // SPUtil commits on a pooled thread
        // runBlocking waits for the sign-in to finish before the fragment starts.
        runBlocking { IMControlManager.instance.initIM(app) } // signed in to the robot messaging; the robot is off line
        val f = host(NewHomeFragment())
        until { f.binding!!.homeMessageView.visibility == View.VISIBLE }
        Thread.sleep(3000)
        ask(f, "你好")
        val mask = f.binding!!.chatControlV.findViewById<View>(R.id.mask_view)
        // A longer wait: the mask counts as shown once it takes the tinted background colour.
        until(40) { (mask.background as? ColorDrawable)?.color == app.getColor(R.color.color_99fbfbfb) }
        tap(mask)
        assertEquals(app.getString(R.string.device_offline), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // status -1 marks the question as unanswered; by then the mask has been hidden again.
        until(10) { chats(f).last().status == -1 } // no answer within 30 s
        assertEquals(View.GONE, mask.visibility)
    }
}
