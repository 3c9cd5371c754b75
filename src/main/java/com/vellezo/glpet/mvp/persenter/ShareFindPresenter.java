/*
 * Calls the sharing endpoints: shareUser looks up an account by its account number, and share
 * sends a device share request naming a friend. Each call posts a JSON body, runs on the IO
 * scheduler, reports on the main thread through mView and registers its Disposable with
 * addSubscribe. A reply coded "0000" reaches the matching success callback, and share also maps
 * "1111" to the already-shared message. Every other outcome becomes a showError call with code -2,
 * -4 or -9.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.ShareFindContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareFindPresenter extends RxPresenter<ShareFindContract.View> implements ShareFindContract.Presenter {

    /**
     * Both ids come from the caller. Unlike the feed presenter, nothing is read from MMKV here.
     */
    @Override
    public void shareUser(Context context, String mid, String accountnumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("accountnumber", accountnumber);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // With no service the method returns without subscribing and without any view callback.
        if (HttpManager.getHttpService() == null) return;
        this.addSubscribe(HttpManager.getHttpService().searchUser(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<LoginsBean>() {
                    @Override
                    public void accept(LoginsBean data) throws Exception {
                        super.accept(data);
                        // A null reply, a null code and a missing message all fall back to -2 with
                        // fixed text. A server message also uses -2, so the code alone does not
                        // tell these cases apart.
                        if (data == null) {
                            mView.showError(-2, "System error");
                            return;
                        }
                        if (data.getCode() == null) {
                            mView.showError(-2, "System error");
                            return;
                        }
                        // getCode is known to be non-null here after the check above, so equals is
                        // called on it directly.
                        if (data.getCode().equals("0000")) {
                            mView.shareUserSus(data);
                        } else {
                            if (data.getMessage() == null) {
                                mView.showError(-2, "System Error");
                                return;
                            }
                            mView.showError(-2, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        // The qualified this targets the presenter, not the anonymous consumer,
                        // and runs after the view has been told of the token error.
                        ShareFindPresenter.this.cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        // StringUtil.getErrorInfo maps the error code to display text, reported
                        // under -4.
                        mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport failures and exceptions thrown in the success consumer both
                        // arrive here.
                        Log.e("tang", throwable.getMessage() + "---");
                        // Only ConnectException gets the connection message. All other throwables
                        // show the server error string.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4, context.getString(R.string.server_internal_error));
                        }

                    }
                }, new Action() {
                    // Completion needs no handling.
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Reply handling matches shareUser except for the extra "1111" branch.
     */
    @Override
    public void share(Context context, String mid, String friend, String deviceno) {
        // Example: mid "m1", friend "f2" and device "d3" produce
        // {"mid":"m1","deviceno":"d3","friend":"f2"}, with fields in the order of the addProperty
        // calls.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mid", mid);
        jsonObject.addProperty("deviceno", deviceno);
        jsonObject.addProperty("friend", friend);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        if (HttpManager.getHttpService() == null) return;
        this.addSubscribe(HttpManager.getHttpService().share(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Base>() {
                    @Override
                    public void accept(Base data) throws Exception {
                        super.accept(data);
                        if (data == null) {
                            mView.showError(-2, "System error");
                            return;
                        }
                        if (data.getCode() == null) {
                            mView.showError(-2, "System error");
                            return;
                        }
                        if (data.getCode().equals("0000")) {
                            mView.shareSus(data);
                        } else if (data.getCode().equals("1111")) {
                            mView.showError(-9, context.getResources().getString(R.string.already_shared));
                            return;
                        } else {
                            if (data.getMessage() == null) {
                                mView.showError(-2, "System Error");
                                return;
                            }
                            mView.showError(-2, data.getMessage());
                        }
                    }

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        // Same sequence as in shareUser: the view is notified first, then
                        // cancelCurrent runs on the presenter.
                        ShareFindPresenter.this.cancelCurrent();
                    }

                    @Override
                    public void otherError(String errorCode) {
                        mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("tang", throwable.getMessage() + "---");
                        // Connection failures and all other errors are split exactly as in
                        // shareUser, both reported under -4.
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
}
