/*
 * Declares the login presenter, which adds nothing beyond RxPresenter's behaviour.
 */
package com.vellezo.glpet.mvp.persenter;

import com.vellezo.glpet.http.RxPresenter;
import com.vellezo.glpet.mvp.contract.LoginContract;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {
}
