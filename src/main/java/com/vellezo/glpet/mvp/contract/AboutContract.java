/*
 * MVP contract for device checks: the presenter takes check and checkByType requests, and the view
 * exposes a success method for each, taking a CheckModel.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.CheckModel;

public interface AboutContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void check(Context context, String deviceId);

        void checkByType(Context context, String requestID, String deviceId);

    }

    interface View extends BaseContract.BaseView {

        void checkSus(CheckModel checkModel);

        void checkByTypeSus(Context context, CheckModel checkModel);

    }
}
