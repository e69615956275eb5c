/*
 * Supplies the injection graph with the screen's view given at construction, and with a new
 * BDModel built from the injected Retrofit. Both bindings are activity scoped.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class BDModule {
    private BDContract.View mView;

    public BDModule(BDContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BDContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    BDContract.Model provideLoginModel(Retrofit retrofit) {
        return new BDModel(retrofit);
    }
}
