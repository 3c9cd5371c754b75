/*
 * Enum singleton Factory: create always returns INSTANCE, and its get builds a new presenter with
 * a null argument on every call.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.Factory;
import com.project.login.presenter.VerCodePresenter;

public enum VerCodePresenter_Factory implements Factory<VerCodePresenter> {
    INSTANCE;

    @Override
    public VerCodePresenter get() {
        return new VerCodePresenter(null);
    }

    public static Factory<VerCodePresenter> create() {
        return INSTANCE;
    }
}
