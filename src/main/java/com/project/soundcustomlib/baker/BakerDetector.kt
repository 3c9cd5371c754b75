/*
 * Initialises the voice engraving SDK and relays its decibel detection to two callback properties.
 * setDetectCallback runs only after a successful init; it requests the config and registers
 * detectCallback, through which the results of startDetect reach the properties.
 */
package com.project.soundcustomlib.baker

import android.content.Context
import android.util.Log
import com.baker.engrave.lib.BakerVoiceEngraver
import com.baker.engrave.lib.callback.DetectCallback
import com.baker.engrave.lib.callback.InitListener
import com.blankj.utilcode.util.LogUtils

/**
 * @description : 分贝检测类
 */
object BakerDetector {
     const val clientId = "YOUR_CLIENT_ID"
     const val secret = "YOUR_CLIENT_SECRET"

    /**
     * Receives the pass flag and the dB level from each detection result.
     */
    var detectResult: ((result:Boolean,dB:Int)->Unit)? = null
    /**
     * Receives the integer that the SDK passes to dbDetecting, named dB here.
     */
    var detecting: ((dB:Int)->Unit)? = null

    fun initSdk(context: Context) {
        BakerVoiceEngraver.getInstance().initSDK(
            context,
            clientId,
            secret,
            "",
            object : InitListener {
                override fun onInitSuccess() {
                    LogUtils.d("初始化成功")
                    setDetectCallback()
                }

                override fun onInitError(e: Exception?) {
                    // An init error is only logged, so no detection callback gets registered.
                    LogUtils.d("初始化失败："+e?.apply { printStackTrace() })
                }

            })
    }


    private val detectCallback = object :DetectCallback{
        override fun dbDetectionResult(
            pass: Boolean,
            dB: Int
        ) {
            LogUtils.d("检测结果： " + pass + "  " + dB)
            detectResult?.invoke(pass,dB)
        }

        override fun dbDetecting(msgWhat: Int) {
            detecting?.invoke(msgWhat)
        }

        override fun onDetectError(
            errorCode: Int,
            errorMsg: String?
        ) {
            // Detection errors are only logged, and neither property is invoked.
            LogUtils.d("检测错误： " + errorCode + "  " + errorMsg)
        }

    }
     fun setDetectCallback() {
        BakerVoiceEngraver.getInstance().requestConfig()
        BakerVoiceEngraver.getInstance().setDetectCallback(detectCallback)
    }

    /**
     * 开始录音分贝检测，检测结果会在DetectCallback中回调
     */
    fun startDetect() {
        // Any result other than 1 is logged as a failure; nothing else happens and the result is
        // not returned.
        val result =
            BakerVoiceEngraver.getInstance().startDBDetection()
        // 1 表示开启成功
        if (result != 1) {
            Log.d("", "录音检测开启失败")
        } else {
            Log.d("", "录音检测开启成功")
        }
    }

}
