package com.project.home

import android.view.View
import android.widget.TextView
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.home.widget.MyViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab (NewHomeFragment) as the app's first tab shows it. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : HomeTestBase() {

    private fun banners(f: NewHomeFragment) = f.binding!!.mainAtBanner.viewPager.adapter?.count ?: 0

    private fun tip(n: Int) = app.getString(app.resources.getIdentifier("bind_broadcast$n", "string", app.packageName))

    @Test
    fun gptServerLoadsTheCarouselFromTheServer() {
        signIn()
        val f = host(NewHomeFragment())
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
        assertEquals(11, flipper.childCount)
        assertEquals(tip(1), (flipper.getChildAt(0) as TextView).text.toString())
        assertEquals(tip(11), (flipper.getChildAt(10) as TextView).text.toString())
    }

    @Test
    fun aBoundRobotIsSavedAndShowsTheChat() {
        signIn()
        bindRobot("SN-HOME-1")
        val f = host(NewHomeFragment())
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
}
