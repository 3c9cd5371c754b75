/*
 * Declares Retrofit GET calls, one returning carousel data and one the bound robot device, where
 * each call is given its full address through @Url; NetRetrofitManager builds the implementation.
 */
package com.project.home.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.globalinfolibrary.RobotDeviceModel
import com.project.home.model.CarouselModel
import retrofit2.http.GET
import retrofit2.http.Url

object HomeApiService {

    interface HomeServiceApi {

        @GET
        suspend fun getCarouselList(@Url url: String): CarouselModel


        @GET
        suspend fun findBindRobot(@Url url: String): RobotDeviceModel
    }


    fun getHomeServiceApi(): HomeServiceApi =
        NetRetrofitManager.create(HomeServiceApi::class.java)

}
