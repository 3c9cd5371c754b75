/*
 * MVP contract for requesting a code: getCode takes country code, phone, client and password, and
 * getCodeSus receives a SignUpCodeBean plus a country code, as in SignUpContract.
 */
package com.vellezo.glpet.mvp.contract;

import android.content.Context;

import com.vellezo.glpet.base.BaseContract;
import com.vellezo.glpet.mvp.model.SignUpCodeBean;

public interface UpdatePwdContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getCode(Context context, String countryCode, String phone, String client, String password);
    }

    interface View extends BaseContract.BaseView {
        void getCodeSus(SignUpCodeBean baseBean, String countryCode);
    }
}
