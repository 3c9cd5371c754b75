/*
 * Feedback presenter backed by MineApiService: onAttach creates the service once, onDetach drops
 * it, and the suspend calls between them fetch the feedback list or post new feedback. When the
 * server reports failure, each call shows a toast and returns null.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import com.project.commonlibrary.api.ApiManager
import com.project.mine.R
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import com.project.mine.service.MineApiService

class FeedBackPresenter(private val context: Context) : BaseFbPresenter(context) {
    private var serviceApi: MineApiService.UserService? = null

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) {
            serviceApi =
                MineApiService.getUserApiServiceApi()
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
        // The result is forced non-null, so this must run between onAttach and onDetach while
        // serviceApi is set.
        return if (result!!.isSuccess) {
            result
        } else {
            // Failure shows the server's own message, unlike doPostFeedback, which uses a fixed
            // string.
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
        // A null contact or feedbackUrls is sent as an empty string, so the request always carries
        // all three keys.
        paramsMap["contact"] = contact ?: ""
        paramsMap["feedbackUrls"] = feedbackUrls ?: ""
        val result = serviceApi?.saveNewFeedback(ApiManager.feedbackKey(), paramsMap)
        return if (result!!.isSuccess) {
            result
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.feedback_submit_failed_tips),
                Toast.LENGTH_SHORT
            ).show()
            null
        }
    }
}
