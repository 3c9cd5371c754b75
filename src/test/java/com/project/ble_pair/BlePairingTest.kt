/*
 * Drives BLE pairing under Robolectric against StandInDevice, whose first nearby entry is read
 * back to see what the robot received. setUp resets the device, grants the Bluetooth and location
 * permissions and turns the adapter and location on. It then saves a user id and Wi-Fi credentials
 * and waits until they are readable. pair walks the screens in order: the connecting screen's scan
 * leads to the Wi-Fi form, the form's start button leads to the pairing screen, and whatever that
 * screen starts next is the outcome. Compose buttons are found and tapped through the semantics
 * tree under the window's decor view.
 */
package com.project.ble_pair

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.inuker.bluetooth.library.StandInDevice
import com.project.ble_pair.activity.BleAddDeviceActivity
import com.project.ble_pair.activity.BleConnectGuideActivity
import com.project.ble_pair.activity.BleConnectingActivity
import com.project.ble_pair.activity.BleFailActivity
import com.project.ble_pair.activity.BleNetConfigActivity
import com.project.ble_pair.activity.BlePairingActivity
import com.project.ble_pair.activity.NetConfigSuccessActivity
import com.project.ble_pair.ble.BleHelper
import com.project.ble_pair.ble.manager.ThirdBleManager
import com.project.ble_pair.viewmodel.BleConnectViewModel
import com.project.commonlibrary.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.until
import java.time.Duration

/** Pairing over BLE with the stand-in robot: scan, connect, the Wi-Fi form, the robot's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlePairingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the list again after the reset in setUp.
     */
    private val robot get() = StandInDevice.NEARBY[0]

    @Before
    fun setUp() {
        StandInDevice.reset()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        SPUtil.saveUserId("1000", app)
        SPUtil.saveString(app, "wifi_name", "home")
        SPUtil.saveString(app, "wifi_pwd", "secret-pw")
        // Waits on all three values, since each save commits on its own.
        support.until("the saved settings") { SPUtil.getUserId(app) == "1000" && SPUtil.getString(app, "wifi_name") == "home" && SPUtil.getString(app, "wifi_pwd") == "secret-pw" } // SPUtil commits on a pooled thread
    }

    /**
     * Flattens the semantics tree depth-first, each parent before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Returns the first Compose root found depth-first in the view hierarchy. It is null when the
     * activity has no Compose content, and tap's !! then fails.
     */
    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Taps the button labelled text, as the user would. */
    private fun tap(activity: Activity, text: String) {
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // Requires both the matching text and a click action, so a plain label with the same text
        // is skipped. first throws when nothing matches.
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in n.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        // Peeks so the intent stays queued until the next line takes it. intent is only set as a
        // side effect of the check.
        until("the screen ${activity.javaClass.simpleName} starts") { shadowOf(activity).peekNextStartedActivity().also { intent = it } != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** From the connect screen to the answer of the robot; returns the screen it lands on. */
    private fun pair(): Intent {
        // Not made visible: its scanning animation never lets a paused looper go idle. The button
        // starts the scan through the ViewModel, as here.
        val connecting = Robolectric.buildActivity(BleConnectingActivity::class.java).create().start().resume().get()
        connecting.bleConnectViewModel!!.startScan()
        val toForm = next(connecting)
        assertEquals(BleNetConfigActivity::class.java.name, toForm.component?.className)
        val form = Robolectric.buildActivity(BleNetConfigActivity::class.java, toForm).setup().get()
        tap(form, form.getString(R.string.start_config))
        val toPairing = next(form)
        // The form passes the saved Wi-Fi name on as the "ssid" extra.
        assertEquals("home", toPairing.getStringExtra("ssid"))
        val pairing = Robolectric.buildActivity(BlePairingActivity::class.java, toPairing).setup().get()
        // The pairing screen's next start is the result: the success screen or a failure page.
        return next(pairing)
    }

    @Test
    fun pairsTheRobotWithTheWifiAndTheUser() {
        val done = pair()
        assertEquals(NetConfigSuccessActivity::class.java.name, done.component?.className)
        assertEquals("home", robot.joinedSsid)
        assertEquals("1000", robot.boundUserId)
    }

    /** The guide, opened from the device list without a type, keeps the type that the list saved. */
    @Test
    fun theGuideKeepsTheDeviceTypeOfTheList() {
        Robolectric.buildActivity(BleAddDeviceActivity::class.java, Intent(app, BleAddDeviceActivity::class.java).putExtra("type", 2)).setup()
        // The device list saves the type asynchronously, so this waits for it before opening the
        // guide.
        until("the saved type") { SPUtil.getInt(app, "type") == 2 }
        Robolectric.buildActivity(BleConnectGuideActivity::class.java).setup()
        // A fixed wait rather than until, because the check is that the value stays 2 after the
        // guide opens, not that it changes.
        Thread.sleep(300) // SPUtil commits on a pooled thread
        assertEquals(2, SPUtil.getInt(app, "type"))
    }

    /** A robot that never answers: the connection fails after its retries, and the failure reaches the screen's model. */
    @Test
    fun aFailedConnectionReachesTheScreen() {
        // With advertising off, every connection attempt goes unanswered.
        robot.advertising = false
        val model = BleConnectViewModel()
        // connect works through the manager set here on the shared BleHelper instance.
        BleHelper.instance.initManager(ThirdBleManager(app))
        model.connect(robot.address)
        // Advances the main looper by three minutes of virtual time, so every retry and its
        // timeout run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(2, model.connectStatusLiveData.value)
    }

    @Test
    fun aRobotBoundToSomeoneElseLandsOnTheBindFailure() {
        // The robot already belongs to user 2000, while the phone's user is 1000 from setUp.
        robot.boundUserId = "2000"
        val failed = pair()
        assertEquals(BleFailActivity::class.java.name, failed.component?.className)
        assertEquals(BleFailActivity.BIND_PAGE, failed.getIntExtra("which", -1))
        // The failed attempt leaves the robot's binding unchanged.
        assertEquals("2000", robot.boundUserId)
    }
}
