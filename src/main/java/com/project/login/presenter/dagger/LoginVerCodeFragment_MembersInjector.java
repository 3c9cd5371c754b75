/*
 * Keeps the presenter provider it was created with; injectMembers checks only that the fragment is
 * not null and throws NullPointerException if it is.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.MembersInjector;
import com.project.customdagger2.Provider;
import com.project.login.fragment.LoginVerCodeFragment;
import com.project.login.presenter.VerCodePresenter;

public class LoginVerCodeFragment_MembersInjector implements MembersInjector<LoginVerCodeFragment> {

    public LoginVerCodeFragment_MembersInjector(Provider<VerCodePresenter> verCodePresenterProvider){
        this.verCodePresenterProvider = verCodePresenterProvider;
    }

    private Provider<VerCodePresenter> verCodePresenterProvider;

    /**
     * Returns a new injector on each call; DaggerVerCodePresenterComponent calls it once per
     * component.
     */
    public static LoginVerCodeFragment_MembersInjector create(Provider<VerCodePresenter> verCodePresenterProvider){
        return new LoginVerCodeFragment_MembersInjector(verCodePresenterProvider);
    }

    @Override
    public void injectMembers(LoginVerCodeFragment instance) {
        // A null target fails here with a fixed message.
        if (instance == null){
            throw new NullPointerException("inject target instance is null");
        }
    }
}
