/*
 * Dagger module for the help screen: it returns the view passed to its constructor and builds a
 * RestHelpModel from a Retrofit supplied by the component.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestHelpContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestHelpModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 帮助界面
 */
@Module
public class RestHelpModule {
    /**
     * Held unchanged and returned whenever the view is requested.
     */
    private RestHelpContract.View mView;

    /**
     * The view must be given before the component is built.
     */
    public RestHelpModule(RestHelpContract.View mView) {
        this.mView = mView;
    }

    /**
     * Scoped, so one component instance returns one view.
     */
    @ActivityScope
    @Provides
    RestHelpContract.View provideLoginView() {
        return mView;
    }

    /**
     * The Retrofit argument must be obtainable from the component's dependency; the scope keeps
     * one model per component.
     */
    @ActivityScope
    @Provides
    RestHelpContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestHelpModel(retrofit);
    }
}
