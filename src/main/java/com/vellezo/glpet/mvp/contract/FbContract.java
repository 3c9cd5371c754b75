/*
 * MVP contract for sending feedback: the presenter passes user id, content, contact and device id
 * with a Context, and the view's callback takes a Base.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.Base;

public interface FbContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void sendFb(Context context, String userId, String content, String contact, String deviceId);
    }

    interface View extends BaseContract.BaseView {
        void sendFbSus(Base base);
    }
}
