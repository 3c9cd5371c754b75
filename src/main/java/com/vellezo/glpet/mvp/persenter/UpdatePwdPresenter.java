/*
 * Requests a password-change verification code and checks the user's entry against it locally.
 * getCode posts the same kind of request as sign-up but with type modifypassword, and on success
 * stores the returned code for its mode before calling getCodeSus. confirmCode later compares
 * input with the stored code chosen by signUpMode. So getCode must succeed, and signUpMode must
 * name the mode used, before confirmCode can return true.
 */
package com.vellezo.glpet.mvp.persenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vellezo.glpet.R;
import com.vellezo.glpet.http.BaseConsumer;
import com.vellezo.glpet.http.HttpManager;
import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.UpdatePwdContract;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;
import com.vellezo.glpet.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdatePwdPresenter extends RxPresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {
    public static String SIGN_UP_MODE_EMAIL = "email";
    public static String SIGN_UP_MODE_PHONE = "phone";
    /**
     * Codes kept by the last successful getCode for each mode, read by confirmCode.
     */
    private String emailCode = "";
    private String phoneCode = "";
    /**
     * confirmCode tests this with == against SIGN_UP_MODE_EMAIL; any value that is not that
     * field's own object selects phoneCode.
     */
    public String signUpMode = SIGN_UP_MODE_EMAIL;

    @Override
    public void getCode(Context context, String phone, String email, String mode, String device) {
        JsonObject param = new JsonObject();
        // Here mode is compared with equals, so any string equal to SIGN_UP_MODE_EMAIL picks the
        // email argument and, on success, the email code slot.
        if (mode.equals(SIGN_UP_MODE_EMAIL)) {
            param.addProperty("accountnumber",email);
        }else {
            param.addProperty("accountnumber",phone);
        }
        param.addProperty("mode",mode);
        param.addProperty("type","modifypassword");
        param.addProperty("vendor","EXAMPLEVENDOR");
        param.addProperty("area",context.getResources().getString(R.string.email_validatecode_area));
        Log.i("devlog","request sign up code:::"+param.toString());
        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        // Without a service the method returns silently and no view callback fires.
        if (HttpManager.getHttpService() == null) {
            return;
        }

        addSubscribe(HttpManager.getHttpService().getSignUpCode(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<SignUpCodeBean>(){

                    @Override
                    public void tokenError() {
                        mView.inTokenError();
                        cancelCurrent();
                    }

                    @Override
                    public void otherError(String msg) {
                        mView.showError(-4,StringUtil.getErrorInfo(context,msg));
                    }

                    @Override
                    public void accept(SignUpCodeBean signUpCodeBean) throws Exception {
                        // A null response, a null code, missing data on success, or a failure
                        // without a message are all reported as -1; a server message is shown as
                        // -2.
                        if (signUpCodeBean == null) {
                            mView.showError(-1,"Server error");
                            return;
                        }
                        if (signUpCodeBean.getCode() == null) {
                            mView.showError(-1,"Server error");
                            return;
                        }
                        if (signUpCodeBean.getCode().equals("0000")) {
                            if (signUpCodeBean.getData() == null) {
                                mView.showError(-1,"Server error");
                                return;
                            }
                            if (mode.equals(SIGN_UP_MODE_EMAIL)) {
                                emailCode = signUpCodeBean.getData().getVerifiCode();

                            }else {
                                phoneCode = signUpCodeBean.getData().getVerifiCode();
                            }
                            // The code is stored before getCodeSus, so confirmCode already works
                            // inside that callback.
                            mView.getCodeSus(signUpCodeBean,mode);
                        } else {
                            if (signUpCodeBean.getMessage() == null) {
                                mView.showError(-1,"Server error");

                                return;
                            }
                            mView.showError(-2,signUpCodeBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("devlog",throwable.getMessage()+"---");
                        // ConnectException maps to the connection message and any other throwable
                        // to the server-error message, both with -4.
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

    public boolean confirmCode(String code) {
        // A null input is rejected before it reaches equals, so it never matches a stored code.
        if (code==null) {
            return false;
        }

        // For example, with signUpMode left at its default and emailCode holding 123456, input
        // 123456 returns true and any other input returns false.
        if (SIGN_UP_MODE_EMAIL == signUpMode) {
            if(emailCode.equals(code)){
                return true;
            }
            return false;
        }else {
            if(phoneCode.equals(code)){
                return true;
            }
            return false;
        }
    }
}
