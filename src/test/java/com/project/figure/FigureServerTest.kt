/*
 * Calls U3DPresenter's figure operations (list, apply, rename, delete, restore) directly against
 * StandInServer, without any screen. Setup registers and signs in an account on the GPT backend,
 * binds a serial and attaches a presenter. The saved helper writes a figure zip straight into the
 * server's file store and registers it, recording the server's appearance id on the model. Later
 * calls use that id, and each assertion reads the server's listing back through checkAppearance.
 */
package com.project.figure

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.presenter.U3DPresenter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.FigureArea
import standin.StandInServer
import support.startFigureServer
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The figure tab's server calls (the presenters the tab and the editor use) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FigureServerTest {
    /**
     * Started anew for every test, so no figure carries over between tests.
     */
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var presenter: U3DPresenter

    @Before
    fun start() {
        Utils.init(app)
        server = startFigureServer()
        // The account, token and binding live in the GPT backend's state, the same backend initApi
        // selects below.
        val backend = server.state().backend(ApiManager.GPT)
        val account = backend.register("13800000010", "pwd")
        // The network layer reads the token from the "obex" preferences, not from SPUtil.
        SPUtils.getInstance("obex").put("token", backend.signIn(account))
        backend.bind(account, "SN-FIG-1")
        ApiManager.initApi(ApiManager.GPT)
        SPUtil.saveUserId(account.id.toString(), app)
        // SPUtil commits asynchronously, so the presenter could otherwise build its paths with a
        // stale user id.
        support.until("the saved settings") { SPUtil.getUserId(app) == account.id.toString() } // SPUtil commits on a pooled thread
        // onAttach is called before any presenter call.
        presenter = U3DPresenter(app).also { it.onAttach() }
    }

    @After
    fun stop() {
        // Clearing the push hook keeps a later test from sending into this test's robot.
        FigureArea.robotPush = null
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** A figure zip already uploaded (the editor's upload is FigureEditorTest's), registered as the editor does. */
    private fun saved(name: String): CustomFigureModel = runBlocking {
        // The key follows the appearance/<userId>/<name>.zip layout, so it must be built after the
        // user id is saved.
        val key = "appearance/${SPUtil.getUserId(app)}/$name.zip"
        // A zip with one "<name>.json" entry holding "{}", placed directly in the server's files
        // so no upload call is needed.
        server.state().files[key] = ByteArrayOutputStream().also { b -> ZipOutputStream(b).use { it.putNextEntry(ZipEntry("$name.json")); it.write("{}".toByteArray()) } }.toByteArray()
        val model = CustomFigureModel(name, name, "2", 2001)
        // The callback copies the server's appearanceId into the model; rename, delete and apply
        // all send that id.
        presenter.upLoadAppearance("${server.url()}/files/$key", model) { up, m -> m.id = up!!.data.appearanceId }
        model
    }

    @Test
    fun aSavedFigureIsListedAndApplied() = runBlocking {
        val figure = saved("1700000000001")
        // A single saved figure is the whole listing, so names also prove nothing else was
        // created.
        assertEquals(listOf("1700000000001"), presenter.checkAppearance()!!.data!!.appearances.map { it.name })
        assertNotNull(presenter.sysAppearance(figure))
        // Applying the figure flips its synced flag on the server from unset to 1.
        assertEquals(1, presenter.checkAppearance()!!.data!!.appearances[0].synced)
    }

    @Test
    fun renameDeleteAndRestore() = runBlocking {
        val a = saved("1700000000002")
        val b = saved("1700000000003")
        var renamed: String? = null
        // renamed is only set when the server answered, so a failed rename leaves it null.
        presenter.updateName("robot B", b.id, b) { up, m -> renamed = m.name.takeIf { up != null } }
        assertEquals("robot B", renamed)
        var deleted: Boolean? = null
        presenter.deleteAppearance(a.id, 0) { _, ok -> deleted = ok }
        assertEquals(true, deleted)
        // Deleting the same id a second time reports false.
        presenter.deleteAppearance(a.id, 0) { _, ok -> deleted = ok }
        assertFalse(deleted!!)
        // After the delete only the renamed figure remains, under its new name.
        assertEquals(listOf("robot B"), presenter.checkAppearance()!!.data!!.appearances.map { it.name })
        assertEquals(true, presenter.restoreApp())
        // Restoring clears the user's whole list.
        assertEquals(0, presenter.checkAppearance()!!.data!!.appearances.size)
    }

    @Test
    fun aFigureCannotBeAppliedWithoutItsId() = runBlocking {
        // An id the server never issued makes the apply call return null.
        assertNull(presenter.sysAppearance(CustomFigureModel().apply { id = "999" }))
    }
}
