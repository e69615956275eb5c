/*
 * Dagger module for the restaurant-detail screen: it binds the view given to its constructor and a
 * RestaurantDetailModel built from the injected Retrofit, both marked @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestaurantDetailModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestaurantDetailModule {

    private RestaurantDetailContract.View mView;

    /**
     * No null check happens here. A null view is only rejected when a factory calls
     * provideLoginView and checks the result.
     */
    public RestaurantDetailModule(RestaurantDetailContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    RestaurantDetailContract.View provideLoginView(){
        return mView;
    }

    @ActivityScope
    @Provides
    RestaurantDetailContract.Model provideLoginModel(Retrofit retrofit){
        return new RestaurantDetailModel(retrofit);
    }
}
