/*
 * Gives the home-tab tests a fresh StandInServer, a signed-in user, an optional online robot and a
 * bare activity to host fragments in. startServer points the network layer at the server through a
 * system property and resets the ARouter and FileProvider state other tests left behind;
 * stopServer undoes this in reverse. Subclasses call signIn before bindRobot, which looks up the
 * same account, and before host, so the fragment finds the saved user. tap and until advance the
 * main looper, so posted UI work and network callbacks get to run.
 */
package com.project.home

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import standin.ImArea
import standin.StandInServer
import standin.robot.StandInRobot
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The stand-in server with a signed-in user, and the home tab's screens hosted as the app hosts them. */
abstract class HomeTestBase {
    protected val app: BaseApplication = ApplicationProvider.getApplicationContext()
    protected lateinit var server: StandInServer
    protected lateinit var userId: String
    /**
     * Set only by robotOnLine; stopServer stops it when present.
     */
    protected var robot: StandInRobot? = null

    @Before
    fun startServer() {
        // Robolectric's log goes to stdout so the app's logs show in test output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        Utils.init(app)
        // Port 0 lets the system choose a free port; url() reports the one chosen.
        server = StandInServer.start(0)
        // The network layer takes its base URL from this property, so it must be set before any
        // request.
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
        // ARouter keeps the context of its first init; navigation starts from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // FileProvider keeps the roots it read first (an earlier test's folders)
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() {
        // Robot and IM are stopped before the server they talk to.
        robot?.stop()
        IMControlManager.instance.onDestroy()
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** Signs in to the backend of this server tag; the app keeps the token and user id where sign-in saves them. */
    protected fun signIn(tag: String = ApiManager.GPT, name: String = "13800000000") {
        ApiManager.initApi(tag)
        val backend = server.state().backend(tag)
        // Signing in twice with the same name reuses the account; only the first time registers
        // it.
        val account = backend.account(name) ?: backend.register(name, "pwd")
        val token = backend.signIn(account)
        SPUtil.saveToken(token, app)
        SPUtils.getInstance("obex").put("token", token) // where the network layer reads it
        userId = account.id.toString()
        SPUtil.saveUserId(userId, app)
        // Both values must be readable before the caller hosts a screen that reads them.
        until { SPUtil.getUserId(app) == userId && SPUtil.getToken(app) == token } // saved on a pooled thread
    }

    /**
     * Requires that signIn already made an account under this tag and name.
     */
    protected fun bindRobot(serial: String, tag: String = ApiManager.GPT, name: String = "13800000000") {
        val backend = server.state().backend(tag)
        backend.bind(backend.account(name), serial)
    }

    /** The robot on line, and the app signed in to the robot messaging as MainActivity signs in at start. */
    protected fun robotOnLine(serial: String): StandInRobot {
        // The robot gets the IM app id derived from the backend's app id and also keeps that
        // backend id.
        robot = StandInRobot.start(ImArea.mimcAppId(ApiManager.appId()), serial).also { it.backendAppId = ApiManager.appId() }
        // initIM is suspending and blocks here until the app is signed in to robot messaging.
        runBlocking { IMControlManager.instance.initIM(app) }
        return robot!!
    }

    /** What the robot stores on the server when it has answered (its side of the chat list). */
    protected fun robotAnswered(serial: String, ask: String, answer: String) {
        // A plain HTTP request, bypassing the app's own network layer.
        val c = URL(server.url() + "/chat/robotAnswer").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The appid header selects which backend's chat store takes the answer.
        c.setRequestProperty("appid", ApiManager.appId())
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        // Question and answer are URL-encoded because they may hold non-ASCII text; the serial is
        // sent as is.
        c.outputStream.use { it.write("serialNumber=$serial&ask=${enc(ask)}&answer=${enc(answer)}&end=true".toByteArray()) }
        // Reading the response makes the request actually go out and finish before returning.
        c.inputStream.close()
    }

    /** Taps v as the user would: not within the click guard's interval of the last tap. */
    fun tap(v: android.view.View) {
        // Half a second of wall time plus a second of looper time keeps the tap outside the click
        // guard's interval.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        // Runs the work the click posted before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun <F : Fragment> host(fragment: F): F {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        c.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until cond holds, giving the network threads time. */
    protected fun until(seconds: Int = 10, cond: () -> Boolean) = support.until("the condition", seconds, cond)
}
