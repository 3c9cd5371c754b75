package com.project.o2omodule

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.project.commonlibrary.api.ApiManager
import com.project.home.HomeTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The AI box's screens of the mine tab: a signed-in user with a bound robot, screens opened as the app opens them. */
abstract class AiBoxTestBase : HomeTestBase() {
    protected lateinit var token: String

    protected fun signedIn(tag: String = ApiManager.GPT) {
        signIn(tag)
        bindRobot("SN-BOX-1", tag)
        com.project.commonlibrary.utils.SPUtil.saveSeriNum("SN-BOX-1", app)
        until { com.project.commonlibrary.utils.SPUtil.getSeriNum(app) == "SN-BOX-1" } // committed on a pooled thread
        token = com.project.commonlibrary.utils.SPUtil.getToken(app)!!
    }

    /** The screen the mine tab's ARouter path opens. */
    protected fun <A : Activity> route(path: String, cls: Class<A>): A {
        ARouter.getInstance().build(path).navigation()
        return open(cls)
    }

    /** The next screen the app started, which must be of class cls, created and shown. */
    protected fun <A : Activity> open(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** The screen comes to the front again (as when the one above it closes). */
    protected fun resume(a: Activity) {
        controllers[a]!!.pause().resume()
        idle()
    }

    /** The last started intent the activity made (for results: hand the result back with it). */
    protected fun startedBy(a: Activity): Intent = shadowOf(a).nextStartedActivity ?: throw AssertionError("nothing started")

    /** Hands the finished screen's result back to the screen that started it. */
    protected fun handBack(from: Activity, to: Activity, request: Intent) {
        val s = shadowOf(from)
        shadowOf(to).receiveResult(request, s.resultCode, s.resultIntent)
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Clicks as a person does: the app's click guard drops clicks 450 ms apart or less. */
    protected fun click(v: View) = support.click(v)

    protected fun Activity.text(id: Int, s: String) = findViewById<TextView>(id).setText(s)

    /** The latest toast's text (CustomToast shows its text in its own view). */
    protected fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()
        ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { com.project.commonlibrary.databinding.ViewToastBinding.bind(it).txtToast.text.toString() }

    /** The shown dialog's content (ShowTipDialog) and its confirm button. */
    protected fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    protected fun dialogText(): String? = dialog()?.findViewById<TextView>(com.project.commonlibrary.R.id.dialog_tip_content_tv)?.text?.toString()
    /** The confirm button, or the only button a one-button dialog shows. */
    protected fun confirmDialog() = dialog()!!.findViewById<View>(com.project.commonlibrary.R.id.dialog_tip_right_tv).let {
        click(if (it.visibility == View.VISIBLE) it else dialog()!!.findViewById(com.project.commonlibrary.R.id.dialog_tip_left_tv))
    }

    /** A call as the robot's side makes it (JSON body), with this user's token. */
    protected fun robotPost(path: String, json: String): String {
        val c = URL(server.url() + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("appid", ApiManager.appId())
        c.setRequestProperty("obexx-access-token", token)
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }
}
