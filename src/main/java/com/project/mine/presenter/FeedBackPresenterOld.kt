/*
 * Same feedback flow as FeedBackPresenter, but against MineApiServiceOld: the service is created
 * on attach and cleared on detach. Each call shows a toast and returns null when the result is not
 * successful.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import com.project.commonlibrary.api.ApiManager
import com.project.mine.R
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import com.project.mine.service.MineApiServiceOld

class FeedBackPresenterOld(private val context: Context) : BaseFbPresenter(context) {
    private var serviceApi: MineApiServiceOld.UserService? = null

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi =
                MineApiServiceOld.getUserApiServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun doModifyUserInfo(name: String, gender: Int): Boolean {
        return false
    }

    override suspend fun getFeedbackList(): FeedbackListModel? {
        val result = serviceApi?.getFeedbackList(ApiManager.feedbackList())
        // Forced non-null: call only while attached, after onAttach has set serviceApi.
        return if (result!!.isSuccess) {
            result
        } else {
            // The toast shows the server message from the failed result.
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            null
        }
    }

    override suspend fun doPostFeedback(
        question: String,
        contact: String?,
        feedbackUrls: String?
    ): SaveFeedbackModel? {
        val paramsMap: ArrayMap<String, String> = ArrayMap()
        paramsMap["question"] = question
        // A null contact or feedbackUrls leaves its key out of the map, so a request may carry
        // only question; FeedBackPresenter sends empty strings instead.
        if (contact != null) {
            paramsMap["contact"] = contact
        }
        if (feedbackUrls != null) {
            paramsMap["feedbackUrls"] = feedbackUrls
        }
        val result = serviceApi?.saveNewFeedback(ApiManager.feedbackKey(), paramsMap)
        return if (result!!.isSuccess) {
            result
        } else {
            // A failed submission shows a fixed localized tip rather than the server message.
            Toast.makeText(
                context,
                context.getString(R.string.feedback_submit_failed_tips),
                Toast.LENGTH_SHORT
            ).show()
            null
        }
    }
}
