/*
 * Describes one voice entry as listed by VoiceModel and CurrentVoiceModel, with integer codes for
 * training results and for play or selection state.
 */
package com.project.soundcustomlib.model

import org.json.JSONObject

class UserBean {
    companion object {
         const val TRAINING = 0
         const val TRAIN_FAIL = 1
         const val TRAIN_SUCCESS = 2
         const val EXPIRED = 3
         //预处理失败
         const val PREPROCESSING_FAIL = 4
         const val PLAYED = 99

        //非选中
        const val UNSELECT = 97
        //选中且播放中
        const val SELECT_PLAYING = 98
    }
    var id: String = ""
    var name: String = ""
    var voiceName: String = ""
    var gender: Int = 1
    var avatar: String? = null
    var type: String = ""
    var sdkType: String = ""
    var lang: String = ""
    var userId: String = ""
    var expireTime: Long = 0L
    var voiceUrl: String = ""
    var status: Int = 0
    var remark: String = ""
    var createTime: Long = 0
    var updateTime: Long = 0
    private var i18n: String? = null

    /**
     * Parses the private i18n string into a new JSONObject on each call and returns null when it
     * is unset; a non-JSON string makes JSONObject throw JSONException.
     */
    fun geti18n(): JSONObject? {
        return if (i18n != null)  JSONObject(i18n) else null
    }
}
