/*
 * Calls the app's network layer against StandInServer: each test starts a server on a free port
 * and sets RetrofitBaseApi.SERVER to its address, then stops it and clears the property
 * afterwards. signIn registers and signs in on one backend's state and saves the token where the
 * app reads it, so the tests can show that tokens and app ids are matched per backend and that an
 * uploaded file is served back at its URL.
 */
package com.project.commonlibrary.api

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.qiniulibrary.UpLoadFileManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import java.net.URL

/** The app's calls, through ApiManager and NetRetrofitManager, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerCallsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; url() reports the address actually used.
        server = StandInServer.start(0)
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so a later test does not reach a server that is gone.
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** Signs in on the backend of tag; the app keeps the token where sign-in saves it. */
    private fun signIn(tag: String) {
        val backend = server.state().backend(tag)
        // The token goes into the obex SPUtils store under token, the key the app reads on later
        // calls.
        SPUtils.getInstance("obex").put("token", backend.signIn(backend.register("13800000000", "pwd")))
    }

    /** A failure whose message names HTTP without a status code (OkHttp's own) is told, not thrown. */
    @Test
    fun aFailureNamingHttpWithoutAStatusIsHandled() {
        // utilcode's Utils must be initialised for the handler's message; the test passes if
        // nothing is thrown, including by work posted to the main looper.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        CoroutineExceptionCapture.exceptionHandler.handleException(EmptyCoroutineContext, IOException("HTTP/1.1 header parser received no bytes"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callsCarryTheTokenAndAppIdOfTheChosenBackend() = runBlocking {
        for (tag in listOf(ApiManager.OLD, ApiManager.GPT)) {
            signIn(tag)
            ApiManager.initApi(tag)
            val grant = UpLoadFileManager.INSTANCES.getQIUNIUToken("feedback/1000/a.png")
            assertEquals("200", grant.code)
            // The grant's host is the server's /files address.
            assertEquals(server.url() + "/files", grant.data?.host)
        }
        // A token holds only on the backend (app id) that gave it.
        signIn(ApiManager.KONGZI)
        ApiManager.initApi(ApiManager.OLD)
        // KONGZI's token sent under OLD's app id is refused with 401.
        assertEquals("401", UpLoadFileManager.INSTANCES.getQIUNIUToken().code)
    }

    @Test
    fun uploadedFileIsServedAtHostSlashKey() = runBlocking {
        signIn(ApiManager.GPT)
        ApiManager.initApi(ApiManager.GPT)
        val key = UpLoadFileManager.INSTANCES.getKey("feedback", "1000", "a.txt")
        val grant = UpLoadFileManager.INSTANCES.getQIUNIUToken(key)
        val file = File.createTempFile("upload", ".txt").apply { writeText("hello") }
        var result: Pair<String?, Boolean>? = null
        UpLoadFileManager.INSTANCES.upLoadFile(key, file.path, grant.data?.token) { s, ok -> result = s to ok }
        val until = System.currentTimeMillis() + 10_000
        // The upload callback arrives on the main looper, so the loop keeps idling it, for at most
        // 10 s.
        while (result == null && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
        assertEquals(key to true, result)
        // getUrl joins the grant's host and the key, and the server returns the same bytes.
        assertArrayEquals("hello".toByteArray(), URL(UpLoadFileManager.INSTANCES.getUrl(key, grant.data?.host)).readBytes())
    }
}
