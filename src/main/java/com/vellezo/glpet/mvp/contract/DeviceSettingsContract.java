/*
 * MVP contract for a device status check: the presenter takes a Context and device id, and the
 * view's single callback receives the resulting CheckModel.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.CheckModel;

public interface DeviceSettingsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void checkDeviceStatus(Context context,String deviceId);
    }

    interface View extends BaseContract.BaseView {
        void onDeviceStatusCheckResult(CheckModel checkModel);
    }
}
