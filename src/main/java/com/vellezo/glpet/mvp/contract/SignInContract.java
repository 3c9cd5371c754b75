/*
 * Same shape as LoginSignInContract: a presenter login by phone and password, and a view loginSus
 * taking a LoginBean.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.LoginBean;

public interface SignInContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void login(Context context, String phone, String password);
    }

    interface View extends BaseContract.BaseView{

        void loginSus(LoginBean loginBean);
    }
}
