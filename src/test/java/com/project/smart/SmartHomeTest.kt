/*
 * Covers WebViewActivity's smart-home pages, which sit behind DCAManager's account sign-in, and
 * SmartHomeActivity's title and add-device buttons. In the first test the skills tab's queryResult
 * starts the page. With the session cleared, the page starts AccountLoginActivity for a result. An
 * OK result leaves AccountManager signed in and puts a fragment into content_layout, while a
 * cancelled result closes the page. The third test taps the screen's title, then polls the backend
 * until the account no longer has a bound robot.
 */
package com.project.smart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.aispeech.dca.web.WebType
import com.aispeech.dui.account.AccountManager
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.api.ApiManager
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.CommonData
import com.project.skill.SkillTestBase
import com.project.skill.presenter.SmartPresenter
import com.project.skill.ui.activity.NewSkillActivity
import com.project.skill.ui.fragment.NewSkillFragment
import com.project.smart.activity.AccountLoginActivity
import com.project.smart.activity.SmartHomeActivity
import com.project.smart.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The smart-home pages over the DCA SDK stand-in, and the smart-home screen's unbind and add device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SmartHomeTest : SkillTestBase() {

    @Test
    fun deviceListPageOpensFromTheSkillsTabAfterDcaSignIn() {
        initRouter()
        DCAManager.instance.context = app
        DCAManager.instance.initSdk()
        // The app linked its user to a DCA account earlier; that session has ended since.
        DCAManager.instance.linkDCAAccount(userId, "token", {}, { _, _ -> })
        // Clearing the token makes the page find no session, which forces the sign-in screen
        // below.
        AccountManager.getInstance().clearToken()

        val host = Robolectric.buildActivity(NewSkillActivity::class.java).setup().get()
        // Finds the NewSkillFragment the host attached and asks it directly for the smart-device
        // result.
        val tab = host.supportFragmentManager.fragments.first { it is NewSkillFragment } as NewSkillFragment
        tab.queryResult(SmartPresenter.SMART_DEVICE)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, open.component!!.className)

        val c = Robolectric.buildActivity(WebViewActivity::class.java, open).setup()
        val page = c.get()
        // With no session, the page starts AccountLoginActivity for a result during its setup.
        val login = shadowOf(page).nextStartedActivityForResult
        assertEquals(AccountLoginActivity::class.java.name, login.intent.component!!.className)
        // The sign-in screen finishes during its own setup.
        assertTrue(Robolectric.buildActivity(AccountLoginActivity::class.java, login.intent).setup().get().isFinishing)
        // Returns RESULT_OK with no data to the page, the way the finished sign-in screen would.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, null)

        assertTrue(AccountManager.getInstance().isLogined)
        // Waits for the fragment's view, a TextView whose text starts with the device-list WebType
        // name.
        until { page.fragmentManager.findFragmentById(R.id.content_layout)?.view != null }
        val shown = page.fragmentManager.findFragmentById(R.id.content_layout)
        assertTrue((shown.view as TextView).text.startsWith(WebType.SMARTHOME_DEVICE_LIST.toString()))
        // The add-device button is visible for this page type.
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.iv_add_device)!!.visibility)
        // back from another screen (the add-device page), the page keeps its fragment and its place
        c.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame shows the fragment instance was kept, not replaced, across the lifecycle
        // round trip.
        assertSame(shown, page.fragmentManager.findFragmentById(R.id.content_layout))
    }

    /** Backing out of the DCA sign-in without signing in closes the page, which would only ask again. */
    @Test
    fun leavingTheDcaSignInUnsignedClosesThePage() {
        DCAManager.instance.context = app
        DCAManager.instance.initSdk()
        AccountManager.getInstance().clearToken()
        // Builds the page directly with the device-list type, without going through the skills
        // tab.
        val open = Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.KEY_WEB_TYPE, WebType.SMARTHOME_DEVICE_LIST)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, open).setup().get()
        val login = shadowOf(page).nextStartedActivityForResult
        // RESULT_CANCELED with no data is enough to finish the page.
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertTrue(page.isFinishing)
    }

    @Test
    fun smartHomeScreenUnbindsTheRobotAndAddsADevice() {
        initRouter()
        bindRobot()
        val screen = Robolectric.buildActivity(SmartHomeActivity::class.java).setup().get()
        // The title tap starts the unbind, and the test polls the GPT backend until account
        // 13800000000 has no bound robot.
        tap(screen.findViewById(R.id.tv_title)!!)
        val backend = server.state().backend(ApiManager.GPT)
        until { backend.boundRobot(backend.account("13800000000")) == null }

        // The add-device row sets CommonData.BACK_CODE to 2 and leaves the screen open.
        tap(screen.findViewById(R.id.custom_add_ll)!!)
        assertEquals(2, CommonData.BACK_CODE)
        assertFalse(screen.isFinishing)
    }
}
