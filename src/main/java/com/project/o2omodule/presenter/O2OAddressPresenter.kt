/*
 * Wraps the address endpoints of O2OService for callers that hold a token. Each suspend method
 * turns an AddressItemModel or an id into a request, awaits the service call, and then reports the
 * outcome through a callback. On failure it shows the server message as a toast, except that
 * update and delete return the codes 5090 and 5091 to the caller instead. The service client is
 * created lazily on first use, and the context is used only for toasts.
 */
package com.project.o2omodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.Log
import com.project.dslnetlibrary.HttpBaseModel
import com.project.o2omodule.model.AddressAddModel
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.AddressListModel
import com.project.o2omodule.service.O2OService
import com.trello.rxlifecycle4.LifecycleProvider

class O2OAddressPresenter(private val mContext: Context?, private val lp: LifecycleProvider<*>?) {

    /**
     * Not built until the first request, so constructing the presenter makes no service call.
     */
    private val o2oApi: O2OService.O2OServiceApi by lazy {
        O2OService.getServiceApi()
    }

    /**
     * Accepts exactly 11 digits starting with 1 then 3–9: "13900000000" passes, "12900000000" and
     * "1390000000" fail. A failure also shows a toast, so callers need not report it.
     */
    fun checkPhone(phone: CharSequence?): Boolean {
        return if (!TextUtils.isEmpty(phone) && phone?.matches(Regex("^1[3-9]\\d{9}$")) == true) {
            true
        } else {
            CustomToast.showNetMsg(mContext, "联系方式输入有错")
            false
        }
    }

    /**
     * 新增地址
     */
    suspend fun addAddress(
        token: String,
        item: AddressItemModel,
        onResult: ((Boolean, Int?) -> Unit)?
    ) {
        // Null fields other than tags are still put as keys; tags is left out entirely when null.
        val map = ArrayMap<String, String?>()
        map["generalAddress"] = item.generalAddress
        map["detailAddress"] = item.detailAddress
        map["userName"] = item.userName
        map["gender"] = item.gender
        map["mobile"] = item.mobile
        item.tags?.let { map["tags"] = it }
        map["longitude"] = item.longitude
        map["latitude"] = item.latitude
        map["isDefault"] = item.isDefault
        Log.e("msg  ...  $map")
        val model: AddressAddModel = o2oApi.addAddress(token, map as MutableMap<String, String>)
        // On success the callback gets the id the server assigned, which may be null if data is
        // absent.
        if (model.isSuccess) {
            onResult?.invoke(true, model.data?.addressId)
        } else {
            onResult?.invoke(false, null)
            CustomToast.showNetMsg(mContext, model.message)
        }
    }

    /**
     * 更新地址
     */
    suspend fun updateAddress(
        token: String,
        item: AddressItemModel,
        onResult: ((Boolean, String?) -> Unit)?
    ) {
        val map = ArrayMap<String, String?>()
        map["generalAddress"] = item.generalAddress
        map["detailAddress"] = item.detailAddress
        map["userName"] = item.userName
        map["gender"] = item.gender
        map["mobile"] = item.mobile
        item.tags?.let { map["tags"] = it }
        map["longitude"] = item.longitude
        map["latitude"] = item.latitude
        map["isDefault"] = item.isDefault
        // Same fields as addAddress plus the id as a string, so item.id should be set for an
        // existing address.
        map["addressId"] = item.id?.toString()
        Log.e("msg  ...  $map  ${item.id}")
        val model: HttpBaseModel = o2oApi.updateAddress(token, map as MutableMap<String, String>)
        if (model.isSuccess) {
            onResult?.invoke(true, null)
        } else {
            // Code 5090 is handed back to the caller without a toast; any other failure toasts the
            // message and passes null.
            val code = if (model.code.toInt() == 5090) {
                "5090"
            } else {
                CustomToast.showNetMsg(mContext, model.message)
                null
            }
            onResult?.invoke(false, code)
        }
    }

    /**
     * 删除地址
     */
    suspend fun delAddress(token: String, addressId: Int, onResult: ((Boolean, String?) -> Unit)?) {
        val model: HttpBaseModel = o2oApi.delAddress(token, addressId)
        if (model.isSuccess) {
            onResult?.invoke(true, null)
        } else {
            // Mirrors updateAddress: 5091 is returned silently, and other failures toast and pass
            // null.
            val code = if (model.code.toInt() == 5091) {
                "5091"
            } else {
                CustomToast.showNetMsg(mContext, model.message)
                null
            }
            onResult?.invoke(false, code)
        }
    }


    /**
     * 分页获取用户地址列表
     */
    suspend fun getListAddress(
        token: String,
        pageNum: Int,
        hasMore: Boolean,
        onResult: (AddressListModel?, Boolean) -> Unit
    ) {
        // hasMore is supplied by the caller and echoed back on success; on failure the callback
        // always gets null and false.
        val model: AddressListModel = o2oApi.listAddress(token, pageNum)
        if (model.isSuccess) {
            onResult.invoke(model, hasMore)
        } else {
            CustomToast.showNetMsg(mContext, model.message)
            onResult.invoke(null, false)
        }
    }
}
