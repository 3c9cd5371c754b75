/*
 * Loads a page of orders, or one order's detail, through the shared O2O service API inside a
 * coroutine. Both methods report through an optional callback: the data on success, or null on
 * failure, followed by a network-message toast using the stored Context.
 */
package com.project.o2omodule.presenter

import android.content.Context
import com.project.commonlibrary.CustomToast
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderListModel
import com.project.o2omodule.service.O2OService
import com.trello.rxlifecycle4.LifecycleProvider

class O2OOrderPresenter(private val mContext: Context, private val lp: LifecycleProvider<*>) {
    /**
     * Lazily obtained on first use and shared by both methods for this presenter's lifetime.
     */
    private val o2oApi by lazy { O2OService.getServiceApi() }
    suspend fun getOrderList(token: String, pageNum: Int, onResult: ((dataModel: OrderListModel.InnerOrderModel?) -> Unit)?) {
        val model = o2oApi.orderList(token, pageNum)
        if (model.isSuccess()) {
            onResult?.invoke(model.data)
        }else {
            // A null here is the only failure signal the callback gets. The message itself is
            // shown to the user, not passed back.
            onResult?.invoke(null)
            CustomToast.showNetMsg(mContext, model.message)
        }

    }

    /**
     * Needs a coroutine scope and the caller's token, with orderId passed unchanged to the API's
     * orderDetail call.
     */
    suspend fun getOrderDetail(token: String, orderId: Int, onResult: ((dataModel: OrderDetailModel.InnerOrderDtModel?) -> Unit)?) {
        val model = o2oApi.orderDetail(token, orderId)
        if (model.isSuccess()) {
            onResult?.invoke(model.data)
        }else {
            onResult?.invoke(null)
            CustomToast.showNetMsg(mContext, model.message)
        }
    }
}
