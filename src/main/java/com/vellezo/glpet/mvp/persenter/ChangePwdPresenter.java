/*
 * Changes the password for an account and refreshes the stored profile with the server's reply.
 * changePwd hashes the new password with salted MD5, posts it as JSON together with the account
 * id, runs the call on the io scheduler and handles the Retrofit Response on the main thread. A
 * "0000" reply is saved under the MMKV key "user", the same entry the account presenter reads and
 * writes, and only then is changePwdSus called.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.ChangePwdContract;
import com.vellezo.glpet.mvp.model.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ChangePwdPresenter extends RxPresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {
    @Override
    public void changePwd(Context context, String account, String pwd) {
        JsonObject object = new JsonObject();
        object.addProperty("mid", account);
        // Only the salted MD5 hex digest is placed in the body, not the plain password; the salt
        // is a fixed string, so the same password always produces the same digest.
        object.addProperty("password", EncryptUtils.encryptMD5ToString(pwd, "PumpkiiAddSaltOfRegiesterOrLogin"));
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The body is built before this check, so when no service exists it is dropped and no view
        // callback fires.
        if (HttpManager.getHttpService() == null) {
            return;
        }
        addSubscribe(HttpManager.getHttpService()
                        .changePwd(body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Response<LoginBean>>() {
                                    @Override
                                    public void accept(Response<LoginBean> data) throws Exception {
                                        if (data == null) {
                                            mView.showError(-1, "System Error");
                                            return;
                                        }

                                        // The code and the message are read from body(), which
                                        // holds the parsed LoginBean.
                                        if (data.body().getCode() == null) {
                                            mView.showError(-1, "System Error");
                                            return;
                                        }

                                        if (data.body().getCode().equals("0000")) {
                                            Gson gson = new Gson();
                                            // The stored profile is replaced before the view is
                                            // told, so changePwdSus and later readers see the same
                                            // data.
                                            MMKVHelper.getInstance().getDefault().encode("user", gson.toJson(data.body()));
                                            mView.changePwdSus(data.body());
                                        } else {
                                            if (data.body().getMessage() == null) {
                                                mView.showError(-1, "System Error");
                                                return;
                                            }
                                            mView.showError(-2, data.body().getMessage());
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e("tang", throwable.getMessage() + "---");
                                        // A ConnectException shows the network-connection text;
                                        // every other error shows the server-error text.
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
}
