/*
 * Talks to the question-and-answer endpoints through the form-encoded service to list, delete and
 * save entries. onAttach creates the service client and onDetach clears it, so the suspend methods
 * must run between those two calls, or the `!!` on the null client throws. A failed response's
 * code and message go to handleError from BaseIssuePresenter. The method then returns null or
 * false, or hands the code to its callback.
 */
package com.project.issuemodule.presenter

import android.content.Context
import android.util.ArrayMap
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.FileManager
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.service.IssueApiServiceOld

class IssuePresenterOld(mContext: Context) : BaseIssuePresenter(mContext) {

    /**
     * Null until onAttach runs, and null again after onDetach.
     */
    private var serviceApi: IssueApiServiceOld.IssueServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // Keeps the existing client when onAttach runs again.
        if (serviceApi == null) {
            serviceApi = IssueApiServiceOld.getIssueServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    /**
     * 获取问答列表
     */
    override suspend fun getQaList(): QaListModel? {
        val result = serviceApi?.getQaList(ApiManager.qaList())!!
        if(result.isSuccess){
            // Answers are rewritten in place on the response's own entries, so the returned object
            // carries the local paths.
            result.data?.qas?.forEach {
                // Only entries with answerType 1 are converted, and only when FileManager returns
                // a local path for that URL.
                if(it.answerType == 1){
                    //本地转换
                    FileManager.manager.getFileLocalPathByURL(it.answer)?.let { file ->
                        it.answer = file
                    }
                    // This logs even when no local path was found, and then it prints the
                    // unchanged URL.
                    Log.e("msg... 本地地址视频 转换成功  ${it.answer}")
                }
            }
        }else{
            handleError(result.code.toInt(), result.message!!)
            return null
        }
        return result
    }

    /**
     * 删除一条问答
     */
    override suspend fun delQaById(qaId: String): Boolean {
        val result = serviceApi?.delQaById(ApiManager.qaDel(), qaId)!!
        if(result.isSuccess){
            return true
        }else{
            handleError(result.code?.toInt()!!, result.message!!)
            return false
        }
    }

    /**
     * 保存一条问答
     */
    override suspend fun saveQa(question: String,
                                answer: String,
                                answerType: Int,
                                duration: String?,
                                onResult: (Int?, QaModel?) -> Unit) {
        val data = ArrayMap<String, String>()
        data["question"] = question
        data["answer"] = answer
        data["answerType"] = answerType.toString()
        // A null duration is sent as an empty string, so the form always carries the field.
        data["duration"] = duration ?: ""
        val result = serviceApi?.saveQa(ApiManager.qaSave(), data)!!
        if(result.isSuccess){
            // A null first argument tells the caller the save worked. qaId falls back to 0 when
            // the response has no data or id.
            onResult(null, QaModel(question, answer, result.data?.qaId?:0, duration, answerType))
        }else{
            handleError(result.code.toInt(), result.message!!)
            // On failure the callback gets the numeric code and no model.
            onResult(result.code.toInt(), null)
        }
    }

}
