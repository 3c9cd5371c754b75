/*
 * Fetches a page of movies, or one movie's detail by order id, through the O2O service API from
 * within a coroutine. On success, the response's data goes to the caller's callback. Otherwise the
 * callback gets null and a toast shows the response message.
 */
package com.project.o2omodule.presenter

import android.content.Context
import com.project.commonlibrary.CustomToast
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.model.MovieListModel
import com.project.o2omodule.service.O2OService
import com.trello.rxlifecycle4.LifecycleProvider

class O2OMoviePresenter(private val mContext: Context, private val lp: LifecycleProvider<*>) {
    /**
     * Created on the first call of either method and reused afterwards, so the API is not obtained
     * when the presenter is built.
     */
    private val o2oApi by lazy { O2OService.getServiceApi() }
    /**
     * Must be called from a coroutine. If onResult is null, the result is dropped, but a failure
     * still shows the toast.
     */
    suspend fun getMovieList(token: String, pageNum: Int, onResult: ((result: MovieListModel.InnerModel?) -> Unit)?) {
        val model = o2oApi.listMovie(token, pageNum)
        if (model.isSuccess()) {
            onResult?.invoke(model.data)
        }else  {
            // The callback runs before the toast, so the caller learns of the failure first.
            onResult?.invoke(null)
            CustomToast.showNetMsg(mContext, model.message)
        }

    }

    suspend fun getMovieDetail(token: String, orderId: Int, onResult: ((result: MovieDetailModel.InnerModel?) -> Unit)?) {
        val model = o2oApi.movieDetail(token, orderId)
        if (model.isSuccess()) {
            onResult?.invoke(model.data)
        }else  {
            onResult?.invoke(null)
            CustomToast.showNetMsg(mContext, model.message)
        }

    }
}
