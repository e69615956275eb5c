/*
 * Dagger module for the restaurant detail screens: it returns the view passed to its constructor
 * and creates a RestDetailModel from a Retrofit supplied by the component.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestDetailModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 餐厅详情
 */
@Module
public class RestDetailModule {
    /**
     * Returned as the view binding; a null value only fails later, when that binding is requested.
     */
    private RestDetailContract.View mView;

    /**
     * The view must be passed in before the component is built.
     */
    public RestDetailModule(RestDetailContract.View mView) {
        this.mView = mView;
    }

    /**
     * Scoped, so one component instance gives out this view every time.
     */
    @ActivityScope
    @Provides
    RestDetailContract.View provideLoginView() {
        return mView;
    }

    /**
     * No Retrofit is bound here, so the component's dependency must supply it; the scope limits
     * this to one model per component.
     */
    @ActivityScope
    @Provides
    RestDetailContract.Model provideLoginModel(Retrofit retrofit) {
        return new RestDetailModel(retrofit);
    }
}
