/*
 * MVP contract for the device list and its per-device actions: the presenter lists, checks,
 * unbinds and wakes devices. The view has one success method per request, most taking a Context as
 * well, plus an errorSus that takes only an int state.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.DeviceListModel;
import com.vellezo.glpet.mvp.model.UnbindModel;
import com.vellezo.glpet.mvp.model.WakeUpModel;

public interface DeviceContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * seeDeviceList and check take a recordId, checkByType and wakeUp take a deviceId, and
         * unbind takes both, deviceId first.
         */
        void seeDeviceList(Context context, String recordId);
        void check(Context context, String recordId);
        void checkByType(Context context, String requestID, String deviceId);
        void unbind(Context context, String deviceId, String recordId);
        void wakeUp(Context context, String deviceId);
    }

    interface View extends BaseContract.BaseView {

        void seeDeviceListSus(Context context, DeviceListModel deviceListModel);
        void checkSus(Context context, CheckModel checkModel);
        void errorSus(int state);
        void checkByTypeSus(Context context, CheckModel checkModel);
        void unbindSus(Context context, UnbindModel unbindModel);
        void wakeUpSus(Context context, WakeUpModel wakeUpModel);
    }
}
