/*
 * MVP contract for device sharing: the presenter pages two share lists, deletes a share and runs
 * check and checkByType requests. The view has one success method per request, taking LoginsBean,
 * ReceptionBean, Base or CheckModel results.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;

public interface ShareContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Both list requests take recordId, page, pageSize and deviceId; getShareList's view
         * callback takes a LoginsBean and getShareReceptionList's a ReceptionBean.
         */
        void getShareList(Context context, String recordId, int page, int pageSize, String deviceId);
        void getShareReceptionList(Context context, String recordId, int page, int pageSize, String deviceId);
        /**
         * Identifies the share by userId, deviceId and no together.
         */
        void deleteShare(Context context, String userId, String deviceId, String no);
        void check(Context context, String recordId);
        void checkByType(Context context, String requestID, String deviceId);
    }

    interface View extends BaseContract.BaseView {

        void getShareListSus(LoginsBean loginBean);
        void getShareReceptionListSus(ReceptionBean loginBean);
        void deleteShareSus(Base baseBean);
        void checkSus(CheckModel checkModel);
        void checkByTypeSus(Context context,CheckModel checkModel);
    }
}
