/*
 * Each test signs in with a robot, opens the main screen, then has the robot or the app send one
 * message and waits for what the main screen does in response: a stored DDS id, a cleared serial,
 * a passed-on reset code, or a started KuGouActivity. dcaDevices queries DCAManager and returns
 * the devices array from the result.
 */
package com.project.obexclientbase.main

import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.api.ApiManager
import com.project.login.activity.KuGouActivity
import com.project.commonlibrary.RxClearDevice
import com.project.commonlibrary.rxbus.RxBus
import com.project.commonlibrary.rxbus.RxConsumer
import com.project.commonlibrary.utils.SPUtil
import com.project.dcalibrary.DCAManager
import com.project.mimclibrary.im.IMControlManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen acts on what the robot sends over IM, one test per message branch. */
@RunWith(RobolectricTestRunner::class)
class RobotMessagesTest : MainTestBase() {

    private fun dcaDevices(): String {
        var devices = ""
        DCAManager.getInstance().queryDevice({ _, body -> devices = body }, {})
        // devices is read as soon as queryDevice returns; if the body has not been delivered by
        // then, JSONObject of the empty string throws JSONException.
        return JSONObject(devices).getJSONObject("result").getJSONArray("devices").toString()
    }

    /** 2010: the robot asks for an auth code (it has no smart-home id); 2004: its DDS id is kept and bound. */
    @Test
    fun authCodeOn2010AndTheDeviceIdBoundOn2004() {
        signIn()
        main()
        DCAManager.getInstance().checkSmart(app)
        // Both conditions are polled: the id saved locally and the serial present in DCAManager's
        // device list.
        waitFor("the robot's DDS id bound") { SPUtils.getInstance().getString("ddsDeviceId").isNotEmpty() && dcaDevices().contains("SN-MAIN-1") }
        assertEquals(robot!!.ddsDeviceId, SPUtils.getInstance().getString("ddsDeviceId"))
    }

    /** 1001: smart home unbound on the robot; the app forgets the robot (its serial, uid and code). */
    @Test
    fun smartHomeUnboundOnTheRobot1001() {
        signIn()
        main()
        robot!!.unbindSmartHome(account.id.toString())
        // A null serial shows that the device data was dropped.
        waitFor("the device data cleared") { SPUtil.getSeriNum(app) == null }
    }

    /** 1100 then 5000: the factory reset asked for (a null RxClearDevice) goes to the robot, whose 5000 is passed on. */
    @Test
    fun factoryResetGoesToTheRobotAndIts5000IsPassedOn() {
        signIn()
        main()
        robot!!.kugouToken = "kg-token"
        val codes = ArrayList<Int?>()
        // Subscribed before the post, so the robot's answer is caught when it is relayed as
        // RxClearDevice. codes also collects the null of the request itself, which is why the wait
        // is for 200.
        RxBus.getInstance().subscribe(this, RxClearDevice::class.java, object : RxConsumer<RxClearDevice>() {
            override fun handler(t: RxClearDevice) { codes.add(t.code) }
        })
        RxBus.getInstance().post(RxClearDevice(null))
        waitFor("the robot's answer passed on") { codes.contains(200) }
        assertNull(robot!!.kugouToken)
    }

    /** 2007: asked for music without KuGou, the robot says so and the app opens the KuGou sign-in. */
    @Test
    fun kuGouSignInOpensOn2007() {
        signIn()
        val uid = server.state().backend(ApiManager.appId()).robot("SN-MAIN-1").uid
        // Stores the robot's uid under DEVICEUUID; the assertion below expects the same uid in the
        // KuGouActivity intent.
        SPUtil.saveObjectData(app, SPUtil.DEVICEUUID, uid)
        main()
        // The app asks the robot to play music, and the KuGouActivity start follows from the
        // robot's reply.
        IMControlManager.instance.sendIMMsg("{\"messageType\":\"1020\",\"code\":\"200\",\"messageBody\":\"播放音乐\"}", "SN-MAIN-1")
        var kugou: Intent? = null
        // kugou keeps the first KuGouActivity intent; other started intents polled before it are
        // discarded.
        waitFor("the KuGou screen") { kugou = kugou ?: nextStarted()?.takeIf { it.component?.className == KuGouActivity::class.java.name }; kugou != null }
        assertEquals(PHONE, kugou!!.getStringExtra("mobile"))
        assertEquals(uid, kugou!!.getStringExtra("uid"))
    }
}
