/*
 * Wraps the feedback list in BaseModel's data; the list is null until set.
 */
package com.project.mine.model

import com.project.baselibrary.base.BaseModel

class FeedbackListModel : BaseModel<FeedbackListModel.Data>() {
    class Data {
        var feedbacks: MutableList<FeedbackModel>? = null
    }
}
