/*
 * Declares the Retrofit endpoints for orders, movie tickets and addresses. getServiceApi gets an
 * implementation from NetRetrofitManager. Every endpoint is a suspend function, so it must be
 * called from a coroutine. Each one sends the caller's token in the obexx-access-token header.
 * Address add and update post form fields from a map the caller builds. Delete posts only the
 * address id.
 */
package com.project.o2omodule.service

import com.project.commonlibrary.net.NetRetrofitManager
import com.project.dslnetlibrary.HttpBaseModel
import com.project.o2omodule.model.AddressAddModel
import com.project.o2omodule.model.AddressListModel
import com.project.o2omodule.model.MovieDetailModel
import com.project.o2omodule.model.MovieListModel
import com.project.o2omodule.model.OrderDetailModel
import com.project.o2omodule.model.OrderListModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

object O2OService {
    /**
     *  获取api 请求的service端
     */
    fun getServiceApi(): O2OServiceApi {
        return NetRetrofitManager.create(O2OServiceApi::class.java)
    }


    /**
     * The suspend methods return the parsed body directly. Retrofit throws an HttpException for
     * responses that are not 2xx. listMovie and listAddress send a pageSize of 15 unless the
     * caller passes another value.
     */
    interface O2OServiceApi {


        /**
         *  订单列表
         */
        @GET("mrorder/list")
        suspend fun orderList(@Header("obexx-access-token") key: String, @Query("pageNum") pageNum: Int): OrderListModel

        /**
         *  订单详情
         */
        @GET("mrorder/detail")
        suspend fun orderDetail(@Header("obexx-access-token") key: String, @Query("orderId") orderId: Int): OrderDetailModel


        /**
         *  电影票列表
         */
        @GET("mrfilmticket/list")
        suspend fun listMovie(@Header("obexx-access-token") key: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 15): MovieListModel

        /**
         *  电影票详情
         */
        @GET("mrfilmticket/detail")
        suspend fun movieDetail(@Header("obexx-access-token") key: String, @Query("orderId") orderId: Int): MovieDetailModel


        /**
         *  地址列表
         */
        @GET("address/list")
        suspend fun listAddress(@Header("obexx-access-token") key: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 15): AddressListModel

        @FormUrlEncoded
        @POST("address/add")
        suspend fun addAddress(@Header("obexx-access-token") key: String,@FieldMap map: MutableMap<String, String>): AddressAddModel


        /**
         * Returns only the base response model, without the updated address.
         */
        @FormUrlEncoded
        @POST("address/update")
        suspend fun updateAddress(@Header("obexx-access-token") key: String,@FieldMap map: MutableMap<String, String>): HttpBaseModel


        /**
         * Sends a single form field, addressId, to delete that address.
         */
        @FormUrlEncoded
        @POST("address/del")
        suspend fun delAddress(@Header("obexx-access-token") key: String, @Field("addressId") addressId: Int): HttpBaseModel




    }
}
