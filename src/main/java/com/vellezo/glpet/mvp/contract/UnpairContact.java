/*
 * MVP contract with two presenter requests, unpair by device id and unbind by record and device
 * id, whose view callbacks take a Base and, with a Context, an UnbindModel.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.UnbindModel;

public interface UnpairContact {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void unpair(Context context, String deviceId);
        void unbind(Context context, String recordId, String deviceId);
    }

    interface View extends BaseContract.BaseView {
        void unpairSus(Base baseBean);
        void unbindSus(Context context, UnbindModel unbindModel);
    }
}
