package com.project.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.dslnetlibrary.RetrofitBaseApi
import com.project.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The stand-in server on this machine, the app pointed at it (system property obex.server), the
 * GPT backend chosen as after a first start, and helpers to drive the screens.
 */
abstract class LoginTestSupport {
    lateinit var server: StandInServer
    val app get() = RuntimeEnvironment.getApplication()
    val backend get() = server.state().backend(GPT)

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(RetrofitBaseApi.SERVER, server.url())
        ApiManager.initApi(GPT)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(RetrofitBaseApi.SERVER)
    }

    fun login(type: Int, vararg extras: Pair<String, String>): ActivityController<LoginActivity> {
        val intent = Intent(app, LoginActivity::class.java).putExtra("type", type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
    }

    /** Runs the main looper until cond holds (requests run on OkHttp's threads). */
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    fun Activity.view(id: Int): View = findViewById(id)
    fun Activity.type(id: Int, text: String?) = (findViewById<TextView>(id)).setText(text)

    /** The shown TextView with this text (for the bound buttons that have no id). */
    fun Activity.button(textId: Int): View {
        val text = getString(textId)
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView) ?: throw AssertionError("no button $text")
    }

    /** Clicks as a person does: the app's click guard drops clicks 450 ms apart or less. */
    fun click(v: View) {
        Thread.sleep(460)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun str(id: Int): String = app.getString(id)

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun token(): String? = SPUtils.getInstance("obex").getString("token", null)

    companion object {
        const val GPT = ApiManager.GPT
        const val PHONE = "13812345678"
        const val PASSWORD = "abc12345"
        const val MAIN = "com.project.obexclientbase.main.activity.MainActivity"
    }
}
