/*
 * Drives account registration for a sign-up screen. getCode asks the server to send a registration
 * code and keeps the code it returns, and confirmCode checks user input against that stored code
 * locally. signUp registers the account and, on success, chains straight into login, which stores
 * the session cookie and the user record. Every request is a JSON body posted through
 * HttpManager's service, run on an IO thread, with results delivered on the Android main thread to
 * mView as a success callback or as showError with a negative category. emailCode, phoneCode and
 * signUpMode are the state shared between getCode and confirmCode.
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
import com.vellezo.glpet.mvp.contract.SignUpContract;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignUpPresenter extends RxPresenter<SignUpContract.View> implements SignUpContract.Presenter {
    private static final String TAG = "SignUpPresenter";
    /**
     * Mode values sent in the request's mode field and compared against the mode argument; they
     * are non-final public statics, so reassigning one changes what every comparison in this class
     * matches.
     */
    public static String SIGN_UP_MODE_EMAIL = "email";
    public static String SIGN_UP_MODE_PHONE = "phone";
    /**
     * Hold the verification code returned by the most recent successful getCode for each mode, for
     * confirmCode to compare against.
     */
    private String emailCode = "";
    private String phoneCode = "";
    /**
     * Selects which stored code confirmCode checks; it is compared with ==, so it must hold one of
     * the SIGN_UP_MODE constants themselves, as the default does.
     */
    public String signUpMode = SIGN_UP_MODE_EMAIL;

    @Override
    public void getCode(Context context, String number,String email, String mode, String device) {
        // 获取验证吗
        JsonObject param = new JsonObject();
        // In email mode the account number comes from email, in any other mode from number; the
        // other argument is not sent.
        if (mode.equals(SIGN_UP_MODE_EMAIL)) {
            param.addProperty("accountnumber",email);
        }else {
            param.addProperty("accountnumber",number);
        }
        param.addProperty("mode",mode);
        param.addProperty("type","register");
        param.addProperty("vendor","EXAMPLEVENDOR");
        // area is read from a string resource, so its value can differ with the active resource
        // configuration.
        param.addProperty("area",context.getResources().getString(R.string.email_validatecode_area));
        Log.i("devlog","request sign up code:::"+param.toString());
        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        // With no service the method returns before subscribing, so the view gets neither a
        // success nor an error callback.
        if (HttpManager.getHttpService() == null) {
            return;
        }

        // The request runs on the IO scheduler and every callback is delivered on the main thread,
        // so mView is only touched there; addSubscribe registers the subscription with the
        // RxPresenter base.
        addSubscribe(HttpManager.getHttpService().getSignUpCode(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<SignUpCodeBean>(){
                    @Override
                    public void tokenError() {
                        // The view is told of the token error first, then cancelCurrent from
                        // RxPresenter is called.
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        // The raw message is mapped through StringUtil.getErrorInfo and reported
                        // with -4, the same category used for transport failures below.
                        mView.showError(-4,StringUtil.getErrorInfo(context,msg));
                    }

                    @Override
                    public void accept(SignUpCodeBean signUpCodeBean) throws Exception {
                        super.accept(signUpCodeBean);
                        Log.i("SignUpPresenter",
                                "accept: "+new Gson().toJson(signUpCodeBean));
                        // Only code 0000 counts as success, and it still needs data and a non-null
                        // verifiCode, each missing piece reported as -3; code 5211 shows
                        // StringUtil.getErrorInfo's text for that code, and any other code shows
                        // the server's message with -2.
                        if (signUpCodeBean.getCode().equals("0000")) {
                            if (signUpCodeBean.getData() == null) {
                                mView.showError(-3,"System Error");
                                return;
                            }
                            if (signUpCodeBean.getData().getVerifiCode() == null) {
                                mView.showError(-3,"System Error");
                                return;
                            }
                            // The code is stored before the view is notified, so a confirmCode
                            // call made from getCodeSus already sees it; the branch compares mode
                            // with == against SIGN_UP_MODE_EMAIL.
                            if (mode == SIGN_UP_MODE_EMAIL) {
                                emailCode = signUpCodeBean.getData().getVerifiCode();
                            }else {
                                phoneCode = signUpCodeBean.getData().getVerifiCode();
                            }
                            mView.getCodeSus(signUpCodeBean,mode);
                        }  else  if (signUpCodeBean.getCode().equals("5211")) {
                            mView.showError(-2,StringUtil.getErrorInfo(context,signUpCodeBean.getCode()));
                        } else {
                            mView.showError(-2,signUpCodeBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("devlog",throwable.getMessage()+"---");
                        // ConnectException gets the connection message and any other throwable
                        // gets the generic server-error message, both as -4.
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
     * Registers the account and, on success, logs in at once with the same account number and
     * plain password.
     */
    @Override
    public void signUp(Context context,String accountnumber,String code, String mode, String password) {
        JsonObject param = new JsonObject();
        param.addProperty("accountnumber",accountnumber);
        param.addProperty("mode",mode);
        param.addProperty("code",code);
        // The password is sent as a salted MD5 hex string from EncryptUtils; login hashes with the
        // same salt, which is why signUp passes the plain password, not this hash, on to login.
        param.addProperty("password",EncryptUtils.encryptMD5ToString(password,"PumpkiiAddSaltOfRegiesterOrLogin"));

        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().signUp(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A null response, a null code, or a failure without a message each end as -3;
                    // a non-0000 code with a message shows that message as -2.
                    if (res == null) {
                        mView.showError(-3,"System Error");
                        return;
                    }

                    if (res.getCode() == null) {
                        mView.showError(-3,"System Error");
                        return;
                    }

                    if (res.getCode().equals("0000")) {
                        // Success is not reported to the view here; the view only hears the
                        // outcome of the chained login, through loginSus or showError.
                        login(context,accountnumber,password);
                    } else {
                        if (res.getMessage() == null ) {
                            mView.showError(-3,"System Error");
                            return;
                        }

                        mView.showError(-2,res.getMessage());
                    }
                },e->{
                    Log.e("devlog",e.getMessage()+"---");
                    if (e instanceof ConnectException){
                        mView.showError(-4,context.getString(R.string.net_connect_exception));
                    }else {
                        mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                },()->{
                    // complete request

                }));

    }

    /**
     * Compares input with emailCode only when signUpMode is the email constant; in every other
     * mode it returns false, so phoneCode is never consulted here, and a null code also gives
     * false through equals.
     */
    public boolean confirmCode(String code) {
        if (SIGN_UP_MODE_EMAIL == signUpMode) {
            if(emailCode.equals(code)){
                return true;
            }
            return false;

        }

        return false;
    }


    /**
     * Logs in, keeps the Authorization cookie from the Set-Cookie headers in MMKV under token,
     * saves the response body as JSON under user, then calls loginSus.
     */
    @Override
    public void login(Context context, String accountnumber, String password){
        JsonObject param = new JsonObject();
        param.addProperty("accountnumber",accountnumber);
        param.addProperty("password",EncryptUtils.encryptMD5ToString(password,"PumpkiiAddSaltOfRegiesterOrLogin"));
        param.addProperty("state","VamAi");

        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().login(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {

                    if (res.body() == null ) {
                        mView.showError(-1,"系统错误");
                        return;
                    }

                    if (res.body().getCode() == null) {
                        mView.showError(-3,"System Error");
                        return;
                    }

                    if (res.body().getCode().equals("0000")) {
                        // if success
                        String cookie = TextUtils.join(";", res.headers().values("Set-Cookie"));

                        // A success response with no Set-Cookie header is treated as a failure:
                        // nothing is stored and loginSus is not called.
                        if (TextUtils.isEmpty(cookie)) {
                            mView.showError(-3,"错误的用户权限");
                            return;
                        }

                        String[] cookies = cookie.split(";");

                        for (String cookieItem : cookies) {
                            // Only pieces that begin with the name match, since attributes after
                            // the first carry a leading space; the whole piece, prefix included,
                            // is stored, and if several match the last one wins.
                            if (cookieItem.startsWith("Authorization=")) {
                                MMKVHelper.getInstance().getDefault().encode("token",cookieItem);
                            }

                        }

                        if (res.body().getCode().equals("0000")) {
                            // login success
                            Gson gson = new Gson();

                            // The user record is saved before loginSus, so the view can already
                            // read it from MMKV inside that callback.
                            MMKVHelper.getInstance().getDefault().encode("user",gson.toJson(res.body()));

                            mView.loginSus(res.body());
                        }

                    } else {
                        if (res.body().getMessage() == null ) {
                            mView.showError(-3,"System Error");
                            return;
                        }

                        mView.showError(-2,res.body().getMessage());
                    }
                },e->{
                    Log.e("devlog",e.getMessage()+"---");
                    if (e instanceof ConnectException){
                        mView.showError(-4,context.getString(R.string.net_connect_exception));
                    }else {
                        mView.showError(-4,context.getString(R.string.server_internal_error));
                    }
                },()->{
                    // complete request

                }));
    }
}
