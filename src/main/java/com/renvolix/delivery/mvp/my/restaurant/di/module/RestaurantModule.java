/*
 * Dagger module for the restaurant screen: it returns the view passed in at construction and
 * builds a RestaurantModel on the injected Retrofit, with both bindings marked @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestaurantModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestaurantModule {

    private RestaurantContract.View mView;

    /**
     * The view is stored unchecked. A null only surfaces as a NullPointerException when the view
     * factory requests it.
     */
    public RestaurantModule(RestaurantContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    RestaurantContract.View provideLoginView(){
        return mView;
    }

    @ActivityScope
    @Provides
    RestaurantContract.Model provideLoginModel(Retrofit retrofit){
        return new RestaurantModel(retrofit);
    }
}
