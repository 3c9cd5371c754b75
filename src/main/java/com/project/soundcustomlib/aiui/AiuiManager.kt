/*
 * Drives speech synthesis through one AIUI agent. create stores the context, builds the agent from
 * an asset config and sends an initial message. play sends text with voice parameters and keeps
 * both, so pause, resume and cancel can resend the same request with a different arg1. Every send
 * uses a null-safe call, so nothing is sent until create has set the agent. The end of playback
 * reaches callers through complete, which the listener or cancel invokes.
 */
package com.project.soundcustomlib.aiui

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.iflytek.aiui.AIUIAgent
import com.iflytek.aiui.AIUIEvent
import com.iflytek.aiui.AIUIListener
import com.iflytek.aiui.AIUIMessage
import com.iflytek.aiui.AIUISetting
import com.project.soundcustomlib.utils.FucUtil
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * @description :  语音合成管理类
 */
class AiuiManager {
    companion object {
        val instance: AiuiManager = AiuiManager()
    }

    /**
     * Held weakly so the manager does not keep the Context alive; once the Context is collected,
     * get() yields null for asset reads and Toasts.
     */
    private var wrContext: WeakReference<Context?>? = null
    private var agent: AIUIAgent? = null // aiui sdk中的代理类，跟aiui sdk的交互都是通过该对象进行
    /**
     * ttsData and params keep the last play request for pause, resume and cancel; both stay null
     * until a play call passes its checks.
     */
    private var ttsData: ByteArray? = null
    private var params: StringBuilder? = null //语音播放参数
    /**
     * Invoked on the finished-playback event and also by cancel.
     */
    var complete: (()->Unit)? = null

    fun bindDevice(sn:String){
        try {
            AIUISetting.setLogLevel(AIUISetting.LogLevel.info)
            AIUISetting.setSystemInfo("sn",sn)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    //  创建aiui sdk代理对象时需要传入的参数
    private val aIUIParams: String
        get() {

            // If the config is not valid JSON, this raw text is returned unchanged.
            var params: String = FucUtil.readAssetFile(wrContext?.get(), "cfg/aiui_phone.cfg", "utf-8")

            try {
                val paramsJson = JSONObject(params)
                val speechJson = paramsJson.optJSONObject("speech")

                // 开启唤醒时拷贝唤醒资源
                if ("off" != speechJson.optString("wakeup_mode")) {
                    // This runs unless wakeup_mode is exactly "off"; a missing key gives "" from
                    // optString, so the resources are copied then too.
                    FucUtil.copyAssetFolder(
                        wrContext?.get(),
                        "ivw",
                        "/sdcard/AIUI/ivw"
                    )

                }
                params = paramsJson.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return params
        }

    /**
     * Only event type 15 is handled; of its arg1 values, 5 fires complete, 1, 2 and 3 are only
     * logged, and any other value is ignored.
     */
    private val mAIUIListener = AIUIListener { event ->
        event?.let { e->
            when (e.eventType) {
                // TTS事件
                15 -> {
                    when(e.arg1){
                        1 -> LogUtils.d("开始播放")

                        2 -> LogUtils.d("暂停播放")

                        3 -> LogUtils.d("唤醒播放")

                        5 -> {
                            LogUtils.d("完成播放")
                            complete?.invoke()
                        }
                    }
                }
            }

        }

    }

    fun create(context: Context) {
        try {
            // The context must be stored before createAgent runs, because evaluating aIUIParams
            // reads the config through wrContext.
            wrContext = WeakReference(context)
            agent = AIUIAgent.createAgent(
                wrContext?.get(),
                aIUIParams,
                mAIUIListener
            )
            //启动之后 立即发送唤醒消息
            val wakeupMsg = AIUIMessage(7, 0, 0, "", null)
            agent?.sendMessage(wakeupMsg)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun play(voiceName:String,text:String){
        // An empty voice name or text only shows a Toast and returns, leaving the previously
        // stored request in place.
        if (voiceName.isEmpty()){
            Toast.makeText(wrContext?.get(),"你个老六，发言人不存在",Toast.LENGTH_SHORT).show()
            return
        }
        if (text.isEmpty()){
            Toast.makeText(wrContext?.get(),"你个老六，文本是空的说什么",Toast.LENGTH_SHORT).show()
            return
        }
        LogUtils.d("$voiceName 说： $text")
        val data = text.toByteArray(charset("utf-8"))
        ttsData = data

        // For voiceName "x" this yields "vcn=x,speed=50,pitch=50,volume=50".
        params = StringBuilder()
            .append("vcn=$voiceName")
            .append(",speed=50")
            .append(",pitch=50")
            .append(",volume=50")
        // 发送TTS播放消息，ttsData为待合成文本的数据
        val ttsMsg = AIUIMessage(
            27, 1, 0, params?.toString(), ttsData
        )
        agent?.sendMessage(ttsMsg)
    }

    /**
     * 取消tts播放
     */
    fun cancel(){
        val cancel = AIUIMessage(
            27,
            4,
            0,
            params?.toString(),
            ttsData
        )
        agent?.sendMessage(cancel)
        // complete fires even when no agent exists to send the cancel.
        complete?.invoke()
    }

    /**
     * 暂停tts播放
     */
    fun pause(){
        // pause and resume resend the stored request with arg1 2 and 3, as cancel does with 4.
        val pause = AIUIMessage(
            27,
            2,
            0,
            params?.toString(),
            ttsData
        )
        agent?.sendMessage(pause)
    }

    /**
     * 恢复tts播放
     */
    fun resume(){
        val resume = AIUIMessage(
            27,
            3,
            0,
            params?.toString(),
            ttsData
        )
        agent?.sendMessage(resume)
    }
}
