/*
 * Supplies the version screen's view and model to Dagger under @ActivityScope. The view is the
 * instance given to the constructor. The model is a new VersionModel on the injected Retrofit.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.model.VersionModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 说明: 版本
 */
@dagger.Module
public class VersionModule {

    /**
     * Only written by the constructor. provideLoginView returns it unchanged, so its null-ness
     * decides whether the view factory throws.
     */
    private VersionContract.View mView;

    public VersionModule(VersionContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    VersionContract.View provideLoginView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    VersionContract.Model provideLoginModel(Retrofit retrofit) {
        return new VersionModel(retrofit);
    }
}
