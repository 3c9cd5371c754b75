/*
 * Response of getDeviceCurrentAppearance, giving string appearanceId, picUrl and an integer gender
 * code.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class DeviceAppearanceModel: BaseModel<DeviceAppearanceModel>() {
    var appearanceId: String = ""
    var picUrl: String = ""
    var gender: Int = 0
}
