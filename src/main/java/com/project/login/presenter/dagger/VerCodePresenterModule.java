/*
 * Supplies presenters; each call to providerVerCodePresenter builds a new VerCodePresenter with a
 * null argument.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.annotation.Module;
import com.project.login.presenter.VerCodePresenter;

@Module
public class VerCodePresenterModule {
    public VerCodePresenter providerVerCodePresenter() {
        return new VerCodePresenter(null);
    }
}
