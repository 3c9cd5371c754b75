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
import standin.StandInServer
import java.time.Duration

/** The stand-in server with a signed-in user, and the home tab's screens hosted as the app hosts them. */
abstract class HomeTestBase {
    protected val app: BaseApplication = ApplicationProvider.getApplicationContext()
    protected lateinit var server: StandInServer
    protected lateinit var userId: String

    @Before
    fun startServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Utils.init(app)
        server = StandInServer.start(0)
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** Signs in to the backend of this server tag; the app keeps the token and user id where sign-in saves them. */
    protected fun signIn(tag: String = ApiManager.GPT, name: String = "13800000000") {
        ApiManager.initApi(tag)
        val backend = server.state().backend(tag)
        val account = backend.account(name) ?: backend.register(name, "pwd")
        val token = backend.signIn(account)
        SPUtil.saveToken(token, app)
        SPUtils.getInstance("obex").put("token", token) // where the network layer reads it
        userId = account.id.toString()
        SPUtil.saveUserId(userId, app)
    }

    protected fun bindRobot(serial: String, tag: String = ApiManager.GPT, name: String = "13800000000") {
        val backend = server.state().backend(tag)
        backend.bind(backend.account(name), serial)
    }

    protected fun <F : Fragment> host(fragment: F): F {
        val c = Robolectric.buildActivity(AppCompatActivity::class.java)
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        c.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until cond holds, giving the network threads time. */
    protected fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        check(cond()) { "timed out" }
    }
}
