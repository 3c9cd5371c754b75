/*
 * Presenter and view pair that adds no methods beyond those of the BaseContract types.
 */
package com.vellezo.glpet.mvp.contract;

import com.vellezo.glpet.base.BaseContract;

public interface LoginContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

    }

    interface View extends BaseContract.BaseView {
    }
}
