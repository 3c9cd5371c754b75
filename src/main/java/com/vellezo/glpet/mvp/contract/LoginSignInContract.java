/*
 * MVP contract for login by phone and password: the presenter's login takes a Context, and the
 * view's loginSus receives the resulting LoginBean.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.LoginBean;

public interface LoginSignInContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void login(Context context, String phone, String password);
    }

    interface View extends BaseContract.BaseView{

        void loginSus(LoginBean loginBean);
    }
}
