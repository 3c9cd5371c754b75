/*
 * Posts a JSON record built from type, mid, name and phone to the service's sendFb endpoint and
 * reports the result to the view. The request runs on the io scheduler, the reply is handled on
 * the main thread, and the subscription goes to addSubscribe. Code "0000" calls sendFbSus. A
 * missing code or message gives "System Error" with kind -3, any other code shows the server's
 * message with kind -2, and transport failures show kind -4.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.FbContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FbPresenter extends RxPresenter<FbContract.View> implements FbContract.Presenter {

    public static String SIGN_UP_MODE_EMAIL = "email";
    public static String SIGN_UP_MODE_PHONE = "phone";

    /**
     * name is sent as "fconcent" and phone as "fphone". For example, sendFb(ctx, "hi", "123",
     * "m1", "email") posts {"type":"email","mid":"m1","fconcent":"hi","fphone":"123"}, since
     * JsonObject keeps the order in which properties are added.
     */
    @Override
    public void sendFb(Context context, String name, String phone, String mid, String type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("mid", mid);
        json.addProperty("fconcent", name);
        json.addProperty("fphone", phone);

        Log.i("tang", "request sign up code:::" + json.toString());
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        // Without an HTTP service nothing is sent, and the view receives no callback.
        if (HttpManager.getHttpService() == null ) {
            return;
        }
        addSubscribe(HttpManager.getHttpService().sendFb(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Base>() {
                    @Override
                    public void accept(Base data) throws Exception {
                        // BaseConsumer's accept runs first, then the code is checked.
                        super.accept(data);
                        // Testing for null first keeps equals from being called on a null code.
                        if (data.getCode() == null) {
                            mView.showError(-3, "System Error");
                            return;
                        }
                        if (data.getCode().equals("0000")) {
                            mView.sendFbSus(data);
                        }
                        else {
                            // A rejection without a message falls back to "System Error". A
                            // rejection with one shows it with kind -2.
                            if (data.getMessage() == null) {
                                mView.showError(-3, "System Error");
                                return;
                            }
                            mView.showError(-2, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        // The view learns of the token failure before cancelCurrent is called.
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
                        // ConnectException maps to net_connect_exception and every other Throwable
                        // to server_internal_error, both with kind -4.
                        Log.e("tang", throwable.getMessage() + "---");
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }
                    }
                }, new Action() {
                    // Completion needs no work, because the reply was handled in accept.
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }
}
