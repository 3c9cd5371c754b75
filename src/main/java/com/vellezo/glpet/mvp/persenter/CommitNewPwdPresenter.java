/*
 * Submits a new password and, when the server accepts it, logs in with the same credentials.
 * commitNewPwd posts a JSON body holding the account and a salted MD5 of the password. On "0000"
 * it calls login with the original plain password, so login hashes it again the same way. login
 * posts a similar body and copies the Authorization cookie from the Set-Cookie headers into MMKV
 * under "token". It also stores the LoginBean as JSON under "user" and then calls loginSus. Both
 * requests are tracked with addSubscribe, and failures reach the view through showError with a
 * negative code.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.datastore.mmkv.MMKVHelper;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.CommitNewPwdContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The view is told of success only by login's loginSus; commitNewPwd has no success callback of
 * its own.
 */
public class CommitNewPwdPresenter extends RxPresenter<CommitNewPwdContract.View>
        implements CommitNewPwdContract.Presenter {

    /**
     * username and password are captured by the anonymous consumer for the automatic login. The
     * password is sent only as the EncryptUtils MD5 of the plain text with a fixed salt added, and
     * login applies the identical transform, so both endpoints receive the same value.
     */
    @Override
    public void commitNewPwd(final Context context, String username, String password) {
        //put params into json
        JsonObject jsonObject=new JsonObject();
        //named account(accept username)
        jsonObject.addProperty("accountnumber",username);
        //named  password(accept password)
        jsonObject.addProperty("password",EncryptUtils.encryptMD5ToString(password,"PumpkiiAddSaltOfRegiesterOrLogin"));

        // wrap as json request body
        RequestBody body = RequestBody.create( jsonObject.toString(),MediaType.parse("application/json; charset=utf-8"));

        // The check comes after the body is built, so a missing service just drops the body and
        // gives the view no callback.
        if (HttpManager.getHttpService() == null)
            return;
        // The request runs on the io scheduler, and results come back on the main thread where
        // mView is called.
        addSubscribe(
                HttpManager.getHttpService().commitNewPwd(body)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<Base>() {
                                       @Override
                                       public void accept(Base logRes) throws Exception {
                                           // A null code is caught here and shown as "System
                                           // Error" under -1, because a switch on a null string
                                           // would throw.
                                           if (logRes.getCode()!=null) {
                                               switch (logRes.getCode()) {
                                                   case "0000"://操作成功
                                                        // A successful change goes straight on to login with
                                                        // the unhashed password. The view hears back only
                                                        // through login's callbacks.
                                                        login(context,username,password);
                                                       break;
                                                   default://返回异常消息
                                                       // A failure without a message falls back to "System
                                                       // Error" under -1. With a message, for example
                                                       // "0002", the server text is shown under -3.
                                                       if (logRes.getMessage()==null)
                                                       {
                                                           mView.showError(-1, "System Error");
                                                           return;
                                                       }
                                                       mView.showError(-3, logRes.getMessage());
                                                       break;
                                               }
                                           }
                                           else
                                           {
                                               mView.showError(-1, "System Error");
                                           }
                                       }

                                       // BaseConsumer hook; after notifying the view it calls
                                       // cancelCurrent on this presenter.
                                       @Override
                                       public void tokenError() {
                                           mView.inTokenError();
                                           CommitNewPwdPresenter.this.cancelCurrent();
                                       }

                                       // The error code becomes text through
                                       // StringUtil.getErrorInfo and is shown under -4.
                                       @Override
                                       public void otherError(String errorCode) {
                                           mView.showError(-4, StringUtil.getErrorInfo(context, errorCode));
                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e("HttpError", throwable.getMessage() + "---");
                                        // Transport failures and exceptions thrown in accept both
                                        // land here. A ConnectException gets the connection text,
                                        // and anything else gets the server-internal-error text.
                                        if (throwable instanceof ConnectException)
                                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                                        else
                                            mView.showError(-4, context.getString(R.string.server_internal_error));
                                    }
                                },
                                        new Action() {
                                            // Completion needs no handling, since accept already
                                            // deals with the response.
                                            @Override
                                            public void run() throws Exception {
                                            }
                                        }
                        ));

    }
    //自动登录
    @Override
    public void login(final Context context, String username, String password) {
        //params
        JsonObject o=new JsonObject();
        //named account (accept username)
        o.addProperty("accountnumber",username);
        //named  password(accept password)
        o.addProperty("password",EncryptUtils.encryptMD5ToString(password,"PumpkiiAddSaltOfRegiesterOrLogin"));
        // This extra fixed "state" field is the only difference between the login body and the
        // commitNewPwd body.
        o.addProperty("state","VamAi");
        // to body
        RequestBody loginBody = RequestBody.create( o.toString(),MediaType.parse("application/json; charset=utf-8"));
        if (HttpManager.getHttpService() == null)
            return;
        // This request uses a plain Consumer of retrofit2 Response rather than BaseConsumer, so
        // the headers can be read, but there are no tokenError or otherError hooks.
        addSubscribe(
                HttpManager.getHttpService().login(loginBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Response<LoginBean>>() {
                                       @Override
                                       public void accept(Response<LoginBean> bodyResponse) throws Exception {
                                           // For a non-2xx HTTP status Retrofit leaves body()
                                           // null, so such replies end here as "System Error"
                                           // under -1.
                                           if (bodyResponse.body() ==null)
                                           {
                                               mView.showError(-1, "System Error");
                                               return;
                                           }
                                           //determine if return data is permissible and respond to a certain degree
                                           if (bodyResponse.body().getCode()==null)
                                           {
                                               // Guards the switch below, which would throw on a
                                               // null code.
                                               mView.showError(-1, "System Error");
                                               return;
                                           }
                                              switch (bodyResponse.body().getCode()) {
                                                   // This branch can still fail if no usable cookie
                                                   // came back, so a "0000" reply does not always reach
                                                   // loginSus.
                                                   case "0000":

                                                       //获得token
                                                       String authorization = TextUtils.join(";", bodyResponse.headers().values("Set-Cookie"));
                                                       // All Set-Cookie values are joined with ";". With no
                                                       // such header the result is empty and login reports
                                                       // "System Error" under -1.
                                                       if (TextUtils.isEmpty(authorization)){
                                                           mView.showError(-1, "System Error");
                                                           return;
                                                       }
                                                       // Example: the headers "Authorization=abc; Path=/"
                                                       // and "sid=x" join to "Authorization=abc;
                                                       // Path=/;sid=x". The split gives
                                                       // "Authorization=abc", " Path=/" and "sid=x", and
                                                       // only the first matches. The whole piece, prefix
                                                       // included, is stored as "token", and if several
                                                       // headers carry it the last one wins.
                                                       String[] split = authorization.split(";");
                                                       for (String s : split) {
                                                           if (s.startsWith("Authorization=")){
                                                               //update to local token
                                                               MMKVHelper.getInstance().getDefault().encode("token",s);
                                                           }

                                                       }
                                                       // This repeats the case label's test, so it always
                                                       // holds when this branch runs.
                                                       if (bodyResponse.body().getCode().equals("0000")){

                                                           //保存用户信息到本地
                                                           Gson gson = new Gson();
                                                           // The token and the serialised LoginBean are both
                                                           // written to MMKV before loginSus runs, so the
                                                           // stored data is in place when the view reacts.
                                                           MMKVHelper.getInstance().getDefault().encode("user",gson.toJson(bodyResponse.body()));

                                                           mView.loginSus(bodyResponse.body());
                                                       }
                                                       break;
                                                   // A login rejection is shown under -2, which keeps
                                                   // it apart from the -3 used by commitNewPwd, and
                                                   // falls back to "System Error" under -1 when there
                                                   // is no message.
                                                   default://返回异常消息
                                                       if (bodyResponse.body().getMessage()==null)
                                                       {
                                                           mView.showError(-1, "System Error");
                                                           return;
                                                       }
                                                       mView.showError(-2, bodyResponse.body().getMessage());
                                                       break;
                                               }
                                       }

                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Log.e("HttpError", throwable.getMessage() + "---");
                                        // Same mapping as commitNewPwd: a ConnectException gets
                                        // the connection text, and anything else gets the
                                        // server-internal-error text, both under -4.
                                        if (throwable instanceof ConnectException)
                                            mView.showError(-4, context.getString(R.string.net_connect_exception));
                                        else
                                            mView.showError(-4, context.getString(R.string.server_internal_error));
                                    }
                                },      new Action() {
                                            // The completion Action is empty, so nothing happens
                                            // once the login response has been handled.
                                            @Override
                                            public void run() throws Exception {
                                            }
                                        }
                        ));
    }
}
