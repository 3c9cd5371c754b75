/*
 * Exercises the debug screens without a shared test base: each test builds TestActivity itself and
 * follows the Intents recorded on the application's shadow. The figure test goes from choosing sex
 * and role to U3DCustomActivity and waits for Unity to load the role. The overlay test starts
 * MyServiceManager by hand and looks for its window among the views WindowManagerGlobal holds.
 * Unity state is read through UnityPlayer.scene(), and every wait goes through support.until with
 * a 10 s limit instead of its default 15.
 */
package debug

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.project.commonlibrary.utils.SPUtil
import com.project.u3dmodule.R
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCreateNewActivity
import com.project.u3dmodule.ui.U3DCustomActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import support.click

/** The debug package's screens: creating a figure from TestActivity, and the Unity overlay. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun idle(what: String, until: () -> Boolean) = support.until(what, 10, until)

    private fun test() = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    @Test
    @Config(application = com.project.baselibrary.base.BaseApplication::class)
    fun createAFigureBySexAndRoleThenEditIt() {
        val start = test()
        click(start.findViewById(R.id.createNew))
        // The creation screen is built from the Intent that TestActivity started, so it receives
        // the same extras.
        val create = Robolectric.buildActivity(U3DCreateNewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        click(create.findViewById(R.id.select_fg_man_rl))
        click(create.findViewById(R.id.select_fg_sex_submit_tv))
        val roles = create.findViewById<ViewPager>(R.id.select_fg_role_viewpager)
        assertEquals(3, roles.adapter!!.count) // assets/role_1.json
        // Page 1 is the second of the three roles. With the man option chosen, the model below
        // must carry gender "1" and wdID 1002.
        roles.currentItem = 1
        click(create.findViewById(R.id.select_fg_submit_tv))
        assertTrue(create.isFinishing)

        val started = shadowOf(app).nextStartedActivity
        // The model arrives as a Parcelable extra; !! turns a missing one into a
        // NullPointerException here rather than at a later assert.
        val model = started.getParcelableExtra<CustomFigureModel>("model")!!
        assertEquals("1", model.gender)
        assertEquals(1002, model.wdID)
        assertEquals(-1, model.position)
        val editor = Robolectric.buildActivity(U3DCustomActivity::class.java, started).setup().get()
        // The safe calls let this check run before binding is set; the wait ends only once
        // pbFullU3d is GONE.
        idle("the preset in Unity") { editor.binding?.pbFullU3d?.visibility == View.GONE }
        assertEquals(1001, UnityPlayer.scene()!!.role) // 1002 plays on role 1001
    }

    @Test
    fun theAnimationScreenIsDeclaredAndOpens() {
        val intent = Intent(app, debug.ui.TestAnimActivity::class.java)
        // resolveActivity gives non-null only when the activity is declared in the manifest
        // Robolectric loaded.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        assertNotNull(Robolectric.buildActivity(debug.ui.TestAnimActivity::class.java, intent).setup().get().findViewById<View>(com.project.chatmodule.R.id.animIv))
    }

    @Test
    @Config(application = IssueApp::class)
    fun theOverlayShowsTheFigureOverOtherApps() {
        // The fixed user id is checked first, so a failure here points at the application class
        // and not at the overlay.
        assertEquals("255", SPUtil.getUserId(app)) // IssueApp's fixed session
        // From here on Settings.canDrawOverlays reports true, so the app sees the overlay
        // permission as granted.
        ShadowSettings.setCanDrawOverlays(true)
        click(test().findViewById(R.id.openFg))
        val intent: Intent = shadowOf(app).nextStartedService
        // buildService(...).create() does not deliver a start, so onStartCommand is called by hand
        // with flags 0 and startId 1.
        val service = Robolectric.buildService(MyServiceManager::class.java, intent).create().get()
        service.onStartCommand(intent, 0, 1)
        idle("the figure in the overlay") { UnityPlayer.scene()?.role == 1001 }
        // WindowManagerGlobal is hidden API, so it is reached by reflection. Its mViews list holds
        // the root view of every window added through a WindowManager.
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        // single() fails unless exactly one MyLayoutView window is attached.
        val window = views.filterIsInstance<MyLayoutView>().single()
        assertTrue(window.getChildAt(0) is UnityPlayer)
    }
}
