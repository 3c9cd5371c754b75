/*
 * Base for the skill-module Robolectric tests. Before each test it resets static holders of the
 * Application and preferences, starts StandInServer on a free port, and points
 * RetrofitBaseApi.SERVER and the Qiniu upload client at it. It then signs in and initialises the
 * GPT API. After each test it stops the server and restores what it replaced. signIn and bindRobot
 * write both to the server's state and to SPUtil, then wait for the asynchronous save. initRouter,
 * until, tap, nextStarted and robotMedia serve the subclasses. bindRobot assumes the account that
 * startServer signs in.
 */
package com.project.skill

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.project.baselibrary.base.BaseApplication
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.qiniulibrary.UpLoadFileManager
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.URL
import java.time.Duration

/** The stand-in server, a signed-in user of the GPT backend, and waiting on the app's calls. */
abstract class SkillTestBase {
    /**
     * A getter, so each read returns the current test's Application rather than one captured
     * earlier.
     */
    protected val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var server: StandInServer
    /**
     * Set by signIn, and used by subclasses to build per-user paths and URLs.
     */
    protected lateinit var userId: String
    /**
     * The backing field of UpLoadFileManager's lazy uploadManager property. It is opened
     * reflectively so a different Lazy can be put in.
     */
    private val uploads = UpLoadFileManager::class.java.getDeclaredField("uploadManager\$delegate").apply { isAccessible = true }
    /**
     * The Lazy that startServer replaces. stopServer writes it back.
     */
    private var savedUploads: Any? = null

    @Before
    fun startServer() {
        // The app's holders of its context and preferences keep the first ones they see, as in one
        // process; each test is a new process with its own Application.
        fun reset(holder: Class<*>, field: String, value: Any?) = holder.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        reset(com.project.globalinfolibrary.OkApplication::class.java, "application", app)
        reset(com.project.commonlibrary.utils.OkApplication::class.java, "application", app)
        reset(SPUtil::class.java, "sp", null)
        com.blankj.utilcode.util.Utils.init(app)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Port 0 takes any free port. server.url() gives the address actually bound.
        server = StandInServer.start(0)
        // Cleared again in stopServer, so the next test sets its own server's URL.
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
        // The upload client is made once per process for the setting; this test's server is new
        // (the one it replaces is put back after the test).
        savedUploads = uploads.get(UpLoadFileManager.INSTANCES)
        uploads.set(UpLoadFileManager.INSTANCES, lazyOf(UploadManager(Configuration.Builder().useHttps(false)
            .zone(FixedZone(arrayOf(server.url().removePrefix("http://")))).build())))
        // Runs before initApi, and sets userId for the subclasses.
        signIn("13800000000")
        ApiManager.initApi(ApiManager.GPT)
    }

    @After
    fun stopServer() {
        // runCatching, because a test may already have stopped the server itself.
        runCatching { server.stop() }
        // Restores the saved value even when it is null.
        uploads.set(UpLoadFileManager.INSTANCES, savedUploads)
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    /** Signs in as name; the app keeps the token and user id where sign-in saves them. */
    protected fun signIn(name: String) {
        val backend = server.state().backend(ApiManager.GPT)
        // Reuses the account when it exists. Otherwise it registers one with password "pwd".
        val account = backend.account(name) ?: backend.register(name, "pwd")
        val token = backend.signIn(account)
        SPUtil.saveToken(token, app)
        userId = account.id.toString()
        SPUtil.saveUserId(userId, app)
        // Waits for both values at once, since later steps read token and user id together.
        until { SPUtil.getToken(app) == token && SPUtil.getUserId(app) == userId } // saved on a pooled thread
    }

    /** Binds a robot to the user on the server and in the app, as binding a device does. */
    protected fun bindRobot(serial: String = "SN0001") {
        val backend = server.state().backend(ApiManager.GPT)
        // Always binds to account "13800000000", the one startServer signs in, whatever name
        // signIn last used.
        backend.bind(backend.account("13800000000"), serial)
        SPUtil.saveSeriNum(serial, app)
        until { SPUtil.getSeriNum(app) == serial }
    }

    /** Registers the route tables and starts ARouter, as the app's start does (ObexApplication). */
    protected fun initRouter() {
        // Maps each group name to its group class. Each root's loadInto fills it.
        val tables = HashMap<String, Class<out IRouteGroup>>()
        // Scans every classpath location of the routes package. File(dir.toURI()) requires a
        // directory, not a jar.
        for (dir in javaClass.classLoader!!.getResources("com/alibaba/android/arouter/routes")) {
            // Only root classes are loaded, those named ARouter$$Root$$<module>.
            java.io.File(dir.toURI()).list()!!.filter { it.startsWith("ARouter\$\$Root\$\$") }.forEach {
                (Class.forName("com.alibaba.android.arouter.routes." + it.removeSuffix(".class"))
                    .getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(tables)
            }
        }
        // Registers an instance of every group, so navigation can find any route in it.
        tables.forEach { (group, table) -> LogisticsCenter.addRouteGroupDynamic(group, table.getDeclaredConstructor().newInstance()) }
        ARouter.init(app)
        // ARouter keeps the context of its first init; navigation starts from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    }

    /** Runs the main looper until cond holds, giving the network threads time. */
    protected fun until(cond: () -> Boolean) = support.until("the condition", 10, cond)

    /** Taps v as the user would: not within the click guard's interval (wall clock) of the last tap. */
    protected fun tap(v: android.view.View) {
        // The sleep moves the wall clock past the guard. idleFor advances the main looper so
        // delayed work runs before the click.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        // Runs whatever the click posted, so its effects are visible when tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so every call yields the next one.
        // also keeps it out of the lambda.
        until { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** What the robot with this serial number was sent (the robot's side of media sync). */
    protected fun robotMedia(serial: String = "SN0001"): String =
        URL(server.url() + "/skill/robotMedia?serialNumber=$serial").readText()
}
