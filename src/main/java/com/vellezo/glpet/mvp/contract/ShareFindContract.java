/*
 * MVP contract for finding a user and sharing a device: shareUser takes shareUserId and userId,
 * share takes no, userId and deviceId, and the view receives a LoginsBean and a Base.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.LoginsBean;

public interface ShareFindContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        void shareUser(Context context, String shareUserId, String userId);
        void share(Context context, String no, String userId, String deviceId);

    }

    interface View extends BaseContract.BaseView {

        void shareUserSus(LoginsBean loginBean);
        void shareSus(Base baseBean);

    }
}
