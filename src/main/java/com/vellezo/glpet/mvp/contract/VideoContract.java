/*
 * MVP contract with one request, addFoot by userId and deviceNo, whose view callback addFootSus
 * receives a Base.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;

public interface VideoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void addFoot(Context context, String userId, String deviceNo);
    }

    interface View extends BaseContract.BaseView {
        void addFootSus(Base baseBean);
    }
}
