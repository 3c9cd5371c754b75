/*
 * Provides profile editing for the feedback-presenter contract over MineApiServiceOld. The service
 * is fetched on the first onAttach and dropped on onDetach, and doModifyUserInfo is the only
 * method that makes a request. doPostFeedback and getFeedbackList return null.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.api.ApiManager
import com.project.mine.model.FeedbackListModel
import com.project.mine.model.SaveFeedbackModel
import com.project.mine.service.MineApiServiceOld

/**
 * @Description UpdatePresenterOld 用户信息修改逻辑
 */
class UpdatePresenterOld(context: Context) : BaseFbPresenter(context) {


    private var serviceApi: MineApiServiceOld.UserService? = null

    private val context: Context?

    init {
        this.context = context
    }

    override fun onAttach() {
        super.onAttach()
        if (serviceApi == null) serviceApi = MineApiServiceOld.getUserApiServiceApi()
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    /**
     * 用户修改信息
     */
    override suspend fun doModifyUserInfo(name: String, gender: Int): Boolean {
        // Builds the form with keys nickName and gender. Gender becomes its decimal string, e.g. 2
        // is sent as "2".
        val paperMap: ArrayMap<String, String> = ArrayMap()
        paperMap["nickName"] = name ?: ""
        paperMap["gender"] = gender.toString()
        val model: BaseModel<*>? = serviceApi?.modifyUserInfo(ApiManager.userModify(), paperMap)
        // Returns the server's success flag. A call before onAttach or after onDetach leaves the
        // model null, so !! throws.
        return model!!.isSuccess
    }

    override suspend fun doPostFeedback(
        question: String,
        contact: String?,
        feedbackUrls: String?
    ): SaveFeedbackModel? {
        return null
    }

    override suspend fun getFeedbackList(): FeedbackListModel? {
        return null
    }
}
