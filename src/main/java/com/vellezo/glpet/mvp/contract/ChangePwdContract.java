/*
 * MVP contract for a password change: the presenter takes the old and new password with a Context,
 * and the view's success method receives a LoginBean.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.LoginBean;

public interface ChangePwdContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        void changePwd(Context context, String oldPwd, String newPwd);
    }

    interface View extends BaseContract.BaseView{

        void changePwdSus(LoginBean loginBean);
    }
}
