/*
 * Response of getVoiceUseTimes: voiceFreeCount and voiceCount, both defaulting to zero.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class VoiceCountModel: BaseModel<VoiceCountModel>() {
    var voiceFreeCount:Int = 0
    var voiceCount:Int = 0
}
