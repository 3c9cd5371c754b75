/*
 * Singleton that connects a MIMC session to app listeners. initIM stores the application and the
 * user id from SPUtil, registers this object with MIMCManager and logs in. Each incoming chat
 * payload is parsed from JSON into an IMContent and stamped with local time. It then goes first to
 * the single IMCallback and after that to every lambda in the callback list. Online status
 * reported by MIMCManager is kept in isOnline, which sendIMMsg checks before sending, so initIM
 * must run first to supply the application and user id used for login.
 */
package com.project.mimclibrary.im

import android.app.Application
import com.google.gson.Gson
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.mimclibrary.bean.ChatMsg
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.bean.MIModel
import com.project.mimclibrary.common.TimeUtils
import com.project.mimclibrary.other.OnHandleMIMCMsgListener
import com.project.mimclibrary.service.MIApiService
import com.xiaomi.mimc.MIMCMessage
import com.xiaomi.mimc.MIMCServerAck
import com.xiaomi.mimc.common.MIMCConstant
import com.xiaomi.msg.logger.MIMCLog

/**
 * The constructor is private, so every caller shares the one lazily created instance and its
 * listener state.
 */
class IMControlManager private constructor() : OnHandleMIMCMsgListener {

    private var application: Application? = null
    private var userId: String? = null

    private var imCallback: IMCallback? = null

    /**
     * Only onHandleStatusChanged writes this, and it starts false, so a send before any status
     * event asks for a login first.
     */
    private var isOnline = false

    /**
     * Removal matches by equality, so removeCallBack only works when passed the same function
     * object that was added.
     */
    private val list by lazy { ArrayList<(IMContent) -> Unit>() }

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first access still creates one
         * instance.
         */
        private val imControl by lazy { IMControlManager() }

        val instance: IMControlManager
            get() = imControl

        /**
         * The instance property already compiles to getInstance() on the JVM, so this function is
         * renamed instanceOf for Java callers.
         */
        @JvmName("instanceOf") fun getInstance() = imControl

        /**
         * #mobile, #token and #uid are placeholders that bindKuGou fills by plain text
         * substitution.
         */
        const val bindKuGouCmd = "{\"messageType\":\"1012\",\"code\":\"200\",\"mobile\":\"#mobile\",\"token\":\"#token\",\"uid\":\"#uid\"}"
        const val logoutKuGouCmd = "{\"messageType\":\"1013\",\"code\":\"200\",\"result\":\"\"}"
        const val checkVersionCmd = "{\"messageType\":\"1008\",\"code\":\"200\",\"result\":\"\"}"
        const val autoUpdateCmd = "{\"messageType\":\"1016\",\"code\":\"200\",\"result\":\"\"}"
        const val resetFactoryCmd = "{\"messageType\":\"1100\",\"code\":\"200\",\"result\":\"\"}"
        const val queryElectricAndWifiName = "{\"messageType\":\"1018\",\"code\":\"200\",\"result\":\"\"}"
        const val versionUpdateCmd = "{\"messageType\":\"1007\",\"code\":\"200\",\"result\":\"\"}"
        /**
         * These are bare messageType values, not full JSON templates.
         */
        const val DEVICE_IS_ONLINE = "1019"
        const val SEND_MESSAGE = "1020"

    }


    /**
     * code defaults to 200, the same code every template above carries.
     */
    fun setContent(type: String, content: String, code: Int = 200): IMContent {
        val content1 = IMContent()
        content1.messageType = type
        content1.code = code
        content1.messageBody = content
        return content1
    }

    fun setImCallback(imCallback: IMCallback) {
        this.imCallback = imCallback
    }


    /**
     * Prints the listener count to stdout after each add or remove.
     */
    fun testList() {
        val size = list.size
        println(size)

    }

    /**
     * Sets both the saved and the printed level of the SDK logger to 3.
     */
    fun initMIMCLog(){
        MIMCLog.setLogSaveLevel(3)
        MIMCLog.setLogPrintLevel(3)
    }

    /**
     * 添加回调
     */
    fun addCallBack(call: (IMContent) -> Unit) {
        list.add(call)
        testList()
    }

    /**
     * 移除回调
     */
    fun removeCallBack(call: (IMContent) -> Unit) {
        list.remove(call)
        testList()
    }


    suspend fun initIM(context: Application) {
        this.application = context
        // userId is nullable and is passed on to loginMIMC as is.
        this.userId = SPUtil.getUserId(context)
        Log.e("MIMC通讯用户id: ", this.userId.toString())
        // Registering before login lets the status and message events that follow login reach this
        // object.
        MIMCManager.getInstance().addHandleMIMCMsgListener(this)
        loginIM()
    }


    /**
     * The listed servers fetch IM info with the token, suspending on that call, before login; "0"
     * and the default branch log in without fetching, with ApiManager's app id, key and secret.
     */
    private suspend fun loginIM() {
        when (ApiManager.server) {
            "54u0haaf5wm" -> {
                val miInfo = MIApiService.serviceApi.getMiInfo(ApiManager.imToken())
                MIMCManager.getInstance().setImInfo(miInfo)

                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "p72f892q1lv" -> {

                val miInfo = MIApiService.serviceApi.getMiInfo(ApiManager.imToken())
                MIMCManager.getInstance().setImInfo(miInfo)

                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "T_54u0haaf5wm" -> {

                val miInfo = MIApiService.serviceApi.getMiInfo(ApiManager.imToken())
                MIMCManager.getInstance().setImInfo(miInfo)

                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "T_p72f892q1lv" -> {

                val miInfo = MIApiService.serviceApi.getMiInfo(ApiManager.imToken())
                MIMCManager.getInstance().setImInfo(miInfo)

                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "fy5rthx8c8o" -> {

                val miInfo = MIApiService.serviceApi.getMiInfo(ApiManager.imToken())
                MIMCManager.getInstance().setImInfo(miInfo)

                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            "0" -> {
                // An empty MIModel replaces any IM info set earlier.
                MIMCManager.getInstance().setImInfo(MIModel())
                MIMCManager.getInstance().loginMIMC(userId, application)
            }
            else -> {
                MIMCManager.getInstance().setImInfo(MIModel())
                MIMCManager.getInstance().loginMIMC(userId, application)
            }
        }
    }


    /**
     * Does not log out or reset isOnline; a later initIM registers this object again.
     */
    fun onDestroy() {
        list.clear()
        MIMCManager.getInstance().removeHandleMIMCMsgListener(this)
        imCallback = null
    }

    override fun onHandleMessage(chatMsg: ChatMsg?) {
        try {
            if (chatMsg != null) {
                // On Android, String(bytes) decodes with the default charset, which is UTF-8.
                val content = String(chatMsg.getMsg().content)
                val fromAccount = chatMsg.getFromAccount()
                val time = TimeUtils.utc2Local(chatMsg.getMsg().timestamp)
                val account = MIMCManager.getInstance().getAccount()
                Log.e("==========IM消息:$content\\n发送者:$fromAccount\\n时间:$time\\n接收者:$account\"")
                val gson1 = Gson()
                // Malformed JSON throws here and is caught below, so no listener sees that
                // message.
                val imContent1 = gson1.fromJson<IMContent>(content, IMContent::class.java)
                // Overwrites any time field from the JSON with local time derived from the message
                // timestamp.
                imContent1.time = time
                imCallback?.onMessage(
                    imContent1
                )
                // The interface callback runs before the lambdas, and an exception in any listener
                // skips all those after it.
                list.forEach {
                    it.invoke(imContent1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onHandleStatusChanged(status: MIMCConstant.OnlineStatus?) {
        // Any status other than ONLINE, including null, counts as offline.
        if (status == MIMCConstant.OnlineStatus.ONLINE) {
            Log.e("用户当前MIMC状态：在线")
            isOnline = true
        } else {
            Log.e("用户当前MIMC状态：离线")
            isOnline = false
        }
    }

    override fun onHandleServerAck(serverAck: MIMCServerAck?) {
        if (serverAck != null) {
            Log.e(
                "服务器已收到packetId:${serverAck}.getPacketId()\n" +
                        TimeUtils.utc2Local(serverAck.timestamp)
            )
        }
    }

    override fun onHandleSendMessageTimeout(message: MIMCMessage?) {
        // The payload is null when either the message or its payload is null, and it is then
        // logged as the text null.
        val payload = message?.getPayload()?.let { String(it) }
        Log.e("消息发送超时:${payload}")
    }

    fun bindKuGou(serNum: String?, uid: String?, token: String?, mobile: String?) {
        //绑定设备
        var sendCmd = bindKuGouCmd
        // A placeholder is replaced only when its argument is non-null. For example, a null token
        // leaves the literal "#token" in the JSON that is sent.
        mobile?.let {
            sendCmd = sendCmd.replace("#mobile", it)
        }
        uid?.let {
            sendCmd = sendCmd.replace("#uid", it)
        }

        token?.let {
            sendCmd = sendCmd.replace("#token", it)
        }
        sendIMMsg(sendCmd, serNum)
    }

    fun sendIMMsg(cmd: String, serNum: String?) {
        //未登录IM，先登录
        if (!isOnline) {
            // sendMsg follows as soon as loginMIMC returns, without checking isOnline again.
            MIMCManager.getInstance().loginMIMC(userId, application)
        }
        // A null serNum skips the send entirely, although a login may still have been requested.
        serNum?.let {
            Log.e("msg.....endIM $cmd   $serNum")
            MIMCManager.getInstance().sendMsg(it, cmd)
        }
    }


}
