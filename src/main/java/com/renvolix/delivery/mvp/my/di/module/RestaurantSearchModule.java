/*
 * Supplies the restaurant search contract's view, taken from the constructor, and a
 * RestaurantSearchModel over the graph's Retrofit. Both are marked activity-scoped even though the
 * methods carry login names.
 */
package com.renvolix.delivery.mvp.my.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.contract.RestaurantSearchContract;
import com.renvolix.delivery.mvp.my.model.RestaurantSearchModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RestaurantSearchModule {
    /**
     * Set once in the constructor and returned unchanged by provideLoginView.
     */
    private RestaurantSearchContract.View mView;

    public RestaurantSearchModule(RestaurantSearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RestaurantSearchContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RestaurantSearchContract.Model provideLoginModel(Retrofit retrofit) {
        // Every call yields a new model bound to the Retrofit it receives.
        return new RestaurantSearchModel(retrofit);
    }
}
