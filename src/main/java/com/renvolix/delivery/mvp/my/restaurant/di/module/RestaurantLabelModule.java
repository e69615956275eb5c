/*
 * Dagger module for the restaurant-label screen: provideView returns the view given at
 * construction, and provideModal builds a RestaurantLabelModel from Retrofit and exposes it as
 * RestaurantLabelContract.Modal.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;
import com.renvolix.delivery.mvp.my.restaurant.model.RestaurantLabelModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RestaurantLabelModule {

    private RestaurantLabelContract.View mView;

    /**
     * The view is kept for the module's lifetime. A null is accepted here and only fails where a
     * factory checks it.
     */
    public RestaurantLabelModule(RestaurantLabelContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    RestaurantLabelContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    RestaurantLabelContract.Modal provideModal(Retrofit retrofit){
        return new RestaurantLabelModel(retrofit);
    }
}
