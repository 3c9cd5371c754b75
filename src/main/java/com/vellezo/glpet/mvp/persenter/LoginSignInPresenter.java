/*
 * Signs a user in with account number and password, then keeps the session locally for later
 * requests. The password is sent only as a salted MD5 hex string. The raw Retrofit Response is
 * observed so that the Set-Cookie headers can be read. On success the Authorization cookie goes to
 * "token" and the whole LoginBean as JSON goes to "user" in MMKV before the view is told.
 * FeedRecordsPresenter later reads that "user" entry back to get the mid.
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
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.LoginSignInContract;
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

public class LoginSignInPresenter extends RxPresenter<LoginSignInContract.View> implements LoginSignInContract.Presenter {

    public static String SIGN_UP_MODE_EMAIL = "email";
    public static String SIGN_UP_MODE_PHONE = "phone";

    @Override
    public void login(Context context, String email, String password) {
        // The request carries accountnumber, the hashed password and a fixed state value.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountnumber", email);
        // EncryptUtils combines the password with a fixed salt and returns the MD5 digest as a hex
        // string.
        jsonObject.addProperty("password", EncryptUtils.encryptMD5ToString(password, "PumpkiiAddSaltOfRegiesterOrLogin"));
        jsonObject.addProperty("state", "VamAi");
        Log.i("tang", "sign in request");
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Returns before subscribing when no service exists, so the view hears nothing.
        if (HttpManager.getHttpService() == null) return;
        // Unlike the other presenters, this uses a plain Consumer of Response, so headers stay
        // reachable and there is no BaseConsumer token handling.
        this.addSubscribe(HttpManager.getHttpService().login(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<LoginBean>>() {
                    @Override
                    public void accept(Response<LoginBean> data) throws Exception {

                        // Retrofit leaves body() null for non-2xx replies, so this branch also
                        // covers HTTP error statuses.
                        if (data.body() == null){
                            mView.showError(-1,"Server error");
                            return;
                        }
                        if(data.body().getCode()==null){
                            mView.showError(-1,"Server error");
                            return;
                        }
                        // Any code other than "0000" is shown as -2, with text from
                        // StringUtil.getErrorInfo keyed by the code. The message is only checked
                        // for null and is never displayed.
                        if (!data.body().getCode().equals("0000")) {
                            if (data.body().getMessage()==null){
                                mView.showError(-1,"Server error");
                                return;
                            }
                            mView.showError(-2, StringUtil.getErrorInfo(context,data.body().getCode()));
                            return;
                        }

                        // Every Set-Cookie value is joined with ";" and then split on ";", which
                        // mixes cookie names and attributes into one token list. Example:
                        // "Authorization=abc; Path=/" and "sid=1" give "Authorization=abc", "
                        // Path=/" and "sid=1". "Authorization=abc" is then stored whole, prefix
                        // included.
                        String s = TextUtils.join(";", data.headers().values("Set-Cookie"));
                        // A reply with no Set-Cookie header ends the login with -3 before anything
                        // is saved.
                        if (TextUtils.isEmpty(s)) {
                            mView.showError(-3, "System error");
                            return;
                        }
                        String[] split = s.split(";");
                        // startsWith needs the name at the start of the token, so only a cookie's
                        // first name=value pair, which has no leading space, can match. If several
                        // match, the last one wins. If none match, no token is written but the
                        // login continues.
                        for (String str : split) {
                            if (str.startsWith("Authorization=")) {
                                MMKVHelper.getInstance().getDefault().encode("token", str);
                            }
                        }
                        // The token is written before the user JSON and before loginSus, so both
                        // are in MMKV by the time the view reacts.
                        if (data.body().getCode().equals("0000")) {
                            Gson gson = new Gson();
                            String s1 = gson.toJson(data.body());
                            MMKVHelper.getInstance().getDefault().encode("user", s1);
                            mView.loginSus(data.body());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions thrown in the success consumer also arrive here through
                        // RxJava. A null message logs as "null---".
                        Log.e("tang", throwable.getMessage() + "---");
                        // Only ConnectException gets the connection message. Every other failure
                        // shows the server error string.
                        if (throwable instanceof ConnectException) {
                            mView.showError(-4,context.getString(R.string.net_connect_exception));
                        } else {
                            mView.showError(-4,context.getString(R.string.server_internal_error));
                        }

                    }
                }, new Action() {
                    // Nothing to do on completion, since success is handled in the first consumer.
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }
}
