/*
 * Dagger module for the SMS-login screen. It returns the view it was built with and creates an
 * SmsLoginModel over the injected Retrofit, with both bindings held once per activity scope.
 */
package com.renvolix.delivery.mvp.login.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.login.contract.SmsLoginContract;
import com.renvolix.delivery.mvp.login.model.SmsLoginModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SmsLoginModule {
    /**
     * Assigned only in the constructor; null is not checked here.
     */
    private SmsLoginContract.View mView;

    public SmsLoginModule(SmsLoginContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SmsLoginContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SmsLoginContract.Model provideLoginModel(Retrofit retrofit) {

        // A new model is built on each call, and @ActivityScope lets the component reuse the first
        // model within its scope.
        return new SmsLoginModel(retrofit);
    }
}
