package com.project.login.service

import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.net.NetRetrofitManager
import com.project.login.model.TokenModel
import com.project.login.model.VerCodeModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object LoginApiService {
    /**
     * 获取retrofit代理
     *
     * @return
     */
    fun getLoginApiService() = NetRetrofitManager.create<UserService>()

    /**
     *
     * 用户相关API接口
     */
    interface UserService {

        /**
         * 登录
         *
         * @param map
         * @return 返回Token
         */
        @POST
        suspend fun doLogin( @Url url:String,@Body map: Map<String, String>): TokenModel

        /**
         * 微信登录
         *
         * @return 返回Token
         */
        @POST
        suspend fun doWechat(@Url url:String): TokenModel
 /**
         * QQ登录
         *
         * @param map
         * @return 返回Token
         */
        @POST
        suspend fun doQQ(@Url url:String, @Body map: Map<String, String>): TokenModel

        /**
         * 验证码登录
         *
         * @param map
         * @return 返回Token
         */
        @POST
        suspend fun doLoginByCode(@Url url:String, @Body map: Map<String, String>): TokenModel

        /**
         * 邮箱登录
         *
         * @param map
         * @return 返回Token
         */
        @POST
        suspend fun doEmailLogin(@Url url:String, @Body map: Map<String, String>): TokenModel

        /**
         * 获取邮箱验证码
         *
         * @param mobile
         * @return
         */
        @GET
        suspend fun getEmailVerCode(@Url url:String, @Query("email") mobile: String): VerCodeModel

        /**
         * 获取手机验证码
         *
         * @param url
         * @return
         */
        @POST
        suspend fun getVerCode(@Url url:String, @Body map: Map<String, String>): VerCodeModel

        /**
         * 绑定手机
         * @param map
         * @return
         */
        @POST
        suspend fun bindPhone(@Url url:String, @Body map: Map<String, String>): TokenModel

        /**
         * 注册
         *
         * @param url
         * @return
         */
        @POST
        suspend fun register(@Url url:String, @Body map: Map<String, String>): TokenModel

        /**
         * 修改密码
         *
         * @param url
         * @param map
         * @return
         */
        @POST
        suspend fun updatePwd(@Url url:String, @Body map: Map<String, String>): BaseModel<String>

        /**
         * 邮箱注册
         *
         * @param url
         * @param map
         * @return
         */
        @POST
        suspend fun doEmailRegister(@Url url:String, @Body map: Map<String, String>) : TokenModel
 /**
         * 手机注册
         *
         * @param url
         * @param map
         * @return
         */
        @POST
        suspend fun doPhoneRegister(@Url url:String, @Body map: Map<String, String>) : TokenModel

        /**
         * 重置密码
         *
         * @param url
         * @param map
         * @return
         */
        @POST
        suspend fun resetPwd(@Url url:String, @Body map: Map<String, String>) : TokenModel

        /**
         * 重置密码(邮箱)
         *
         * @param url
         * @param map
         * @return
         */
        @POST
        suspend fun resetPwdEmail(@Url url:String, @Body map: Map<String, String>) : TokenModel


    }






}
