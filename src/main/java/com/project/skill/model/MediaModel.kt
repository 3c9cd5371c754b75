/*
 * Model holding a single media id, which stays empty until assigned.
 */
package com.project.skill.model

import com.project.baselibrary.base.BaseModel

/**
 * id	媒体id
 */
class MediaModel : BaseModel<MediaModel>() {

	var id: String = ""
}
