/*
 * Runs the DCA account flow end to end against StandInRobot over the real IM manager. The test
 * saves the user, token and serial, initializes the SDK and IM, then links the account, waits for
 * the robot's 2010, sends it an auth code, binds the 2004 result and finally queries the account's
 * devices. Each robot reply is read from a blocking queue filled by the IM callback, so the steps
 * must run in this order: a message is only awaited after the call that triggers it.
 */
package com.project.dcalibrary

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.robot.StandInRobot
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The DCA path of the main screen: link the app's user (MainPresenter), then on the robot's 2010
 * get an auth code and send it (MainActivity); the robot's 2004 id is bound to the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCAManagerTest {
    /**
     * Filled on the IM thread and drained by the test with timed polls, so each reply is awaited
     * for at most ten seconds.
     */
    private val received = LinkedBlockingQueue<IMContent>()
    private val callback: (IMContent) -> Unit = { received.add(it) }
    private lateinit var robot: StandInRobot

    @After
    fun tearDown() {
        // IM is shut down before the robot it talks to is stopped.
        IMControlManager.getInstance().onDestroy()
        robot.stop()
    }

    @Test
    fun linkedAccountGetsTheRobotThroughTheAuthCode() {
        val app = RuntimeEnvironment.getApplication()
        // Utils.init must come before any SPUtil or network call, which read the application
        // through it.
        Utils.init(app)
        ApiManager.initApi(ApiManager.OLD)
        SPUtil.saveUserId("user-2", app)
        SPUtil.saveToken("token-2", app)
        SPUtil.saveSeriNum("SN-DCA-1", app)
        // Without this wait the reads at the link call could see the old or missing values.
        support.until("the saved settings") { SPUtil.getUserId(app) == "user-2" && SPUtil.getToken(app) == "token-2" && SPUtil.getSeriNum(app) == "SN-DCA-1" } // SPUtil commits on a pooled thread
        // The context is set before initSdk, which runs with it.
        DCAManager.getInstance().context = app
        DCAManager.getInstance().initSdk()
        // The robot signs in with the IM app id of the selected backend and the same serial saved
        // above, so the app's messages reach it.
        robot = StandInRobot.start(ApiManager.miAppId(), "SN-DCA-1")
        // initIM is suspending; the callback is only registered once sign-in has finished.
        runBlocking { IMControlManager.getInstance().initIM(app) }
        IMControlManager.getInstance().addCallBack(callback)

        var linked = false
        // The assertion right after the call relies on the success callback having run before
        // linkDCAAccount returns.
        DCAManager.getInstance().linkDCAAccount(SPUtil.getUserId(app), SPUtil.getToken(app), { linked = true }, { _, _ -> })
        assertTrue(linked && DCAManager.getInstance().isAISpeechLogin)

        DCAManager.getInstance().checkSmart(app)
        // A null poll result, meaning no message within ten seconds, fails the assertion instead
        // of throwing.
        assertEquals("2010", received.poll(10, TimeUnit.SECONDS)?.messageType)
        // The auth code from the success callback is passed straight on to the robot.
        DCAManager.getInstance().getDCAAuthCode({ DCAManager.getInstance().sendCodeToDevice(it, "true", app) }, {})
        val bound = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("2004", bound.messageType)
        // The id the robot returned in its 2004 result is what gets bound to the account.
        DCAManager.getInstance().dcaBindDevice(bound.result)

        var devices = ""
        // devices is only filled on a 200 answer; otherwise it stays empty and the JSON parse
        // below throws.
        DCAManager.getInstance().queryDevice({ code, body -> if (code == 200) devices = body }, {})
        // The first device under result.devices must carry the serial the robot was started with.
        val first = JSONObject(devices).getJSONObject("result").getJSONArray("devices").getJSONObject(0)
        assertEquals("SN-DCA-1", first.getString("deviceName"))
    }
}
