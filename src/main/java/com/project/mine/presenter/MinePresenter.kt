/*
 * Implements the user-page presenter over MineApiService. onAttach obtains the user service, each
 * suspend method builds its request from an ApiManager value and maps the response to a plain
 * result, and onDetach drops the service. Before onAttach or after onDetach, serviceApi is null,
 * so the nullable calls yield null or defaults, but postScreenStatus throws at its !!.
 */
package com.project.mine.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.api.ApiManager
import com.project.globalinfolibrary.UserInfoModel
import com.project.mine.R
import com.project.mine.service.MineApiService

/**
 * @Description MinePresenter 用户逻辑
 */
class MinePresenter(context: Context) : BaseMinePresenter() {

    private var serviceApi: MineApiService.UserService? = null

    private var context: Context? = null

    init {
        this.context = context
    }

    override fun onAttach() {
        super.onAttach()
        // The guard means repeated attaches reuse one service until onDetach clears it.
        if (serviceApi == null) serviceApi = MineApiService.getUserApiServiceApi()
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun getUserInfo(): UserInfoModel? {
        return serviceApi?.getUserInfo(ApiManager.userInfo())
    }

    override suspend fun getScreenStatus(): Int {
        val model = serviceApi?.getScreenStatus(ApiManager.getStatusApp())
        // Falls back to 1 when the response, its data or its screen is missing, for example when
        // the presenter is not attached.
        return model?.data?.screen?.status ?: 1
    }

    override suspend fun postScreenStatus(status: Int): Int {
        val model = serviceApi?.postScreenStatus(
            ApiManager.setStatusApp(), status
        )
        // The status sent is echoed back on success. On failure a short toast is shown and -1 is
        // returned. A null model makes !! throw.
        return if (model!!.isSuccess)
            status
        else {
            Toast.makeText(context, context?.getString(R.string.user_time_toast_fail), Toast.LENGTH_SHORT).show()
            -1
        }
    }

    override suspend fun logout(): BaseModel<out String?>? {
        return serviceApi?.logout(ApiManager.logout(), ArrayMap())
    }

    override fun showWordListPage(): Boolean {
        return true
    }
}
