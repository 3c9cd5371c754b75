/*
 * Exercises the 3D figure editor against a local test server and the scene that UnityPlayer
 * records. Each test opens the editor with a preset model, then taps menus, moves a slider,
 * reverts a change, feeds an activity result or saves. The @Before hook registers and signs in an
 * account, stores its token and user id, and points the API at the server. The @After hook stops
 * the server and clears the server property so the next test starts fresh. Helpers idle the main
 * looper in short slices because replies arrive on other threads, and they read the latest toast
 * by walking its view for text.
 */
package com.project.u3dmodule

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.ui.U3DCustomActivity
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import support.startFigureServer
import java.io.File
import java.time.Duration

/** The 3D figure editor driving the Unity stand-in; saving against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FigureEditorTest {
    /**
     * Recreated in start() for every test and stopped in stop(), so no server state carries over
     * between tests.
     */
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Utils.init(app)
        server = startFigureServer()
        val backend = server.state().backend(ApiManager.GPT)
        // Registers, signs in and stores the returned token under "token" before initApi runs.
        SPUtils.getInstance("obex").put("token", backend.signIn(backend.register("13800000009", "pwd")))
        ApiManager.initApi(ApiManager.GPT)
        SPUtil.saveUserId("1000", app)
        support.until("the saved settings") { SPUtil.getUserId(app) == "1000" } // SPUtil commits on a pooled thread
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /**
     * With no condition it only pumps for 500 ms. With a condition it returns as soon as the
     * condition holds, or gives up after 10 s without failing, so callers assert afterwards. Each
     * round runs 50 ms of main-looper time and then sleeps 20 ms of real time so background
     * threads can deliver.
     */
    private fun idle(until: (() -> Boolean)? = null) {
        val end = System.currentTimeMillis() + if (until == null) 500 else 10_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until?.invoke() == true) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun open(): U3DCustomActivity {
        // The wdID 2001 is what the scene later reports as its role. The current-time timestamp
        // keeps each run's figure files apart.
        val model = CustomFigureModel().apply { gender = "2"; wdID = 2001; position = -1; timestampFileName = "${System.currentTimeMillis()}" }
        val activity = Robolectric.buildActivity(U3DCustomActivity::class.java, Intent().putExtra("model", model)).setup().get()
        // The editor counts as ready once its full-screen progress bar is gone.
        idle { activity.binding?.pbFullU3d?.visibility == View.GONE }
        return activity
    }

    /** A menu, then one item of its grid, tapped as a person does. */
    private fun pick(activity: U3DCustomActivity, menu: Int, item: Int) {
        // The menu is tapped through its laid-out view holder, but the grid item view is taken
        // straight from the grid's adapter for that position.
        activity.binding!!.ffMenuRv.findViewHolderForAdapterPosition(menu)!!.itemView.performClick()
        idle()
        val grid = activity.binding!!.ffContentRv
        grid.adapter.getView(item, null, grid).performClick()
        idle()
    }

    private fun toastText(): String? {
        val v = ShadowToast.getLatestToast()?.view ?: return null
        // Depth-first search that returns the first TextView's text, for toasts whose custom view
        // wraps the message in layouts.
        fun find(v: View): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(v)
    }

    @Test
    fun editorLoadsThePresetIntoUnityAndSendsAPendant() {
        val activity = open()
        val scene = UnityPlayer.scene()!!
        assertEquals(View.VISIBLE, activity.binding!!.llU3d.visibility)
        assertEquals(2001, scene.role)
        // Part 102 holds 10220 after loading. Picking menu 2, item 1 moves it to 10221, and item 2
        // (in the revert test) moves it to 10222.
        assertEquals(10220, scene.state["part/102"])
        // The hair menu, then its second item: sent to Unity as a body part.
        pick(activity, 2, 1)
        assertEquals(10221, scene.state["part/102"])
        // Leaving with that change asks first.
        activity.onBackPressed()
        idle()
        // No confirmation is answered, so the activity must still be running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFaceSliderSendsTheValueItNowShows() {
        val activity = open()
        val scene = UnityPlayer.scene()!!
        // The face menu's custom entry opens its sliders (0..200 shows -1..1).
        pick(activity, 0, 0)
        val bar = activity.binding!!.ffSeekView.findViewById<android.widget.SeekBar>(R.id.custom_seek_bar_sb)
        fun move(progress: Int, shown: Float) {
            bar.progress = progress
            // Setting progress from code does not count as a user change, so the listener is
            // called by hand with fromUser true, as a drag would call it.
            shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, progress, true)
            idle { scene.state.any { it.key.startsWith("face/") && Math.abs((it.value as Number).toFloat() - shown) < 1e-4 } }
            assertTrue(scene.state.toString(), scene.state.any { it.key.startsWith("face/") && Math.abs((it.value as Number).toFloat() - shown) < 1e-4 })
        }
        // On the 0..200 range, 160 shows (160-100)/100 = 0.6 and 40 shows -0.6. Any face key
        // matching within 1e-4 passes, to allow for float error.
        move(160, 0.6f)
        move(40, -0.6f)
    }

    @Test
    fun revertRestoresTheNativeModel() {
        val activity = open()
        val scene = UnityPlayer.scene()!!
        pick(activity, 2, 2)
        assertEquals(10222, scene.state["part/102"])
        // Called directly rather than through the UI. Afterwards part 102 must be back at the
        // preset's 10220.
        activity.repealOneData(102, 1, false)
        idle()
        assertEquals(10220, scene.state["part/102"])
    }

    @Test
    fun aP2AErrorCodeShowsItsMessage() {
        val activity = open()
        // The photo did not arrive: the scene answers 1101.
        File(ManagerParseFile.getTempP2AFilePath(app)).delete()
        // onActivityResult is protected on Activity, so it is reached by reflection. Request code
        // 1000 with RESULT_OK and an empty intent makes the editor go on with the temp file just
        // deleted.
        val onResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        onResult.isAccessible = true
        onResult.invoke(activity, 1000, Activity.RESULT_OK, Intent())
        idle { toastText() != null }
        assertEquals(app.getString(R.string.p2a_error_msg_failed), toastText())
    }

    @Test
    fun savingCapturesZipsUploadsAndRegistersTheFigure() {
        val activity = open()
        val ts = "${System.currentTimeMillis()}"
        // Runs inside runBlocking, so the call returns only after the capture, zip, upload and
        // registration have completed.
        runBlocking { activity.handlerDataUpLoad(CustomFigureModel("my robot", ts, "2", 2001)) }
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The captured picture is stored as <timestamp>.png in that timestamp's JSON folder.
        assertTrue(File(ManagerParseFile.getFileJsonDir(app, ts), "$ts.png").length() > 0)
        val saved = ManagerParseFile.getFgModel(app)!!.first { it.timestampFileName == ts }
        assertEquals("my robot", saved.name)
        // A non-empty id shows the server registered the figure and the saved model recorded the
        // server's id.
        assertTrue(saved.id.isNotEmpty())
    }
}
