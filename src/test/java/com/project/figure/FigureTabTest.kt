/*
 * Runs the figure tab's fragments in a bare AppCompatActivity against a StandInServer, and for the
 * new backend against a StandInRobot reached over IM. signIn selects a backend by tag, then
 * registers and binds an account on the server. It stores the token, user id and serial as sign-in
 * and pairing do, then waits for the asynchronous saves. The first test saves three figures,
 * filters them by gender and applies one to the robot. The second checks that presets are created
 * on first open and that a later open downloads the preset whose version changed but not an
 * unchanged one. stop undoes the robot hook, IM, robot, server and SERVER property, so tests do
 * not leak into each other.
 */
package com.project.figure

import com.project.baselibrary.base.BaseApplication
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.mimclibrary.im.IMControlManager
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.presenter.U3DPresenter
import com.project.u3dmodule.presenter.U3DPresenterOld
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.FigureArea
import standin.ImArea
import standin.StandInServer
import support.startFigureServer
import standin.robot.StandInRobot
import support.click
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The figure tab (third page of the main screen) against the stand-in server and robot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FigureTabTest {
    private lateinit var server: StandInServer
    /**
     * Only set by the test that uses a robot; stop skips it while it is null.
     */
    private var robot: StandInRobot? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Utils must be initialised before SPUtils is used in signIn.
        Utils.init(app)
        server = startFigureServer()
    }

    @After
    fun stop() {
        FigureArea.robotPush = null
        IMControlManager.getInstance().onDestroy()
        robot?.stop()
        server.stop()
        // Clears the server that RetrofitBaseApi.server() returns, so later tests fall back to
        // their backend's own URL.
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    private fun idle(what: String, until: () -> Boolean) = support.until(what, 15, until)

    /** A signed-in user of this backend with a bound robot, as after sign-in and pairing. */
    private fun signIn(tag: String, serial: String) {
        // Runs first, so ApiManager.appId() and the endpoints used below belong to this tag.
        ApiManager.initApi(tag)
        val backend = server.state().backend(tag)
        val account = backend.register("13800000020", "pwd")
        val token = backend.signIn(account)
        SPUtil.saveToken(token, app)
        // The token is also written to the "obex" SPUtils file, a store kept apart from SPUtil.
        SPUtils.getInstance("obex").put("token", token)
        SPUtil.saveUserId(account.id.toString(), app)
        backend.bind(account, serial)
        SPUtil.saveSeriNum(serial, app)
        // SPUtil commits on a pooled thread
        idle("the saved sign-in") { SPUtil.getToken(app) == token && SPUtil.getUserId(app) == account.id.toString() && SPUtil.getSeriNum(app) == serial }
    }

    /** A figure the user saved earlier (its zip uploaded and registered as the editor does). */
    private fun saved(name: String, gender: String) = runBlocking {
        // The object key has the form appearance/<userId>/<name>.zip, and the file URL given to
        // the presenter below is built from it.
        val key = "appearance/${SPUtil.getUserId(app)}/$name.zip"
        // A minimal zip: one entry named <name>.json containing {}.
        server.state().files[key] = ByteArrayOutputStream().also { b -> ZipOutputStream(b).use { it.putNextEntry(ZipEntry("$name.json")); it.write("{}".toByteArray()) } }.toByteArray()
        // onAttach is called before the upload; the result callback is ignored.
        U3DPresenter(app).apply { onAttach() }.upLoadAppearance("${server.url()}/files/$key", CustomFigureModel(name, name, gender, 2001)) { _, _ -> }
    }

    /** The tab as the main screen shows it (its page in an activity), IM signed in as the main screen does. */
    private fun <F : Fragment> tab(fragment: F): F {
        // IM is signed in before the fragment is added, so the robot's replies can reach the app.
        runBlocking { IMControlManager.getInstance().initIM(app) }
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because AppCompat views need an AppCompat theme when they
        // are inflated.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // commitNow adds the fragment synchronously, so its binding exists as soon as this
        // returns.
        c.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun browseMyFiguresAndApplyOneToTheRobot() {
        signIn(ApiManager.GPT, "SN-FIG-TAB")
        // Two figures of gender "2" and one of "1", matching the counts of 2 and 1 awaited below.
        listOf("1700000000101" to "2", "1700000000102" to "2", "1700000000103" to "1").forEach { saved(it.first, it.second) }
        // The robot joins IM under the app id derived from the current backend's app id.
        robot = StandInRobot.start(ImArea.mimcAppId(ApiManager.appId()), "SN-FIG-TAB")
        // Routes the app's push of a figure to the robot, which applies it under the given account
        // and URL.
        FigureArea.robotPush = FigureArea.RobotPush { _, account, url -> robot!!.applyAppearance(account, url) }

        val tab = tab(NewFigureFragment())
        val b = tab.binding!!
        idle("her figures") { b.ffFgMainViewpager.adapter?.count == 2 }
        b.ffFgMainGenderBt.findViewById<android.view.View>(R.id.male).performClick()
        idle("his figure") { b.ffFgMainViewpager.adapter?.count == 1 }
        b.ffFgMainGenderBt.findViewById<android.view.View>(R.id.female).performClick()
        click(b.ffFgMainNextIv)
        // Next moves the pager from the first figure to the second.
        assertEquals(1, b.ffFgMainViewpager.currentItem)
        click(b.ffFgMainSubmitTv)
        idle("the robot's 2020") { ShadowToast.showedToast("设备配置成功") }
        val applied = (b.ffFgMainViewpager.adapter as com.project.figure.adapter.FigureAdapter).getModel(1)!!
        assertEquals("1700000000102", applied.name)
        assertEquals(1, applied.synced)
        assertEquals(applied.id + applied.updateTime, SPUtil.getTimeSync(app))
    }

    @Test
    fun oldServerBootstrapsThePresetsThenDownloadsAChangedOne() {
        signIn(ApiManager.OLD, "SN-FIG-OLD")
        val first = tab(OldFigureFragment())
        // The account starts with no figures; the tab creates the presets itself, six for the
        // gender shown.
        idle("her six presets") { first.binding!!.ffFgMainViewpager.adapter?.count == 6 }
        // the gender switch works on the presets just made, as on the server's list
        first.binding!!.ffFgMainGenderBt.findViewById<android.view.View>(R.id.male).performClick()
        idle("his six presets") { first.binding!!.ffFgMainViewpager.adapter?.count == 6 }
        first.binding!!.ffFgMainGenderBt.findViewById<android.view.View>(R.id.female).performClick()
        idle("her six presets again") { first.binding!!.ffFgMainViewpager.adapter?.count == 6 }
        val presenter = U3DPresenterOld(app).apply { onAttach() }
        val figures = runBlocking { presenter.checkAppearance()!!.data!!.appearances }
        // Six per gender, twelve in all, are on the server after the first open.
        assertEquals(12, figures.size)
        // Another phone saves a new version of one preset.
        val changed = figures.first { it.gender == "2" }
        val same = figures.last { it.gender == "2" }
        var version = 0L
        // Re-uploading one preset gives it a new updatedTime, kept in version for the check below.
        runBlocking { presenter.upLoadAppearance(changed.infoUrl, changed) { m, _ -> version = m!!.data.updatedTime } }
        val json = { f: CustomFigureModel -> File(ManagerParseFile.getFileJsonDir(app, f.name), "${f.name}.json") }
        // Both local folders are deleted, so a json file present after reopening can only come
        // from a new download.
        json(changed).parentFile!!.deleteRecursively()
        json(same).parentFile!!.deleteRecursively()

        // A second open compares the server's list with the one saved locally.
        tab(OldFigureFragment())
        // the list is saved once every download of the pass has ended
        idle("the new version unzipped") { json(changed).exists() && ManagerParseFile.getFgModel(app)?.any { it.id == changed.id && it.updateTime == version } == true }
        // the unchanged one is not fetched again (its folder may hold just the card's bundled preview)
        assertFalse(json(same).exists())
    }
}
