/*
 * Adapts VerCodePresenterModule to Factory. Each get asks the module for a presenter, so every
 * call returns a fresh instance, and passes the result through Preconditions.checkNotNull with an
 * error message.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.Factory;
import com.project.customdagger2.Preconditions;
import com.project.login.presenter.VerCodePresenter;

public class VerCodePresenterModule_ProviderVerCodePresenterFactory implements Factory<VerCodePresenter> {

    public VerCodePresenterModule_ProviderVerCodePresenterFactory(VerCodePresenterModule verCodePresenterModule) {
         this.verCodePresenterModule = verCodePresenterModule;
    }

    private final VerCodePresenterModule verCodePresenterModule;

    @Override
    public VerCodePresenter get() {
        // A null module is not rejected at construction and fails with NullPointerException only
        // here; the builder always supplies one.
        return Preconditions.checkNotNull(
                        verCodePresenterModule.providerVerCodePresenter(),
                        " verCodePresenterModule.providerVerCodePresenter() 无法获取 对象");
    }

    public static Factory<VerCodePresenter> create(
            VerCodePresenterModule verCodePresenterModule) {
        return new VerCodePresenterModule_ProviderVerCodePresenterFactory(verCodePresenterModule);
    }
}
