/*
 * Declares the app's REST endpoints as a Retrofit interface. Every path starts with "/", so
 * Retrofit resolves it against the root of the base URL's host and drops any path segment in the
 * base URL. Most calls return an RxJava Observable of a model type built from the response body.
 * The login and password-change calls wrap the model in Response, and the image download returns a
 * streaming Call instead.
 */
package com.vellezo.glpet.http;

import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.DeviceListModel;
import com.vellezo.glpet.mvp.model.FeedRecordBean;
import com.vellezo.glpet.mvp.model.GetDeviceTimeModel;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;
import com.vellezo.glpet.mvp.model.SignUpBean;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.mvp.model.WakeUpModel;
import com.vellezo.glpet.mvp.model.WeekModel;
import com.vellezo.glpet.mvp.model.YearModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * Response<LoginBean> gives the caller the HTTP status and headers, and a non-2xx reply
     * arrives as a value rather than as onError.
     */
    @PUT("/authorized/modifyPwd")
    Observable<Response<LoginBean>> changePwd(@Body RequestBody body);

    @PUT("/authorized/forgetPwd")
    Observable<Base> commitNewPwd(@Body RequestBody body);

    @PUT("/account/update")
    Observable<LoginBean> updateUserName(@Body RequestBody body);

    @PUT("/account/headportrait")
    Observable<LoginBean> updateUserHeader(@Body RequestBody body);

    @POST("/imess/getDeviceInfo")
    Observable<WakeUpModel> wakeUp(@Body RequestBody body);

    @POST("/authorized/register")
    Observable<SignUpBean> signUp(@Body RequestBody body);

    @POST("/device/binding")
    Observable<Base> bindDevice(@Body RequestBody body);

    /**
     * Uses the Response wrapper for the same reason as changePwd: callers can read headers and
     * status even when the login is refused.
     */
    @POST("/authorized/login")
    Observable<Response<LoginBean>> login(@Body RequestBody body);

    @POST("/authorized/msgverify")
    Observable<SignUpCodeBean> getSignUpCode(@Body RequestBody body);

    @POST("/account/feedback")
    Observable<Base> sendFb(@Body RequestBody body);

    /**
     * 解绑设备
     */
    @POST("/devices/delbind")
    Observable<UnbindModel> unbind(@Body RequestBody body);



    /**
     * 注销账户
     */
    @POST("/authorized/cancel/{mid}")
    Observable<Base> accountCancel(@Path("mid") String uid);

    @POST("/devices/share")
    Observable<LoginsBean> getShares(@Body RequestBody body);

    @POST("/devices/recshare")
    Observable<ReceptionBean> getReceptions(@Body RequestBody body);

    /**
     * Retrofit URL-encodes the mid value before placing it in the path.
     */
    @GET("/devices/check/{mid}")
    Observable<CheckModel> check(@Path("mid") String mid);

    /**
     * Both values go into the query string, for example ?type=x&mid=y; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("/devices/queryByType")
    Observable<CheckModel> checkByType(@Query("type") String type,
                                       @Query("mid") String mid);

    @GET("/interact/month/{mid}")
    Observable<YearModel> getYearData(@Path("mid") String mac);

    /**
     * 近7天数据
     */
    @GET("/interact/date/{mid}")
    Observable<WeekModel> getWeekRecent7DaysData(@Path("mid") String mac);

    /**
     * Requests the same path as getWeekRecent7DaysData but decodes the body as YearModel, so the
     * two calls differ only in the type they parse.
     */
    @GET("/interact/date/{mid}")
    Observable<YearModel> getWeekData(@Path("mid") String mid);

    @GET("/devices/time/{mid}")
    Observable<GetDeviceTimeModel> getDeviceTime(@Path("mid") String mac);

    @POST("/interact/add")
    Observable<Base> addFoot(@Body RequestBody body);

    @POST("/interact/list")
    Observable<FeedRecordBean> getFeedRecords(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/interact/del/{id}", hasBody = true)
    Observable<Base> deleteRecord(@Path("id") String id);

    @HTTP(method = "DELETE", path = "/device/delbind", hasBody = true)
    Observable<Base> unpair(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "/device/delfriends", hasBody = true)
    Observable<Base> deleteShare(@Body RequestBody body);

    @POST("/device/addfriends")
    Observable<Base> share(@Body RequestBody body);

    @POST("/device/search")
    Observable<LoginsBean> searchUser(@Body RequestBody body);

    /**
     * 获取设备列表
     */
    @GET("/device/showlist/{mid}")
    Observable<DeviceListModel> showDeviceList(@Path("mid") String mid);

    //下载图片
    @Streaming
    @GET
    Call<ResponseBody> down(@Url String path);
}
