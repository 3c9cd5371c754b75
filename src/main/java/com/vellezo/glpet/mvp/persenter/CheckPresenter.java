/*
 * Fetches a device list and routes the reply to the DeviceContract view. seeDeviceList asks the
 * HTTP service for the list on an io thread and switches back to the Android main thread. It then
 * sorts the response by its status code into a success callback, a token-error callback or an
 * error message. The subscription is registered through addSubscribe from RxPresenter, so the base
 * class holds it alongside any other requests this presenter starts.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.DeviceContract;
import com.vellezo.glpet.mvp.model.DeviceListModel;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

public class CheckPresenter extends RxPresenter<DeviceContract.View>
        implements DeviceContract.Presenter {
    /**
     * Log tag used only by the info log of each device-list response.
     */
    private static final String TAG = "CheckPresenter";

    @Override
    public void check(final Context context, String mid) {
    }


    /**
     * The string s is passed unchanged to showDeviceList; the context is kept by the callbacks to
     * resolve error strings and is handed on to seeDeviceListSus.
     */
    @Override
    public void seeDeviceList(final Context context, String s) {
        // Without an HTTP service no request is made and the view gets no callback at all, neither
        // success nor error.
        if (HttpManager.getHttpService() == null)
            return;

        // subscribeOn puts the call on the io scheduler and observeOn delivers every result on the
        // main thread, so all mView calls below run there.
        addSubscribe(HttpManager.getHttpService().showDeviceList(s)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<DeviceListModel>() {
                               @Override
                               public void accept(DeviceListModel data) throws Exception {

                                   // The whole model is serialised with Gson only for logging, on
                                   // the main thread, for every response.
                                   Log.i(TAG, "accept: "+ new Gson().toJson(data));

                                   //Status code of response
                                   switch (data.getCode()) {
                                       // Only "0000" reaches seeDeviceListSus. A null code makes
                                       // the string switch throw a NullPointerException, which
                                       // RxJava sends to the Throwable consumer below, so the user
                                       // then sees the server-internal-error text.
                                       case "0000"://is getting required data
                                           mView.seeDeviceListSus(context,data);
                                           break;

                                       // These three codes share one branch that tells the view
                                       // the token is bad, but unlike tokenError() it does not
                                       // call cancelCurrent.
                                       case "0004":
                                       case "0005":
                                       case "0403":
                                           mView.inTokenError();
                                           break;
                                       // Any other code, for example "0001", shows the server's
                                       // own message under -3.
                                       default://return the message
                                           mView.showError(-3, data.getMessage());
                                           break;
                                   }
                               }

                               // Hook from BaseConsumer; besides notifying the view it calls
                               // cancelCurrent on this presenter.
                               @Override
                               public void tokenError() {
                                   mView.inTokenError();
                                   CheckPresenter.this.cancelCurrent();
                               }

                               // The error code is turned into text by StringUtil.getErrorInfo
                               // with the caller's context and shown under -4, the same code the
                               // transport failures use.
                               @Override
                               public void otherError(String errorCode) {
                                   mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                Log.e("HttpError", throwable.getMessage() + "---");
                                // A ConnectException gets the connection message; any other
                                // throwable, including one thrown from accept above, gets the
                                // server-internal-error string.
                                if (throwable instanceof ConnectException)
                                    mView.showError(-4, context.getString(R.string.net_connect_exception));

                                else
                                    mView.showError(-4, context.getString(R.string.server_internal_error));

                            }
                        }
                ));
    }

    @Override
    public void checkByType(Context context, String type, String mid) {

    }


    @Override
    public void unbind(Context context, String deviceId, String bindUser) {

    }

    @Override
    public void wakeUp(Context context, String deviceId) {

    }
}
