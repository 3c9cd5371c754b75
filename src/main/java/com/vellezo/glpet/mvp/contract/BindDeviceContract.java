/*
 * MVP contract for binding a device by id and checking its bound state, with a view callback for
 * each request and a separate error callback.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;

public interface BindDeviceContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        // Bind a device
        void bind(Context context, String deviceId);
        // Check whether the device has been bound
        void check(Context context, String deviceId);

    }

    interface View extends BaseContract.BaseView {

        void bindSus(Base baseResp);
        void checkSus(Context context, CheckModel checkResp);
        /**
         * Unlike the success callbacks, this one takes a bare int state instead of a response
         * object.
         */
        void errorSus(int state);

    }
}
