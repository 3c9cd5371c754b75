/*
 * Runs device checks for the About screen. Both methods fetch a CheckModel on an IO scheduler,
 * deliver it on the Android main thread, and turn the response code into a callback on the
 * attached view. check also stores the device region under the "sever" preference, falling back to
 * "cn" when neither the response nor an earlier stored value supplies one. Each subscription is
 * passed to addSubscribe. Token failures reported through BaseConsumer go to the view's
 * token-error callback before cancelCurrent is called.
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
import com.vellezo.glpet.mvp.contract.AboutContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.List;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter {
    private static final String TAG = "AboutPresenter";

    @Override
    public void check(Context context, String mid) {
        // Returns silently when the service is unavailable, so the view gets no callback at all.
        if (HttpManager.getHttpService() == null) {
            return;
        }
        // The request runs on IO, and observeOn moves every callback below to the main thread.
        // That is what lets them update the view directly.
        addSubscribe(HttpManager.getHttpService().check(mid) //发起请求
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //订阅者在main
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(CheckModel data) {
                        // The view can detach while the request is in flight, so the result is
                        // dropped in that case.
                        if (mView == null) {
                            return;
                        }
                        // Both the response and its data list must be present. Otherwise control
                        // goes to the inTokenError branch at the end.
                        if (data != null && data.getData() != null) {
                            Log.i(TAG, "AboutPresenter, accept: " + new Gson().toJson(data));
                            List<CheckModel.DataBean> mData = data.getData();
                            if (mData != null && !data.getData().isEmpty()) {
                                // The region is taken from the first entry only, and any further
                                // entries are ignored.
                                String deviceRegion = data.getData().get(0).getArea();
                                Log.i(TAG, "DevicePresenter, deviceRegion: " + deviceRegion);
                                // For example, area "eu" overwrites whatever is stored. An area of
                                // "" or null keeps any value already stored, and "cn" is written
                                // only when that stored value is also null or empty.
                                if (deviceRegion != null && !"".equals(deviceRegion)) {
                                    SPUtils.getInstance().put("sever", deviceRegion);
                                } else {
                                    String sever = SPUtils.getInstance().getString("sever");
                                    if (sever == null || "".equals(sever)) {
                                        SPUtils.getInstance().put("sever", "cn");
                                    }
                                }
                            }
                            // The region step above runs first, so the preference is updated even
                            // when the code turns out to be an error.
                            String code = data.getCode();
                            // "0000" goes to checkSus, the three codes below go to inTokenError,
                            // and any other code shows the server's own message.
                            switch (code) {
                                case "0000":
                                    mView.checkSus(data);
                                    break;
                                case "0004":
                                case "0005":
                                case "0403":
                                    mView.inTokenError();
                                    break;
                                // -3 is passed for codes the server returned, and -4 for the
                                // transport and client-side error paths, so the view can tell the
                                // two apart.
                                default:
                                    mView.showError(-3, data.getMessage());
                                    break;
                            }
                        } else {
                            // A null response or missing data list is reported as a token error,
                            // not as a generic failure.
                            mView.inTokenError();
                        }
                    }

                    @Override
                    public void tokenError() {
                        // Reports the token error, then calls cancelCurrent from the base
                        // consumer.
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String code) {
                        // The context is needed here so StringUtil can resolve the error code into
                        // message text.
                        mView.showError(-4, StringUtil.getErrorInfo(context, code));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("nova", throwable.getMessage() + "---");
                        // Only ConnectException gets the connection message. Timeouts, unknown
                        // hosts, parse failures and every other Throwable show the generic
                        // server-error text.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                }));
    }

    @Override
    public void checkByType(Context context, String mid, String type) {
        // Unlike check, this method also returns early when no view is attached, so no request is
        // sent at all.
        if (HttpManager.getHttpService() == null || mView == null) {
            return;
        }
        // The service takes type first and then mid, which is the reverse of this method's
        // parameter order.
        addSubscribe(HttpManager.getHttpService().checkByType(type, mid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<CheckModel>() {
                    @Override
                    public void accept(CheckModel data) throws Exception {
                        Log.i(TAG, "accept: DeviceCheckByType" + new Gson().toJson(data));
                        String code = data.getCode();
                        // Uses the same success code as check, but "0004", "0005" and "0403" call
                        // inTokenExpire here, and only "0405" calls inTokenError. This method
                        // stores no region.
                        switch (code) {
                            case "0000":
                                // Passes the context on to the view along with the result.
                                mView.checkByTypeSus(context, data);
                                break;
                            case "0004":
                            case "0005":
                            case "0403":
                                mView.inTokenExpire();
                                break;
                            case "0405":
                                mView.inTokenError();
                                break;
                            default:
                                mView.showError(-3, data.getMessage());
                                break;
                        }
                    }

                    @Override
                    public void tokenError() {
                        // Same handling as in check: the view is told first, then cancelCurrent is
                        // called.
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String error) {
                        // Resolves the error code through StringUtil using the caller's context,
                        // and shows it with -4.
                        mView.showError(-4, StringUtil.getErrorInfo(context, error));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "accept: server_internal_error: " + throwable.getMessage());
                        // Splits errors the same way check does: ConnectException gets the
                        // connection text and everything else gets the server-error text, both
                        // with -4.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                }));
    }
}
