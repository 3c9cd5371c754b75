/*
 * Base for MainActivity tests. Before each test it resets static state that libraries keep across
 * Robolectric's per-test applications; after each test it stops the robot and the IM manager.
 * signIn writes the token, user and serial through SPUtil and waits for them, because those writes
 * land asynchronously, and starts a StandInRobot when a serial is given. main builds the activity
 * and, when there is a robot, pings it over IM until a reply arrives, so tests begin with a live
 * link.
 */
package com.project.obexclientbase.main

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.LoginTestSupport
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.obexclientbase.ObexApplication
import com.project.obexclientbase.main.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standin.ImArea
import standin.State
import standin.robot.StandInRobot

/**
 * The main screen as the app opens it after sign-in (the app's own ObexApplication), against the
 * stand-in server, with a signed-in account whose robot is bound and on line.
 */
@Config(application = ObexApplication::class)
abstract class MainTestBase : LoginTestSupport() {
    /**
     * Null when signIn ran with serial null; main and stopRobot check for that.
     */
    var robot: StandInRobot? = null
    lateinit var account: State.Account

    @Before
    fun thisTestsApp() {
        // ARouter keeps the context of its first init; navigation starts from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // SPUtil and blankj's SPUtils keep the preferences of the first test's app
        SPUtil::class.java.getDeclaredField("sp").apply { isAccessible = true }.set(null, null)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopRobot() {
        robot?.stop()
        // IMControlManager.instance outlives the test, so it is torn down after every test, with
        // or without a robot.
        IMControlManager.instance.onDestroy()
    }

    /** Signs in on backend tag (saved where sign-in saves it), binds robot serial and brings it on line. */
    fun signIn(tag: String = GPT, serial: String? = "SN-MAIN-1") {
        ApiManager.initApi(tag)
        // The backend is chosen by the app id that initApi just set, so initApi must run first.
        val b = server.state().backend(ApiManager.appId())
        account = b.register(PHONE, PASSWORD)
        val token = b.signIn(account)
        SPUtil.saveToken(token, app)
        SPUtil.saveUserId(account.id.toString(), app)
        SPUtil.saveUserName(PHONE, app)
        // SPUtil commits on a pooled thread
        waitFor("the saved sign-in") { SPUtil.getToken(app) == token && SPUtil.getUserId(app) == account.id.toString() && SPUtil.getUserName(app) == PHONE }
        // Without a serial, robot stays null and main skips the IM wait.
        if (serial == null) return
        b.bind(account, serial)
        SPUtil.saveSeriNum(serial, app)
        waitFor("the saved robot") { SPUtil.getSeriNum(app) == serial }
        // The IM app id depends on the tag: the OLD backend uses miAppId, and any other uses the
        // id ImArea derives from appId.
        robot = StandInRobot.start(if (tag == ApiManager.OLD) ApiManager.miAppId() else ImArea.mimcAppId(ApiManager.appId()), serial)
    }

    /** Waits until a has closed on the sign-in screen (the app's navigation may post the start). */
    fun waitForSignIn(a: Activity) {
        var login = false
        // nextLogin removes the intent it returns, so login latches true once the sign-in start
        // has been seen; the wait ends only when that has happened and a is finishing.
        waitFor("the sign-in screen") { login = login || nextLogin() != null; login && a.isFinishing }
    }

    /** Opens the main screen and waits until the app and the robot talk over IM. */
    fun main(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (robot != null) {
            var online = false
            // Any 2019 message counts as the robot being on line; the callback is removed after
            // the wait so it does not outlive main.
            val probe: (IMContent) -> Unit = { if (it.messageType == "2019") online = true }
            IMControlManager.instance.addCallBack(probe)
            var tries = 0
            waitFor("the robot on line") {
                // tries++ % 50 == 0 sends the 1019 on the 1st, 51st, 101st poll and so on, so a
                // lost message is retried without sending on every poll.
                if (!online && tries++ % 50 == 0) IMControlManager.instance.sendIMMsg("{\"messageType\":\"1019\",\"code\":\"200\",\"result\":\"\"}", robot!!.serial)
                online
            }
            IMControlManager.instance.removeCallBack(probe)
        }
        return a
    }
}
