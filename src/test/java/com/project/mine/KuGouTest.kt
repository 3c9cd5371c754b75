/*
 * Sets the kugou fields on both the robot and its backend record, opens the account screen from
 * the mine tab and waits for the backend's mobile number to show. The sign-out is tapped only
 * after the IM singleton's private isOnline flag turns true, because the request goes out over IM.
 * Success is seen through the sign-out toast and through kugouUid cleared on both the robot and
 * the backend.
 */
package com.project.mine

import android.widget.TextView
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.ui.activity.SettingActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The robot's KuGou account and its sign-out over IM (1013, answered by 2006). A class of
 * its own: the IM manager is one per process, and its on-line flag must be this test's.
 */
@RunWith(RobolectricTestRunner::class)
class KuGouTest : MineTestBase() {

    @Test
    fun theRobotsKuGouAccountIsShownAndSignedOut() {
        val robot = bindRobot()
        // The backend record gets uid, token and mobile, while the robot gets only uid and token,
        // so the mobile shown on screen can only come from the backend.
        backend.robot(SERIAL).apply { kugouUid = "kg1"; kugouToken = "t1"; kugouMobile = "13700000000" }
        robot.kugouUid = "kg1"; robot.kugouToken = "t1"
        val f = mineTab()
        click(f.binding!!.ffMmKugouRl)
        val a = open(SettingActivity::class.java)
        until("the account") { a.findViewById<TextView>(R.id.uv_kugou_user_tv).text.contains("13700000000") }

        // signing the robot out of KuGou: 1013, answered by 2006
        val im = IMControlManager.instance
        until("the app on line") { im.javaClass.getDeclaredField("isOnline").apply { isAccessible = true }.getBoolean(im) }
        click(a.findViewById(R.id.uv_lvc_logout_tv))
        until("the sign-out") { toast() == str(R.string.user_kugou_logout_success) }
        assertNull(robot.kugouUid)
        assertNull(backend.robot(SERIAL).kugouUid) // reopening shows no account
    }
}
