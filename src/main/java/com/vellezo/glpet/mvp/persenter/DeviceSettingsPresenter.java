/*
 * Checks the devices bound to mid and reports their status to the device settings view.
 * checkDeviceStatus sends the same check(mid) request as DevicePresenter.check, on the io
 * scheduler, and handles the reply on the main thread. Before reading the code it may write the
 * first device's region to the "sever" preference. It does not save devices locally. Code "0000"
 * goes to onDeviceStatusCheckResult, the token codes to inTokenError, and other codes to showError
 * with kind -3.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.DeviceSettingsContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

public class DeviceSettingsPresenter extends RxPresenter<DeviceSettingsContract.View>
        implements DeviceSettingsContract.Presenter {
    private final static String TAG = DeviceSettingsPresenter.class.getName();

    /**
     * Only the service is checked before the request. A null mView is handled inside accept
     * instead.
     */
    @Override
    public void checkDeviceStatus(final Context context, String mid) {
        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().check(mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(final CheckModel data) {
                        // A reply that arrives after the view is detached is dropped before any
                        // preference write.
                        if (mView == null) {
                            return;
                        }

                        // A missing body, or no list without an error code, is treated as a token
                        // failure. Unlike DevicePresenter.check, the request is not cancelled here.
                        if (CheckModel.isTokenFailure(data)) {
                            mView.inTokenError();
                            return;
                        }

                        Log.i(TAG, "DeviceSettingsPresenter, accept: " + new Gson().toJson(data));

                        // the first device's region selects the server; fall back to "cn" if none is stored
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            // For example, an empty area with "us" already stored keeps "us". With
                            // nothing stored, "sever" becomes "cn". A non-empty area such as "eu"
                            // always overwrites.
                            String deviceRegion = data.getData().get(0).getArea();
                            Log.i(TAG, "DevicePresenter, deviceRegion: " + deviceRegion);
                            if ((deviceRegion != null && !"".equals(deviceRegion))) {
                                SPUtils.getInstance().put("sever", deviceRegion);
                            } else {
                                String server = SPUtils.getInstance().getString("sever");
                                if (server == null || "".equals(server)) {
                                    SPUtils.getInstance().put("sever", "cn");
                                }
                            }
                        }

                        // The region is saved before this point whatever the code is, so an error
                        // code still leaves the new region in place.
                        switch (data.getCode()) {
                            case "0000":
                                mView.onDeviceStatusCheckResult(data);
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

                    // On a token failure through this path cancelCurrent is called, unlike the
                    // token branch in accept above.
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
                    // ConnectException maps to net_connect_exception and anything else to
                    // server_internal_error, both with kind -4. Unlike DevicePresenter.check, no
                    // errorSus call follows.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                })
        );
    }
}
