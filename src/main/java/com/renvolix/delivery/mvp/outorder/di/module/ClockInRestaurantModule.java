/*
 * Dagger module for the clock-in-restaurant screen. The View binding is the object given to the
 * constructor. The Model binding is a ClockInRestaurantModel built around the Retrofit instance
 * that the component graph supplies.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;
import com.renvolix.delivery.mvp.outorder.model.ClockInRestaurantModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ClockInRestaurantModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private ClockInRestaurantContract.View mView;

    public ClockInRestaurantModule(ClockInRestaurantContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    ClockInRestaurantContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * ActivityScope caches the first Model per component instance, so every injection point in
     * that component shares one ClockInRestaurantModel.
     */
    @ActivityScope
    @Provides
    ClockInRestaurantContract.Model provideLoginModel(Retrofit retrofit) {
        return new ClockInRestaurantModel(retrofit);
    }
}
