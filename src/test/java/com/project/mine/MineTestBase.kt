/*
 * Shared setup for the mine-tab tests. Before each test it points Retrofit at a fresh server,
 * signs in a registered account and saves that sign-in in both preference stores, waiting for the
 * saves to land. bindRobot binds a robot and brings it on line over IM, and mineTab builds the
 * main screen on its fourth page. open and started turn the intents the app starts into built
 * activities, and until, click and answer drive the screens. After each test the IM manager, the
 * robot (if bound) and the server are shut down, and the server property is cleared.
 */
package com.project.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.ui.fragment.MineFragment
import com.project.obexclientbase.main.activity.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ImArea
import standin.State
import standin.StandInServer
import standin.robot.StandInRobot

/**
 * The stand-in server with a signed-in user (and, where a test binds one, the stand-in robot on
 * line), the app's main screen with its mine tab, and helpers to drive the screens it opens.
 */
abstract class MineTestBase {
    /**
     * The application Robolectric creates for each test.
     */
    protected val app: BaseApplication = ApplicationProvider.getApplicationContext()
    protected lateinit var server: StandInServer
    /**
     * A getter rather than a field, so it always reads the current server's backend for
     * ApiManager.GPT.
     */
    protected val backend: State.Backend get() = server.state().backend(ApiManager.GPT)
    protected lateinit var account: State.Account
    /**
     * Set only by bindRobot, so stopServer stops a robot only when a test bound one.
     */
    protected var robot: StandInRobot? = null

    @Before
    fun startServer() {
        Utils.init(app)
        // ARouter starts screens from the application it was first set up with: this test's one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // Port 0 lets the server take a free port; its url then goes into the system property that
        // RetrofitBaseApi.SERVER names.
        server = StandInServer.start(0)
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
        ApiManager.initApi(ApiManager.GPT)
        SPUtils.getInstance().put("SERVER_KEY", ApiManager.GPT)
        account = backend.register(PHONE, "pwd")
        account.nickName = "Alice"
        account.gender = "2"
        val token = backend.signIn(account)
        // The token is saved both through SPUtil and in the obex SPUtils store, and the wait below
        // covers only the SPUtil values.
        SPUtil.saveToken(token, app)
        SPUtils.getInstance("obex").put("token", token)
        SPUtil.saveUserId(account.id.toString(), app)
        SPUtil.saveUserName(PHONE, app)
        // SPUtil commits on a pooled thread
        until("the saved sign-in") { SPUtil.getToken(app) == token && SPUtil.getUserId(app) == account.id.toString() && SPUtil.getUserName(app) == PHONE }
    }

    @After
    fun stopServer() {
        // The IM manager is one per process, so it is destroyed after each test before the robot
        // and server stop.
        IMControlManager.getInstance().onDestroy()
        robot?.stop()
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** Binds the robot with this serial to the user on the server, saves it as the home tab does, and brings it on line. */
    protected fun bindRobot(serial: String = SERIAL): StandInRobot {
        backend.bind(account, serial)
        SPUtil.saveSeriNum(serial, app)
        // The robot's uid from the backend is saved under DEVICEUUID next to the serial.
        SPUtil.saveObjectData(app, SPUtil.DEVICEUUID, backend.robot(serial).uid)
        until("the saved robot") { SPUtil.getSeriNum(app) == serial }
        // The robot joins IM under the app id mapped from ApiManager.appId, reports to the backend
        // with that app id, and is kept in robot so stopServer can stop it.
        return StandInRobot.start(ImArea.mimcAppId(ApiManager.appId()), serial).also { it.backendAppId = ApiManager.appId(); robot = it }
    }

    /** The main screen as sign-in opens it, on its mine tab. */
    protected fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page index 3 of the pager is the mine tab; idle lets its fragment attach before it is
        // looked up.
        main.findViewById<androidx.viewpager.widget.ViewPager>(com.project.obexclientbase.R.id.main_at_viewpager).currentItem = 3
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The intent of the screen the app asked for (routes may start it from ARouter's threads). */
    protected fun started(cls: Class<out Activity>): Intent {
        var intent: Intent? = null
        until("${cls.simpleName} started") {
            // Drains the queue of started activities until one matches cls; intents for other
            // screens taken along the way are dropped, so a later started call cannot see them.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            intent != null
        }
        return intent!!
    }

    /** Starts the screen the app asked for. */
    protected fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls, started(cls)).setup().get()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds, giving the network and IM threads time. */
    protected fun until(what: String = "the condition", cond: () -> Boolean) = support.until(what, 15, cond)

    /** Clicks as a person does: the app's click guard drops clicks 450 ms apart or less. */
    protected fun click(v: View?) = support.click(v!!)

    /** Answers the tip dialog last shown: its right button (true) or its left one. */
    protected fun answer(right: Boolean) {
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        // Fails at once if the latest dialog was already dismissed, rather than clicking a hidden
        // button.
        check(d.isShowing) { "no dialog shown" }
        click(d.findViewById(if (right) com.project.commonlibrary.R.id.dialog_tip_right_tv else com.project.commonlibrary.R.id.dialog_tip_left_tv))
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    protected fun str(id: Int): String = app.getString(id)

    companion object {
        // The account's phone number, used both to register it and as the saved user name.
        const val PHONE = "13800000000"
        const val SERIAL = "SN-MINE-1"
    }
}
