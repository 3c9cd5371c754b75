/*
 * Talks to IssueApiService for the question-and-answer screen. onAttach creates the service client
 * and onDetach clears it, so the three calls must run between those two. Each call posts to an
 * ApiManager URL and returns or reports the result on success. On failure it passes the numeric
 * code and the message to handleError.
 */
package com.project.issuemodule.presenter

import android.content.Context
import android.util.ArrayMap
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.FileManager
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.service.IssueApiService

/**
 * 用途说明: 问答 页面的 Presenter
 */
class IssuePresenter(mContext: Context) : BaseIssuePresenter(mContext) {

    private var serviceApi: IssueApiService.IssueServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // An existing client is kept, so calling onAttach again without onDetach reuses the same
        // instance.
        if (serviceApi == null) {
            serviceApi = IssueApiService.getIssueServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun getQaList(): QaListModel? {
        val qaListModel = serviceApi?.getQaList(ApiManager.qaList())
        return if (qaListModel!!.isSuccess()) {
            if (qaListModel.data != null) {
                val qas = qaListModel.data?.qas
                if (qas != null) {
                    for (qa in qas) {
                        // For entries with answerType 1, answer holds a URL. It is replaced by the
                        // local path that FileManager returns, and stays the URL when that path is
                        // null.
                        if (qa.answerType == 1) {
                            val fileLocalPathByURL =
                                FileManager.manager.getFileLocalPathByURL(qa.answer)
                            if (fileLocalPathByURL != null) {
                                qa.answer = fileLocalPathByURL
                            }
                            Log.e("msg... 本地地址视频 转换成功  " + qa.answer)
                        }
                    }
                }
            }
            qaListModel
        } else {
            // The server sends code as a string, so it is parsed here. A non-numeric code makes
            // parseInt throw NumberFormatException.
            handleError(Integer.parseInt(qaListModel.code), qaListModel.message!!)
            null
        }
    }

    override suspend fun delQaById(qaId: String): Boolean {
        val map = ArrayMap<String, String>()
        map["id"] = qaId
        val qaDelete = serviceApi?.delQaById(ApiManager.qaDel(), map)
        return if (qaDelete?.isSuccess() == true) {
            true
        } else {
            handleError(qaDelete?.code?.toInt()!!, qaDelete!!.message!!)
            false
        }
    }

    override suspend fun saveQa(
        question: String,
        answer: String,
        answerType: Int,
        duration: String?,
        onResult: (Int?, QaModel?) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        map["question"] = question
        map["answer"] = answer
        map["answerType"] = answerType.toString()
        // A null duration is sent as an empty string, because the map holds only non-null strings.
        map["duration"] = duration ?: ""
        val qaSave = serviceApi?.saveQa(ApiManager.qaSave(), map)
        if (qaSave!!.isSuccess()) {
            // qaId stays 0 when the response has no data, so the new QaModel then has id 0 instead
            // of a server id.
            var qaId = 0
            if (qaSave.data != null) {
                qaId = qaSave.data?.qaId ?: 0
            }
            onResult(null, QaModel(question, answer, qaId, duration, answerType))
        } else {
            handleError(Integer.parseInt(qaSave.code), qaSave.message!!)
            // Exactly one callback argument is non-null: on success the code is null and the model
            // is set, and on failure the parsed code is set and the model is null.
            onResult(Integer.parseInt(qaSave.code), null)
        }
    }
}
