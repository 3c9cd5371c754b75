/*
 * Sends the device-screen requests: list the devices, check the bound devices, unbind, wake a
 * device, and check by type. Each method gets the shared HTTP service and returns early if it is
 * null. Otherwise it runs the call on the io scheduler, handles the reply on the Android main
 * thread and passes the subscription to addSubscribe. Replies carry a string code: "0000" reaches
 * a success callback on mView, token codes reach inTokenError or inTokenExpire, and other codes
 * reach showError. check also saves each returned device through UserDBUtils and records the first
 * device's region under the "sever" preference key.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.DeviceContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.DeviceListModel;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.mvp.model.WakeUpModel;
import com.vellezo.glpet.mvp.view.activity.room.UserDBUtils;
import com.vellezo.glpet.mvp.view.activity.room.UserEntity;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设备列表Presenter层
 */

public class DevicePresenter extends RxPresenter<DeviceContract.View> implements DeviceContract.Presenter {

    private final static String TAG = "DevicePresenter";


    /**
     * Fetches the device list for mid and passes it to seeDeviceListSus when the code is "0000".
     */
    @Override
    public void seeDeviceList(Context context, String mid) {
        // Without an HTTP service no request is made, and the view gets no callback at all,
        // neither success nor error.
        if (HttpManager.getHttpService() == null ) {
            return;
        }
        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) is
        // needed because every handler below calls into mView.
        addSubscribe(HttpManager.getHttpService().showDeviceList(mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<DeviceListModel>() {
                    @Override
                    public void accept(DeviceListModel data) throws Exception {
                        Log.i(TAG, "accept: " + new Gson().toJson(data));
                        // Codes "0403", "0004" and "0005" have the same outcome, a token error.
                        // Any other code, e.g. "0100", shows the server's message with error kind
                        // -3.
                        switch (data.getCode()) {
                            case "0000":
                                mView.seeDeviceListSus(context, data);
                                break;
                            case "0403":
                                mView.inTokenError();
                                break;
                            case "0004":
                                mView.inTokenError();
                                break;
                            case "0005":
                                mView.inTokenError();
                                break;
                            default:
                                mView.showError(-3, data.getMessage());
                        }
                    }

                    // Token failure: the view is told first, then cancelCurrent is called.
                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        // StringUtil.getErrorInfo turns the raw message into display text, shown
                        // with kind -4, the same kind used for transport errors.
                        mView.showError(-4, StringUtil.getErrorInfo(context, msg));
                    }

                }, new Consumer<Throwable>() {
                    // Stream error path: a ConnectException maps to the net_connect_exception text
                    // and any other Throwable to server_internal_error, both with kind -4.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The "---" suffix means a Throwable with no message still logs as
                        // "null---".
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }


                    }
                }));


    }

    /**
     * Unlike seeDeviceList, this also returns early when mView is null, so no request is sent
     * without a view.
     */
    @Override
    public void check(final Context context, String mid) {
        if (HttpManager.getHttpService() == null || mView == null) {
            return;
        }
        addSubscribe(HttpManager.getHttpService().check(mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(final CheckModel data) {
                        // A missing body, or no device list without an error code, is treated as a
                        // token failure. It skips the local store, the region update and the code
                        // switch.
                        if (CheckModel.isTokenFailure(data)) {
                            mView.inTokenError();
                            cancelCurrent();
                            return;
                        }

                        // store every returned device locally
                        if (data.getData() != null) for (CheckModel.DataBean dataBean : data.getData()) {
                            // Each DataBean becomes a new UserEntity with deviceId, deviceNo,
                            // bindUser and area copied over. addOrUpdateUser is called once per
                            // device, so three devices mean three store calls, all made from the
                            // main-thread handler.
                            UserEntity eachDeviceInfo = new UserEntity();
                            eachDeviceInfo.deviceId = dataBean.getDeviceId();
                            eachDeviceInfo.deviceNo = dataBean.getDeviceNo();
                            eachDeviceInfo.bindUser = dataBean.getBindUser();
                            eachDeviceInfo.area = dataBean.getArea();
                            UserDBUtils.addOrUpdateUser(context, eachDeviceInfo);
                        }

                        Log.i(TAG, "DevicePresenter, accept: " + new Gson().toJson(data));

                        // the first device's region selects the server; fall back to "cn" if none is stored
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // Only element 0 counts: with devices in areas "eu" then "us", "sever"
                            // becomes "eu". An empty or null list skips this block and leaves
                            // "sever" unchanged.
                            String deviceRegion = data.getData().get(0).getArea();
                            Log.i(TAG, "DevicePresenter, deviceRegion: " + deviceRegion);
                            if ((deviceRegion != null && !"".equals(deviceRegion))) {
                                SPUtils.getInstance().put("sever", deviceRegion);
                            } else {
                                // When the area is null or empty, an already stored value is kept,
                                // e.g. "us" stays "us". Only an absent or empty value is replaced
                                // with "cn".
                                String server = SPUtils.getInstance().getString("sever");
                                if (server == null || "".equals(server)) {
                                    SPUtils.getInstance().put("sever", "cn");
                                }
                            }
                        }

                        Log.e(TAG, "code:" + data.getCode());

                        // The devices and region are already saved at this point, so they are
                        // updated even when this code then leads to an error.
                        switch (data.getCode()) {
                            case "0000":
                                mView.checkSus(context, data);
                                break;
                            case "0403":
                                mView.inTokenError();
                                break;
                            case "0004":
                                mView.inTokenError();
                                break;
                            case "0005":
                                mView.inTokenError();
                                break;
                            default:
                                mView.showError(-3, data.getMessage());
                        }
                    }

                    // Same token handling as seeDeviceList, with a log line first.
                    @Override
                    public void tokenError() {
                        Log.e(TAG, "tokenError");
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        Log.e(TAG, "otherError");
                        mView.showError(-4, StringUtil.getErrorInfo(context, msg));
                    }

                }, new Consumer<Throwable>() {
                    // Like seeDeviceList, except that a failure other than ConnectException also
                    // calls errorSus(0) after the message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                            mView.errorSus(0);
                        }
                    }
                }));
    }

    /**
     * Asks the server to unbind deviceId from mid, sending the JSON {"deviceId": deviceId,
     * "bindUser": mid}.
     */
    @Override
    public void unbind(Context context, String deviceId, String mid) {
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", deviceId);
        json.addProperty("bindUser", mid);

        // The JSON text becomes the request body with the content type "application/json;
        // charset=utf-8".
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        if (HttpManager.getHttpService() == null ) {
            return;
        }
        addSubscribe(HttpManager.getHttpService().unbind(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UnbindModel>() {
                    @Override
                    public void accept(UnbindModel data) throws Exception {
                        // BaseConsumer's own accept runs before the checks below.
                        super.accept(data);
                        // A null code is reported as "System Error" with kind -3 before equals is
                        // reached, since calling equals on a null code would throw.
                        if (data.getCode() == null) {
                            mView.showError(-3, "System Error");
                            return;
                        }
                        if (data.getCode().equals("0000")) {
                            mView.unbindSus(context, data);
                        } else {
                            // A failure with no message also falls back to "System Error" with
                            // kind -3. Otherwise the server's text is shown with kind -2, e.g.
                            // code "0102" with message "busy" gives showError(-2, "busy").
                            if (data.getMessage() == null) {
                                mView.showError(-3, "System Error");
                                return;
                            }
                            mView.showError(-2, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        mView.showError(-4, StringUtil.getErrorInfo(context, msg));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                }, new Action() {
                    // Completion needs no work, because the reply was fully handled in accept.
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Sends a wake request whose body is {"deviceId": deviceId}. Replies are handled as in unbind,
     * with wakeUpSus on "0000".
     */
    @Override
    public void wakeUp(Context context, String deviceId) {
        JsonObject json = new JsonObject();
        json.addProperty("deviceId", deviceId);

        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        if (HttpManager.getHttpService() == null ) {
            return;
        }
        addSubscribe(HttpManager.getHttpService().wakeUp(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<WakeUpModel>() {
                    @Override
                    public void accept(WakeUpModel data) throws Exception {
                        super.accept(data);
                        // If the view is gone by the time the reply arrives, the reply is dropped
                        // without calling mView.
                        if (mView == null) {
                            return;
                        }
                        if (data.getCode() == null) {
                            mView.showError(-3, "System Error");
                            return;
                        }
                        if (data.getCode().equals("0000")) {
                            mView.wakeUpSus(context, data);
                        } else {
                            if (data.getMessage() == null) {
                                mView.showError(-3, "System Error");
                                return;
                            }
                            mView.showError(-2, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        mView.showError(-4, StringUtil.getErrorInfo(context, msg));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Checks the devices of a given type for mid. The service call takes type first and mid
     * second. No devices or region are saved here.
     */
    @Override
    public void checkByType(final Context context, String mid, String type) {
        if (HttpManager.getHttpService() == null || mView == null) {
            return;
        }
        addSubscribe(HttpManager.getHttpService().checkByType(type, mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(CheckModel data) throws Exception {
                        Log.i(TAG, "accept: " + "DeviceCheckByType" + new Gson().toJson(data));
                        // Token codes are split here: "0403", "0004" and "0005" call
                        // inTokenExpire, while "0405" calls inTokenError.
                        switch (data.getCode()) {
                            case "0000":
                                mView.checkByTypeSus(context, data);
                                break;
                            case "0403":
                                mView.inTokenExpire();
                                break;
                            case "0405":
                                mView.inTokenError();
                                break;
                            case "0004":
                                mView.inTokenExpire();
                                break;
                            case "0005":
                                mView.inTokenExpire();
                                break;
                            default:
                                mView.showError(-3, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        mView.showError(-4, StringUtil.getErrorInfo(context, msg));
                    }

                }, new Consumer<Throwable>() {
                    // As in check, a failure other than ConnectException also calls errorSus(0).
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "accept: " + "server_internal_error: " + throwable.getMessage());
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                            mView.errorSus(0);
                        }
                    }
                }));
    }
}
