/*
 * Hosts NewHomeFragment through HomeTestBase and checks what the home tab shows for the signed-in
 * user: the carousel on both backends, the eleven-tip marquee, the robot or add-device views, the
 * pair-type dialog with its remembered choice, and the chat history on the OLD backend. Every test
 * signs in before hosting, because the fragment reads the saved user on creation, and waits with
 * until for network results.
 */
package com.project.home

import android.view.View
import android.widget.TextView
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.home.widget.MyViewFlipper
import android.widget.ListView
import android.widget.RadioButton
import com.blankj.utilcode.util.SPUtils
import com.project.chatmodule.adapter.StaticMessageAdapter
import com.project.device_module.ui.activity.DeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab (NewHomeFragment) as the app's first tab shows it. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : HomeTestBase() {

    /**
     * Reads the count from the banner's pager adapter, 0 while no adapter is set yet.
     */
    private fun banners(f: NewHomeFragment) = f.binding!!.mainAtBanner.viewPager.adapter?.count ?: 0

    /**
     * Looks up the string named bind_broadcastN by name, so tip(1) to tip(11) follow the resource
     * names.
     */
    private fun tip(n: Int) = app.getString(app.resources.getIdentifier("bind_broadcast$n", "string", app.packageName))

    @Test
    fun gptServerLoadsTheCarouselFromTheServer() {
        signIn()
        val f = host(NewHomeFragment())
        // On the GPT backend the three banners come from the server.
        until { banners(f) == 3 }
    }

    @Test
    fun oldServerShowsTheThreeLocalBanners() {
        signIn(ApiManager.OLD)
        val f = host(NewHomeFragment())
        until { banners(f) == 3 }
    }

    @Test
    fun marqueeShowsTheElevenBroadcastTips() {
        signIn()
        val f = host(NewHomeFragment())
        val flipper = f.view!!.findViewById<MyViewFlipper>(R.id.main_vf)
        // One TextView per tip, in resource order: child 0 is tip 1 and child 10 is tip 11.
        assertEquals(11, flipper.childCount)
        assertEquals(tip(1), (flipper.getChildAt(0) as TextView).text.toString())
        assertEquals(tip(11), (flipper.getChildAt(10) as TextView).text.toString())
    }

    @Test
    fun aBoundRobotIsSavedAndShowsTheChat() {
        signIn()
        bindRobot("SN-HOME-1")
        val f = host(NewHomeFragment())
        // The fragment saves the serial it got from the server's binding.
        until { SPUtil.getSeriNum(app) == "SN-HOME-1" }
        assertEquals(View.GONE, f.binding!!.homeAddDevice.visibility)
        assertEquals(View.VISIBLE, f.binding!!.homeMessageView.visibility)
    }

    @Test
    fun withoutARobotTheAddDeviceViewShows() {
        signIn()
        val f = host(NewHomeFragment())
        until { f.binding!!.homeAddDevice.visibility == View.VISIBLE && f.binding!!.homeMessageView.visibility == View.GONE }
    }

    @Test
    fun addDeviceAsksThePairTypeOnceAndOpensTheDeviceScreen() {
        signIn()
        // Removing the "don't ask again" flag makes the first tap show the dialog.
        SPUtils.getInstance().remove(com.project.home.widget.NetPairTypeDialog.DOT_SHOW_NET_PAIR_ALERT_AGAIN)
        val f = host(NewHomeFragment())
        until { f.binding!!.homeAddDevice.visibility == View.VISIBLE }
        tap(f.binding!!.homeAddDevice)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<RadioButton>(R.id.net_pair_radio)) // don't ask again
        val types = dialog.findViewById<ListView>(R.id.net_pair_type_list)
        // Choosing the list item at position 1 starts the device screen with flag 1.
        types.performItemClick(types.adapter.getView(1, null, types), 1, 1) // BLE
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("flag", -1))
        // the choice is remembered: the next tap opens the device screen with it, asking nothing
        ShadowDialog.reset()
        tap(f.binding!!.homeAddDevice)
        assertNull(ShadowDialog.getLatestDialog())
        // The remembered choice gives the same flag, 1, without the dialog.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("flag", -1))
    }

    @Test
    fun oldServerShowsTheChatHistoryOverTheFormApi() {
        signIn(ApiManager.OLD)
        bindRobot("SN-OLD-1", ApiManager.OLD)
        // Two answers stored in order through the robot's form endpoint.
        robotAnswered("SN-OLD-1", "你好", "你好呀")
        robotAnswered("SN-OLD-1", "几点了", "现在是十点")
        val f = host(NewHomeFragment())
        val list = f.binding!!.staticMessageView.findViewById<androidx.recyclerview.widget.RecyclerView>(com.project.chatmodule.R.id.recyclerView)
        // The list shows the newest question first, the reverse of the order the answers were
        // stored in.
        until { (list.adapter as StaticMessageAdapter).data.map { it.ask } == listOf("几点了", "你好") }
        assertEquals(View.VISIBLE, f.binding!!.staticMessageView.visibility)
    }
}
