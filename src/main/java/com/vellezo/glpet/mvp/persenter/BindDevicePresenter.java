/*
 * Binds a device and fetches the user's bound devices, reporting results to the attached
 * BindDeviceContract.View. bind posts the caller's JSON string unchanged, while check loads the
 * device list, writes each entry to local storage through UserDBUtils, records an area under the
 * SPUtils key "sever" and then acts on the reply code. Both calls run on the io scheduler, deliver
 * on the main thread and register their disposables with addSubscribe. Both return with no effect
 * when no HTTP service exists.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.kd.common.util.KdLog;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.HttpService;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.BindDeviceContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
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

public class BindDevicePresenter extends RxPresenter<BindDeviceContract.View> implements BindDeviceContract.Presenter {

    @Override
    public void bind(Context context, String data) {
        // The data string must already be JSON text; it is wrapped as-is, without any check.
        RequestBody requestBodyHead = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

        HttpService http = HttpManager.getHttpService();
        // With no service nothing is sent and the view receives no callback.
        if (null == http) {
            return;
        }
        addSubscribe(http
                .bindDevice(requestBodyHead)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseConsumer<Base>() {
                            @Override
                            public void accept(Base base) throws Exception {
                                // BaseConsumer's own handling runs first, and then this method
                                // checks the code.
                                super.accept(base);
                                // Only code "5303" reaches the view here, with the server's
                                // message; every other code, success included, produces no view
                                // call from this method.
                                if (base.getCode().equals("5303")) {
                                    mView.showError(-4, base.getMessage());
                                }
                            }

                            @Override
                            public void tokenError() {
                                // The view is told about the token failure before cancelCurrent
                                // stops the subscription.
                                mView.inTokenError();
                                cancelCurrent();
                            }

                            @Override
                            public void otherError(String errorCode) {
                                mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                KdLog.e("tang", throwable.getMessage() + "---");
                                // A ConnectException shows the network text and any other error
                                // shows the server-error text; nothing else is reported for bind.
                                if (throwable instanceof ConnectException) {

                                    mView.showError(-4, context.getString(R.string.net_connect_exception));
                                } else {
                                    mView.showError(-4, context.getString(R.string.server_internal_error));
                                }
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                )
        );
    }

    @Override
    public void check(Context context, String data) {
        HttpService http = HttpManager.getHttpService();
        // Also returns when no view is attached, since every outcome below calls mView.
        if (null == http || mView == null) {
            return;
        }
        addSubscribe(http
                .check(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseConsumer<CheckModel>() {
                            @Override
                            public void accept(CheckModel data) {
                                // A token failure is checked before anything is stored, so a
                                // rejected reply writes no devices, leaves "sever" alone and ends
                                // the subscription.
                                if (CheckModel.isTokenFailure(data)) {
                                    mView.inTokenError();
                                    cancelCurrent();
                                    return;
                                }
                                // Every returned device is added or updated locally before the
                                // code is examined, so entries are saved even when the code is not
                                // "0000".
                                if (data.getData() != null) for (CheckModel.DataBean dataBean : data.getData()) {
                                    UserEntity userEntity = new UserEntity();
                                    userEntity.deviceId = dataBean.getDeviceId();
                                    userEntity.deviceNo = dataBean.getDeviceNo();
                                    userEntity.bindUser = dataBean.getBindUser();
                                    userEntity.area = dataBean.getArea();
                                    UserDBUtils.addOrUpdateUser(context, userEntity);
                                }
                                // Only the first device's area decides "sever". For example, a
                                // first area of "eu" stores "eu"; an empty first area with nothing
                                // saved stores "cn"; an empty first area with "us" already saved
                                // keeps "us". A null or empty list leaves "sever" unchanged.
                                if (data.getData() != null && !data.getData().isEmpty()) {
                                    String sever = data.getData().get(0).getArea();
                                    if (sever != null && !"".equals(sever)) {
                                        SPUtils.getInstance().put("sever", sever);
                                    } else {
                                        String local = SPUtils.getInstance().getString("sever");
                                        if (local == null || "".equals(local)) {
                                            SPUtils.getInstance().put("sever", "cn");
                                        }
                                    }
                                }
                                // Codes "0005", "0004" and "0403" are also treated as token
                                // errors, but unlike the early check they do not call
                                // cancelCurrent; any other non-success code shows the server
                                // message.
                                switch (data.getCode()) {
                                    case "0000":
                                        mView.checkSus(context, data);
                                        break;
                                    case "0005":
                                    case "0004":
                                    case "0403":
                                        mView.inTokenError();
                                        break;
                                    default:
                                        mView.showError(-3, data.getMessage());
                                        break;
                                }
                            }

                            @Override
                            public void tokenError() {
                                mView.inTokenError();
                                cancelCurrent();
                            }

                            @Override
                            public void otherError(String errorCode) {
                                mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Both branches show an error text, but only errors other than
                                // ConnectException also call errorSus(0).
                                if (throwable instanceof ConnectException) {

                                    mView.showError(-4, context.getString(R.string.net_connect_exception));
                                } else {
                                    mView.showError(-4, context.getString(R.string.server_internal_error));
                                    mView.errorSus(0);
                                }
                            }
                        }
                ));
    }


}
