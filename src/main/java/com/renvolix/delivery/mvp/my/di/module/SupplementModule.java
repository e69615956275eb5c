/*
 * Binds the SupplementContract view handed to the constructor and a SupplementModel built from the
 * injected Retrofit. Both carry activity scope, whatever the login names on the methods suggest.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.SupplementContract;
import com.renvolix.delivery.mvp.my.model.SupplementModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SupplementModule {
    /**
     * This field holds the only view this module ever returns.
     */
    private SupplementContract.View mView;

    public SupplementModule(SupplementContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SupplementContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SupplementContract.Model provideLoginModel(Retrofit retrofit) {
        // A new model is created on each call from the Retrofit passed in.
        return new SupplementModel(retrofit);
    }
}
