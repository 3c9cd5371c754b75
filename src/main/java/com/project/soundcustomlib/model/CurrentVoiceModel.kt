/*
 * Response of getCurrentVoiceModel: a nullable list of UserBean voice entries.
 */
package com.project.soundcustomlib.model

import com.project.baselibrary.base.BaseModel

class CurrentVoiceModel: BaseModel<CurrentVoiceModel>() {
    var list: List<UserBean>? = null
}
