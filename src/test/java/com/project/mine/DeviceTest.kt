/*
 * Drives DeviceActivity's screens under Robolectric against the backend and checks the backend's
 * robot record or the saved serial afterwards. qrCode is the shared path for adding by Wi-Fi: it
 * fills the SSID and password and returns the QR screen. From there a test triggers the bind
 * either through backend.bind or by feeding an IM message into IMControlManager, as if it came
 * from the robot. Each later screen is reached by open, which waits for the intent the app started
 * and builds that activity, so every open must follow the click that launches its screen.
 */
package com.project.mine

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.commonlibrary.utils.SPUtil
import com.project.device_module.R
import com.project.device_module.model.QrCodeModel
import com.project.device_module.ui.activity.DeviceActivity
import com.project.mimclibrary.bean.ChatMsg
import com.project.mimclibrary.bean.Msg
import com.project.mimclibrary.im.IMControlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding the robot by Wi-Fi, the bind result and the device password, managing the bound robot. */
@RunWith(RobolectricTestRunner::class)
class DeviceTest : MineTestBase() {

    /**
     * Types the code one character per child EditText of auth_code_vinput, so child i gets
     * character i and a four-character code fills four boxes. The view is looked up in the
     * activity first and, if absent there, in the last fragment's view, so the input may sit in
     * either place.
     */
    private fun code(a: DeviceActivity, code: String) {
        val input = a.findViewById<ViewGroup>(R.id.auth_code_vinput) ?: a.supportFragmentManager.fragments.last().requireView().findViewById(R.id.auth_code_vinput)
        code.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
    }

    /** The add-device screens up to the QR code: method, SSID and password. */
    private fun qrCode(): DeviceActivity {
        // Routing by path starts DeviceActivity; the first open picks up that intent, and each
        // later open takes the next DeviceActivity the app starts.
        ARouter.getInstance().build("/device/DeviceActivity").navigation()
        click(open(DeviceActivity::class.java).findViewById(R.id.dv_fg_go_pw_tv))
        val wifi = open(DeviceActivity::class.java)
        wifi.findViewById<TextView>(R.id.dv_fg_wifi_ssid_et).text = "home"
        wifi.findViewById<TextView>(R.id.dv_fg_wifi_pwd_et).text = "secret-pw"
        click(wifi.findViewById(R.id.dv_fg_go_qr_tv))
        val qr = open(DeviceActivity::class.java)
        // The QR screen's intent carries the model built from the two fields typed and the
        // signed-in user's id; the assertion compares ssid, password and userId in that order.
        val model = qr.intent.getParcelableExtra<QrCodeModel>("model")!!
        assertEquals(listOf("home", "secret-pw", account.id.toString()), listOf(model.ssid, model.password, model.userId))
        return qr
    }

    @Test
    fun addingByWifiWaitsUntilTheRobotIsBound() {
        val qr = qrCode()
        // Six seconds of main-looper time pass without a bind, and the QR screen must still be
        // open; it only finishes after backend.bind.
        shadowOfIdle(6000)
        assertFalse(qr.isFinishing)
        backend.bind(account, SERIAL) // the robot read the code and bound itself to the user
        until("the bind result") { qr.isFinishing }
        val result = open(DeviceActivity::class.java)
        // The result screen gets result true, and the bound serial ends up saved in SPUtil.
        assertTrue(result.intent.getBooleanExtra("result", false))
        assertEquals(SERIAL, SPUtil.getSeriNum(app))
    }

    /** The robot's IM 2000 (bound, code 200) takes the app from the QR code to its main screen. */
    @Test
    fun theRobotsBoundMessageOpensTheMainScreen() {
        val qr = qrCode()
        // The payload is the JSON text as bytes, handed to the IM manager with fromAccount set to
        // SERIAL so it reads as the robot's own message.
        val msg = Msg().apply { content = """{"messageType":"2000","code":200}""".toByteArray() }
        IMControlManager.instance.onHandleMessage(ChatMsg().apply { fromAccount = SERIAL; this.msg = msg })
        until("the main screen") { qr.isFinishing }
        open(com.project.obexclientbase.main.activity.MainActivity::class.java)
    }

    @Test
    fun aRobotOfAnotherUserIsUnboundWithItsPasswordOnly() {
        // A second user owns the robot with its code set to ab12, so the signed-in account can
        // only take it over by unbinding with that code.
        val owner = backend.register("13900000000", "pwd")
        backend.bind(owner, SERIAL).code = "ab12"
        val qr = qrCode()
        // the robot answers that it is bound to someone else (IM 2001)
        val msg = Msg().apply { content = """{"messageType":"2001","code":200,"mobile":"139****0000","unbindAuthCode":1,"serialNum":"$SERIAL"}""".toByteArray() }
        IMControlManager.instance.onHandleMessage(ChatMsg().apply { fromAccount = SERIAL; this.msg = msg })
        // The wait ends on either the QR screen finishing or any new started activity, whichever
        // is seen first.
        until("the failure page") { qr.isFinishing || shadowOf(app).peekNextStartedActivity() != null }
        val result = open(DeviceActivity::class.java)
        assertFalse(result.intent.getBooleanExtra("result", true))
        click(result.findViewById(R.id.device_fg_pwd_tv))
        // The code dialog is the single child fragment of the result screen's last fragment;
        // single fails if there are none or several.
        val dialog = result.supportFragmentManager.fragments.last().childFragmentManager.fragments.single()
        val input = dialog.requireView().findViewById<ViewGroup>(R.id.auth_code_vinput)
        val submit = dialog.requireView().findViewById<View>(R.id.auth_code_submit_tv)
        "zz99".forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
        // The wrong code zz99 is submitted first, and after a second of looper time the owner on
        // the backend is still the second user.
        click(submit)
        shadowOfIdle(1000)
        assertEquals(owner.id, backend.robot(SERIAL).owner)
        "ab12".forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
        // The right code ab12 then clears the owner on the backend and closes the result screen.
        click(submit)
        until("the robot unbound") { result.isFinishing }
        assertNull(backend.robot(SERIAL).owner)
    }

    @Test
    fun theBindResultSetsTheDevicePassword() {
        backend.bind(account, SERIAL)
        // Builds the result screen directly, with type 3, a successful result and unbindAuthCode
        // 0, for a robot already bound to the account, skipping the add flow.
        val result = org.robolectric.Robolectric.buildActivity(DeviceActivity::class.java, android.content.Intent(app, DeviceActivity::class.java)
            .putExtra("type", 3).putExtra("result", true).putExtra("unbindAuthCode", 0).putExtra("serialNum", SERIAL).putExtra("uid", "u1")).setup().get()
        SPUtil.saveSeriNum(SERIAL, app)
        until("the saved robot") { SPUtil.getSeriNum(app) == SERIAL } // SPUtil commits on a pooled thread
        click(result.findViewById(R.id.device_fg_pwd_tv))
        val set = open(DeviceActivity::class.java)
        // The four characters a1b2 go into the four boxes and, once submitted, become the robot's
        // code on the backend.
        code(set, "a1b2")
        click(set.findViewById(R.id.auth_code_submit_tv))
        until("the password set") { set.isFinishing }
        assertEquals("a1b2", backend.robot(SERIAL).code)
    }

    @Test
    fun theBoundRobotShowsItsBatteryAndWifiAndIsUnbound() {
        bindRobot()
        val f = mineTab()
        val im = IMControlManager.instance
        // Reads the private isOnline flag of the IM singleton by reflection and waits for it to
        // turn true before opening the bound-device screen.
        until("the app on line") { im.javaClass.getDeclaredField("isOnline").apply { isAccessible = true }.getBoolean(im) }
        click(f.binding!!.ffMmBindDeviceRl)
        val a = open(DeviceActivity::class.java)
        assertTrue(a.findViewById<TextView>(R.id.bd_fg_bind_device_name_tv).text.contains(SERIAL))
        // The battery text is awaited because it arrives after the screen opens; the Wi-Fi text is
        // then checked without waiting.
        until("the robot's battery") { a.findViewById<TextView>(R.id.dv_fg_electric).text.contains("80%") }
        assertTrue(a.findViewById<TextView>(R.id.dv_fg_wifi).text.contains("StandIn-WiFi"))
        click(a.findViewById(R.id.bd_fg_bind_device_del_tv))
        // Confirms the unbind tip dialog with its right button.
        answer(true)
        // Unbinding has to clear both the backend owner and the saved serial; only then is the
        // bound-device row awaited to hide.
        until("the robot unbound") { backend.robot(SERIAL).owner == null && SPUtil.getSeriNum(app) == null }
        until("the add view") { a.findViewById<View>(R.id.bd_fg_bind_device_rl).visibility == View.GONE }
    }

    private fun shadowOf(a: android.app.Application) = org.robolectric.Shadows.shadowOf(a)
    /**
     * Advances the main looper's clock by ms and runs every task due within that span.
     */
    private fun shadowOfIdle(ms: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
}
