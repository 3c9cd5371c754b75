/*
 * Supplies a presenter whose attach and detach do nothing, holding no view or subscriptions.
 */
package com.vellezo.glpet.mvp.persenter;

import com.vellezo.glpet.base.BaseContract;

public class AgreementPresenter implements BaseContract.BasePresenter {
    @Override
    public void attachView(Object view) {

    }

    @Override
    public void detachView() {

    }
}
