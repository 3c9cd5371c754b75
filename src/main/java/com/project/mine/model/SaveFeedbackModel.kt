/*
 * Reply to saving feedback, with BaseModel's data typed as Any.
 */
package com.project.mine.model

import com.project.baselibrary.base.BaseModel

class SaveFeedbackModel : BaseModel<Any>()
