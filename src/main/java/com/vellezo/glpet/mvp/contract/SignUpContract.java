/*
 * MVP contract for registration: the presenter requests a code, signs up with account, nickname,
 * password and code, and logs in by phone and password. Each request has a view callback receiving
 * its own bean type.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.LoginBean;
import com.vellezo.glpet.mvp.model.SignUpBean;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;

public interface SignUpContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getCode(Context context, String countryCode, String phone, String client, String password);

        void signUp(Context context, String account, String nickname, String password, String code);

        void login(Context context, String phone, String password);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Receives a countryCode besides the SignUpCodeBean.
         */
        void getCodeSus(SignUpCodeBean baseBean, String countryCode);
        void signUpSus(SignUpBean baseBean);
        void loginSus(LoginBean loginBean);
    }
}
