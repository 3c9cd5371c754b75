/*
 * Base for feedback presenters: subclasses supply the network calls, and the nickname length check
 * is shared by all of them.
 */
package com.project.mine.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.mine.R
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel

abstract class BaseFbPresenter(context: Context) : ABasePresenter() {

    private val context = context

    abstract suspend fun doModifyUserInfo(name: String, gender: Int): Boolean

    abstract suspend fun doPostFeedback(
        question: String,
        contact: String?,
        feedbackUrls: String?
    ): SaveFeedbackModel?

    abstract suspend fun getFeedbackList(): FeedbackListModel?

    /**
     * 检查昵称
     */
     fun checkNiceName(niceName: String) = when (niceName.length) {
        // The result mixes types: an empty name gives the toast_input_empty id, 1 to 16 characters
        // give true, and 17 or more give the toast_input_nice id, so callers must test for Boolean
        // first.
        0 -> R.string.toast_input_empty
        in 1..16 -> true
        else -> R.string.toast_input_nice
    }


}
