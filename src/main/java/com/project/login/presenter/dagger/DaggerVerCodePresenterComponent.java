/*
 * Implements VerCodePresenterComponent by wiring a presenter factory into a fragment members
 * injector. Builder takes an optional VerCodePresenterModule and falls back to a new one in build,
 * so create() needs no setup. The constructor's initialize builds the factory from the module,
 * then the injector from that factory, and inject hands each fragment to that injector.
 */
package com.project.login.presenter.dagger;

import com.project.customdagger2.MembersInjector;
import com.project.customdagger2.Preconditions;
import com.project.customdagger2.Provider;
import com.project.login.fragment.LoginVerCodeFragment;
import com.project.login.presenter.VerCodePresenter;

public class DaggerVerCodePresenterComponent implements VerCodePresenterComponent {

    private Provider<VerCodePresenter> providerVerCodePresenterProvider;
    private MembersInjector<LoginVerCodeFragment> fragmentMembersInjector;

    public DaggerVerCodePresenterComponent(Builder builder) {
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // The factory must exist first because the injector is built around it; swapping these two
        // steps would hand the injector a null provider.
        providerVerCodePresenterProvider =
                VerCodePresenterModule_ProviderVerCodePresenterFactory.create(builder.verCodePresenterModule);
        fragmentMembersInjector =
                LoginVerCodeFragment_MembersInjector.create(providerVerCodePresenterProvider);
    }


    public static Builder builder() {
        return new Builder();
    }
    public static VerCodePresenterComponent create() {
        return builder().build();
    }

    @Override
    public void inject(LoginVerCodeFragment fragment) {
        // Each call reuses the one injector built in initialize.
        fragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private Builder() {}

        VerCodePresenterModule verCodePresenterModule;
        public Builder verCodePresenterModule (VerCodePresenterModule verCodePresenterModule) {
            this.verCodePresenterModule = Preconditions.checkNotNull(verCodePresenterModule);
            return this;
        }

        public VerCodePresenterComponent build () {
            if (verCodePresenterModule == null){
                this.verCodePresenterModule = new VerCodePresenterModule();
            }
            return new DaggerVerCodePresenterComponent(this);
        }
    }
}
