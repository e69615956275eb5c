/*
 * Dagger module for the password-login screen. It hands out the view it was built with and creates
 * a PwdLoginModel backed by the injected Retrofit, with both bindings held once per activity
 * scope.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.model.PwdLoginModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class PwdLoginModule {
    /**
     * Set once in the constructor; the module stores it without a null check.
     */
    private PwdLoginContract.View mView;

    public PwdLoginModule(PwdLoginContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PwdLoginContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    PwdLoginContract.Model provideLoginModel(Retrofit retrofit) {

        // Each call wraps the given Retrofit, but @ActivityScope makes the component keep the
        // first model for its lifetime.
        return new PwdLoginModel(retrofit);
    }
}
