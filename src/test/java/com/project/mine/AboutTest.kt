/*
 * Opens AboutActivity from the mine tab and checks its version text, the hidden factory reset and
 * account deletion. Dialogs are confirmed with answer. Results are read from the toast, the saved
 * serial number, and the server's bound-robot and account records.
 */
package com.project.mine

import android.view.MotionEvent
import android.widget.TextView
import com.project.commonlibrary.utils.SPUtil
import com.project.globalinfolibrary.CommonData
import com.project.login.activity.LoginActivity
import com.project.mine.ui.activity.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The about screen from the mine tab: version, factory reset, deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : MineTestBase() {

    private fun about(): AboutActivity {
        val f = mineTab()
        click(f.binding!!.ffMmAboutRl)
        return open(AboutActivity::class.java)
    }

    @Test
    fun fiveTapsOnTheLogoResetTheRobotToFactorySettings() {
        val robot = bindRobot()
        robot.ddsDeviceId = "dds-1"
        val a = about()
        assertEquals(CommonData.get().getVersionName(), a.findViewById<TextView>(R.id.user_fg_about_version_tv).text.toString())
        val logo = a.findViewById<android.view.View>(R.id.user_fg_about_logo_iv)
        // Five ACTION_DOWN events on the logo, each built fresh at time 0, open the reset dialog.
        repeat(5) { logo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)) }
        answer(true)
        until("the robot's answer") { a.isFinishing }
        assertEquals(str(R.string.device_unbind_success), toast())
        // The reset clears the ddsDeviceId set above, the saved serial and the server-side
        // binding.
        assertNull(robot.ddsDeviceId)
        assertNull(SPUtil.getSeriNum(app))
        assertNull(backend.boundRobot(account)) // the home tab no longer finds it
    }

    @Test
    fun theAccountIsDeletedOnlyWithoutASavedSerial() {
        bindRobot()
        val a = about()
        val row = a.findViewById<android.view.View>(R.id.user_fg_about_signout_rl)
        click(row)
        // While a serial number is saved, tapping the row only shows the unbind_device_tip toast
        // and leaves the screen open.
        assertEquals(str(R.string.unbind_device_tip), toast())
        assertFalse(a.isFinishing)

        // Clearing the saved serial lets the same tap go on to the two dialogs.
        SPUtil.saveSeriNum(null, app)
        until("the robot forgotten") { SPUtil.getSeriNum(app) == null } // SPUtil commits on a pooled thread
        click(row)
        answer(true)
        answer(false) // the second dialog's left button confirms
        until("the account deleted") { a.isFinishing }
        assertEquals(str(R.string.clear_complete), toast())
        assertNull(backend.account(PHONE))
        open(LoginActivity::class.java)
    }
}
