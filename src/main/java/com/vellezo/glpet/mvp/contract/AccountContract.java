/*
 * MVP contract for account actions: the presenter cancels the account, updates the nickname or
 * sets a header image URL, each keyed by userId with a Context.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginBean;

public interface AccountContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void cancelAccount(Context context, String userId);
        void updateUerInfo(Context context, String userId, String nickName);
        void updateUserHeader(Context context, String userId, String imgUrl);
    }

    interface View extends BaseContract.BaseView {

        void accountCancelSus(Base base);
        /**
         * Unlike the other two callbacks, which take a Base, this one receives a LoginBean.
         */
        void updateUserInfoSus(LoginBean loginBean);
        void updateUserHeaderSus(Base base);
    }
}
