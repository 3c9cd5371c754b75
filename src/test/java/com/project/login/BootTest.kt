/*
 * Starts BootActivity twice and checks where it sends the user: with no stored backend tag it
 * opens LoginActivity in the chooser mode, and with the GPT tag and a saved token it opens the
 * main screen. The token comes from a registered and signed-in backend account, and the test waits
 * for its asynchronous save before the second boot.
 */
package com.project.login

import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.SPUtil
import com.project.login.activity.LoginActivity
import com.project.obexclientbase.main.activity.BootActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The AI box's boot screen routes by the stored backend tag and token. */
@RunWith(RobolectricTestRunner::class)
class BootTest : LoginTestSupport() {

    @Test
    fun bootRoutesByTheStoredTagAndToken() {
        // Without a stored tag there is no backend to sign in to, so boot must show the chooser.
        SPUtils.getInstance().remove(ApiManager.SERVER_KEY)
        Robolectric.buildActivity(BootActivity::class.java).setup()
        // The lambda returns true only once an activity was started, and asserts its type extra at
        // that point.
        waitFor("the chooser") { nextStarted()?.let { assertEquals(LoginActivity.CHOOSE_VERSION, it.getIntExtra("type", 0)); true } ?: false }

        SPUtils.getInstance().put(ApiManager.SERVER_KEY, GPT)
        // The token is issued by the backend for a freshly registered account.
        SPUtil.saveToken(backend.signIn(backend.register(PHONE, "x")), app)
        // The save happens off the main thread, and booting before it lands would route to the
        // chooser again.
        waitFor("the token") { SPUtil.getToken(app) != null }
        Robolectric.buildActivity(BootActivity::class.java).setup()
        waitFor("the main screen") { nextStarted()?.component?.className == MAIN }
    }
}
