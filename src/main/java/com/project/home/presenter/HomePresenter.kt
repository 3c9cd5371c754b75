/*
 * Gets the bound robot device and the carousel image URLs through HomeApiService. onAttach creates
 * the service and onDetach drops it. Because every call uses safe calls, a call made before attach
 * or after detach returns null or an empty list.
 */
package com.project.home.presenter

import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.commonlibrary.api.ApiManager
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.service.HomeApiService

/**
 * 首页controller实现
 */
class HomePresenter : ABasePresenter() {

    // 远程数据
    private var serviceApi: HomeApiService.HomeServiceApi? = null

    override fun onAttach() {
        // Creates the service only when none exists, so a repeated attach keeps the same object.
        serviceApi ?: let {
            serviceApi = HomeApiService.getHomeServiceApi()
        }
    }

    override fun onDetach() {
        serviceApi = null
    }

    /**
     *  获取设备信息
     */
    suspend fun findBindRobot(): RobotDeviceModel? {
        val findBindRobot = serviceApi?.findBindRobot(ApiManager.findBoundRobot())
        // When data has no list, the list is set to a single entry holding the response itself.
        findBindRobot?.data?.list ?: findBindRobot?.data?.apply {
            this.list = listOf(findBindRobot)
        }
        return findBindRobot
    }

    /**
     *  获取轮播图地址列表
     */
    suspend fun getCarouselList(): List<String> {
        val isCarouselList = serviceApi?.getCarouselList(ApiManager.carouselList())
        val listData = isCarouselList?.data?.list
        val data = ArrayList<String>()
        // Entries without imageUrl are skipped; for example, three items with one null URL give
        // two strings.
        isCarouselList?.data?.list?.forEach {
            it.imageUrl?.let { url ->
                data.add(url)
            }
        }
        LogUtils.d("轮播图:  ${listData}")
        return data
    }

}
