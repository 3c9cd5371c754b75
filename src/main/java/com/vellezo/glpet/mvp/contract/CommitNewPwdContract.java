/*
 * MVP contract for setting a new password by phone and for logging in: the presenter offers
 * commitNewPwd and login, and the view receives a Base and a LoginBean respectively.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;

public interface CommitNewPwdContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void commitNewPwd(Context context, String phone,  String newPwd);
        void login(Context context, String phone, String password);
    }

    interface View extends BaseContract.BaseView {
        void commitPwdSus(Base baseResp);

        void loginSus(LoginBean loginBean);
    }
}
