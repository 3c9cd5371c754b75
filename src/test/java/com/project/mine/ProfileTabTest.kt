/*
 * Binds a robot, opens the mine tab and waits for the seeded nickname. It then switches the
 * robot's screen off, checks the bound-device row opens DeviceActivity in BIND_DEVICE mode, and
 * signs out. The sign-out must end the main screen, drop the token on the backend and start
 * LoginActivity.
 */
package com.project.mine

import android.view.View
import com.project.commonlibrary.utils.SPUtil
import com.project.device_module.ui.activity.DeviceActivity
import com.project.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab shows the user, switches the robot's screen, opens the rows and signs out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest : MineTestBase() {

    @Test
    fun profileScreenSwitchRowsAndSignOut() {
        bindRobot()
        val f = mineTab()
        val b = f.binding!!
        until("the user") { b.mineFgUserNiceTv.text.toString() == "Alice" }
        // With a robot bound, the screen-switch row is visible.
        assertEquals(View.VISIBLE, b.setScreenRl.visibility)

        click(b.setScreenRl)
        until("the screen switched off") { toast() == str(R.string.user_time_toast_close) }
        // Switching off stores 0 under the Screen key.
        assertEquals(0, SPUtil.getObjectData<Int>(app, "Screen"))

        click(b.ffMmBindDeviceRl)
        assertEquals(DeviceActivity.BIND_DEVICE, open(DeviceActivity::class.java).intent.getIntExtra("type", -1))

        // The token is read before signing out so the backend can be asked about it afterwards.
        val token = SPUtil.getToken(app)
        click(b.mmFgLogoutTv.logoutTv)
        answer(true)
        until("the sign-in screen") { f.requireActivity().isFinishing }
        // After signing out the backend no longer knows the token.
        assertNull(backend.byToken(token))
        open(LoginActivity::class.java)
    }
}
