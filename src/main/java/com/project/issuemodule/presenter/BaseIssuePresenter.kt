/*
 * Defines the question-and-answer operations a subclass must provide as suspend functions, and
 * gives them one shared way to report failures. handleError turns a server error code into a
 * toast: two known codes show fixed string resources, and any other code shows the server's own
 * message.
 */
package com.project.issuemodule.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.commonlibrary.CustomToast
import com.project.issuemodule.R
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel

abstract class BaseIssuePresenter(private val context: Context) : ABasePresenter() {
    abstract suspend fun getQaList(): QaListModel?

    abstract suspend fun delQaById(qaId: String): Boolean

    abstract suspend fun saveQa(
        question: String, answer: String, answerType: Int, duration: String?,
        onResult: (code: Int?, model: QaModel?) -> Unit
    )


    protected fun handleError(code: Int, errorMessage: String) {
        when (code) {
            // 问答已存在
            5053 -> {
                CustomToast.showNetMsg(context, R.string.issue_a_exist)
            }
            // 问答数量已达上限
            5052 -> {
                CustomToast.showNetMsg(context, R.string.issue_createMac50_number)
            }
            else -> CustomToast.showNetMsg(context, errorMessage)

        }
    }
}
