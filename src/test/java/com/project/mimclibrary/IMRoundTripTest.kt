/*
 * Runs the IMControlManager path end to end with a StandInRobot. Each test saves a user id, starts
 * the robot under the app id its backend uses, initializes IM, adds a callback that queues every
 * received IMContent, then sends queryElectricAndWifiName to the robot's serial and waits up to
 * ten seconds. The OLD-backend test also compares the answer with the robot's own values; the GPT
 * test first signs in on a fresh server.
 */
package com.project.mimclibrary

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ImArea
import standin.StandInServer
import standin.robot.StandInRobot
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The app signs in to MIMC, sends the robot a command and gets its answer through the callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMRoundTripTest {
    /**
     * Filled on the callback's thread and drained by poll on the test thread, so a blocking queue
     * hands the answers across.
     */
    private val received = LinkedBlockingQueue<IMContent>()
    private val callback: (IMContent) -> Unit = { received.add(it) }
    private lateinit var robot: StandInRobot

    /**
     * Null in tests that start no server, hence the safe calls in tearDown.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        // IM is closed first, then the robot and the server are stopped, and finally the property
        // is cleared so that later tests see no address.
        IMControlManager.getInstance().onDestroy()
        robot.stop()
        server?.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    @Test
    fun batteryAndWifiQueryIsAnswered() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        ApiManager.initApi(ApiManager.OLD)
        SPUtil.saveUserId("user-1", app)
        support.until("the saved settings") { SPUtil.getUserId(app) == "user-1" } // SPUtil commits on a pooled thread
        robot = StandInRobot.start(ApiManager.miAppId(), "SN-IM-1")
        // initIM suspends, so runBlocking waits for it to return before the callback is added and
        // the message is sent.
        runBlocking { IMControlManager.getInstance().initIM(app) }
        IMControlManager.getInstance().addCallBack(callback)

        IMControlManager.getInstance().sendIMMsg(IMControlManager.queryElectricAndWifiName, "SN-IM-1")

        // poll returns null after ten seconds without an answer, and assertNotNull then reports
        // the failure.
        val answer = received.poll(10, TimeUnit.SECONDS)
        assertNotNull(answer)
        assertEquals("2018", answer!!.messageType)
        assertEquals(robot.level, answer.level)
        assertEquals(robot.wifiName, answer.wifiName)
        assertNotNull(answer.time)
    }

    /** GPT backends hand out the MIMC app id, key and secret (encrypted); the app signs in with them. */
    @Test
    fun gptBackendsSignInWithTheServersImData() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        server = StandInServer.start(0).also { System.setProperty(RetrofitBaseApi.SERVER, it.url()) }
        val backend = server!!.state().backend(ApiManager.GPT)
        // The token goes straight into the obex file so that the GPT requests run signed in.
        SPUtils.getInstance("obex").put("token", backend.signIn(backend.register("13800000001", "pwd")))
        ApiManager.initApi(ApiManager.GPT)
        SPUtil.saveUserId("user-3", app)
        support.until("the saved settings") { SPUtil.getUserId(app) == "user-3" } // SPUtil commits on a pooled thread
        // The robot is started under the id ImArea.mimcAppId derives from the backend's app id, so
        // that it runs under the same MIMC app id as the client.
        robot = StandInRobot.start(ImArea.mimcAppId(ApiManager.appId()), "SN-IM-2")
        runBlocking { IMControlManager.getInstance().initIM(app) }
        IMControlManager.getInstance().addCallBack(callback)

        IMControlManager.getInstance().sendIMMsg(IMControlManager.queryElectricAndWifiName, "SN-IM-2")

        assertEquals("2018", received.poll(10, TimeUnit.SECONDS)?.messageType)
    }
}
