/*
 * Declares the injection entry point for LoginVerCodeFragment, tied by the Component annotation to
 * VerCodePresenterModule.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.annotation.Component;
import com.project.login.fragment.LoginVerCodeFragment;

@Component(modules = VerCodePresenterModule.class)
public interface VerCodePresenterComponent {

    void inject(LoginVerCodeFragment fragment);
}
