/*
 * Shared base for the login tests. Before each test it wipes both SPUtils files, starts a fresh
 * StandInServer, selects the GPT backend and registers every generated ARouter route group; after
 * the test it stops the server and removes its address. Subclasses open screens with login, act
 * through click, type and button, wait on background work with waitFor, and read results from the
 * queue of started activities, the latest toast, the stored token and the server's per-backend
 * state.
 */
package com.project.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseApplication
import com.project.commonlibrary.api.ApiManager
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.login.activity.LoginActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The stand-in server on this machine, the app pointed at it (system property obex.server), the
 * GPT backend chosen as after a first start, the route tables registered as the app's start does
 * (ObexApplication, still out of the build: its BaseApplication stands in), and helpers to drive
 * the screens.
 */
@Config(application = BaseApplication::class)
abstract class LoginTestSupport {
    lateinit var server: StandInServer
    val app get() = RuntimeEnvironment.getApplication()
    val backend get() = server.state().backend(GPT)

    @Before
    fun startServer() {
        // blankj's Utils (top activity, SPUtils' cached files) as its provider sets it up at start
        com.blankj.utilcode.util.Utils.init(app)
        // clear(true) commits synchronously, so no token, account or chosen server from an earlier
        // test is visible when the next activity starts.
        SPUtils.getInstance().clear(true)
        SPUtils.getInstance("obex").clear(true)
        // Port 0 lets the system pick a free port, so the address is read back with url() rather
        // than fixed.
        server = StandInServer.start(0)
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
        ApiManager.initApi(GPT)
        val tables = HashMap<String, Class<out IRouteGroup>>()
        // Every classpath directory holding generated route roots is scanned, and each root fills
        // tables with group name to group class. This expects the classes as files in a directory,
        // because File(dir.toURI()).list() cannot look inside a jar.
        for (dir in javaClass.classLoader!!.getResources("com/alibaba/android/arouter/routes")) {
            java.io.File(dir.toURI()).list()!!.filter { it.startsWith("ARouter\$\$Root\$\$") }.forEach {
                (Class.forName("com.alibaba.android.arouter.routes." + it.removeSuffix(".class"))
                    .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(tables)
            }
        }
        // Each group class is instantiated and handed to LogisticsCenter, so its routes can be
        // found when a screen navigates.
        tables.forEach { (group, table) -> LogisticsCenter.addRouteGroupDynamic(group, table.getDeclaredConstructor().newInstance()) }
        ARouter.init(app)
    }

    @After
    fun stopServer() {
        server.stop()
        // System properties are JVM-wide, so clearing this keeps the address of a stopped server
        // from reaching later tests.
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /**
     * setup() drives the activity through create, start and resume until it is visible, so views
     * can be clicked as soon as it returns; extras can only be strings.
     */
    fun login(type: Int, vararg extras: Pair<String, String>): ActivityController<LoginActivity> {
        val intent = Intent(app, LoginActivity::class.java).putExtra("type", type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
    }

    /** Runs the main looper until cond holds (requests run on OkHttp's threads). */
    fun waitFor(what: String, cond: () -> Boolean) = support.until(what, 15, cond)

    fun Activity.view(id: Int): View = findViewById(id)
    fun Activity.type(id: Int, text: String?) = (findViewById<TextView>(id)).setText(text)

    /** The shown TextView with this text (for the bound buttons that have no id). */
    fun Activity.button(textId: Int): View {
        val text = getString(textId)
        // Depth-first search in child order: the first match wins, and isShown also rules out
        // views that sit under hidden parents.
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView) ?: throw AssertionError("no button $text")
    }

    /** Clicks as a person does: the app's click guard drops clicks 450 ms apart or less. */
    fun click(v: View) = support.click(v)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun str(id: Int): String = app.getString(id)

    /**
     * Pops one intent from the application's queue of started activities, or returns null when the
     * queue is empty. Each call consumes what it returns, so the intents nextLogin skips are gone
     * afterwards.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next LoginActivity started (other starts, such as a request to QQ, are skipped). */
    fun nextLogin(): Intent? = generateSequence { nextStarted() }.firstOrNull { it.component?.className == LoginActivity::class.java.name }

    /**
     * startServer clears the obex file, so null here means no sign-in stored a token during this
     * test.
     */
    fun token(): String? = SPUtils.getInstance("obex").getString("token", null)

    companion object {
        const val GPT = ApiManager.GPT
        const val PHONE = "13812345678"
        const val PASSWORD = "abc12345"
        const val MAIN = "com.project.obexclientbase.main.activity.MainActivity"
    }
}
