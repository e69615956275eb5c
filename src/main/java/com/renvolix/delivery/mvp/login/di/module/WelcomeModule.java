/*
 * Dagger module for the welcome screen. It returns the view it was constructed with and creates a
 * WelcomeModel over the injected Retrofit, with both bindings held once per activity scope.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.contract.WelcomeContract;
import com.renvolix.delivery.mvp.login.model.WelcomeModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class WelcomeModule {
    /**
     * Stored once from the constructor and never replaced; null is not rejected here.
     */
    private WelcomeContract.View mView;

    public WelcomeModule(WelcomeContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    WelcomeContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    WelcomeContract.Model provideLoginModel(Retrofit retrofit) {

        // Builds a new WelcomeModel per call, and the @ActivityScope binding keeps the first one
        // for the scope's lifetime.
        return new WelcomeModel(retrofit);
    }
}
