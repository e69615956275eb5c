/*
 * Dagger module for this screen. It keeps the View passed to its constructor and supplies both
 * that View and a StoreManagementModel built from the graph's Retrofit, each activity-scoped.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.di.scope.ActivityScope;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class StoreManagementModule {

    private StoreManagementContract.View mView;

    public StoreManagementModule(StoreManagementContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    StoreManagementContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    StoreManagementContract.Model provideLoginModel(Retrofit retrofit) {
        return new StoreManagementModel(retrofit);
    }
}
