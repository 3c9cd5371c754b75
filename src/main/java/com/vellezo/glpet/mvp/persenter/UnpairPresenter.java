/*
 * Handles two device operations for one view: unpair posts the caller's string directly as the
 * request body, and unbind posts a JSON object naming the device and its bound user. Both follow
 * one pipeline: the request runs on an IO thread, the response arrives on the main thread, code
 * 0000 goes to a success callback on the view, and other outcomes go to showError with a negative
 * category. The two methods share no state, so they may be called in any order.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.UnpairContact;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UnpairPresenter extends RxPresenter<UnpairContact.View> implements UnpairContact.Presenter {

    @Override
    public void unpair(Context context,String deviceUUID) {
        // No JSON is built here: deviceUUID is sent verbatim with a JSON content type, so the
        // caller must pass text already shaped as the endpoint's body.
        RequestBody body = RequestBody.create(deviceUUID, MediaType.parse("application/json; charset=utf-8"));

        // With no service the method returns before subscribing, and the view hears nothing.
        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().unpair(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Base>(){

                    @Override
                    public void accept(Base base) throws Exception {
                        // This handler does not call super.accept, unlike the unbind handler
                        // below, and a server failure message is reported as -3 rather than -2.
                        if (base.getCode() == null) {
                            mView.showError(-3,"System Error");
                            return;
                        }
                        if (base.getCode().equals("0000")) {
                            mView.unpairSus(base);
                        } else{
                            if (base.getMessage() == null) {
                                mView.showError(-3,"System Error");
                                return;
                            }
                            mView.showError(-3,base.getMessage());
                        }

                    }

                    @Override
                    public void tokenError() {
                        // The view is told of the token error before cancelCurrent is called.
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        // Other errors are localized through StringUtil.getErrorInfo and shown
                        // with -4.
                        mView.showError(-4,StringUtil.getErrorInfo(context,msg));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged at info level, then mapped like the other handlers:
                        // ConnectException to the connection message, anything else to the
                        // server-error message, both as -4.
                        Log.i("devlog",throwable.getMessage()+"---");
                        if (throwable instanceof ConnectException){
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        }else {
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    /**
     * Uses the same unbind endpoint as UnbindPresenter, but the second value goes under bindUser
     * rather than mid, and success reaches unbindSus together with the context.
     */
    @Override
    public void unbind(Context context,String deviceid, String mid) {
        JsonObject param = new JsonObject();
        param.addProperty("deviceId",deviceid);
        param.addProperty("bindUser",mid);
        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().unbind(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<UnbindModel>(){

                    @Override
                    public void accept(UnbindModel unbindModel) throws Exception {
                        super.accept(unbindModel);
                        // A null code, or a failure without a message, ends as -3; a server
                        // message is shown as -2.
                        if (unbindModel.getCode() == null) {
                            mView.showError(-3,"System Error");
                            return;
                        }
                        if (unbindModel.getCode().equals("0000")) {
                            mView.unbindSus(context,unbindModel);
                        } else{
                            if (unbindModel.getMessage() == null) {
                                mView.showError(-3,"System Error");
                                return;
                            }
                            mView.showError(-2,unbindModel.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        // The token error is reported to the view, then cancelCurrent runs.
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,msg));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("devlog",throwable.getMessage()+"---");
                        // ConnectException gives the connection message and every other throwable
                        // the server-error message, both as -4.
                        if (throwable instanceof ConnectException){
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        }else {
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

}
