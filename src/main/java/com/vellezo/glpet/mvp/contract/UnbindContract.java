/*
 * MVP contract for unbinding: the presenter takes recordId then deviceId, and the view's unbindSus
 * receives an UnbindModel.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.UnbindModel;

public interface UnbindContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void unbind(Context context, String recordId, String deviceId);
    }

    interface View extends BaseContract.BaseView {
        void unbindSus(UnbindModel unbindModel);
    }
}
