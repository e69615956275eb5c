/*
 * Dagger module for the route-restaurant screen: it returns the view supplied at construction and
 * creates a RouteRestModel around the injected Retrofit.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.model.RouteRestModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RouteRestModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView; a null here makes
     * the view factory fail.
     */
    private RouteRestContract.View mView;

    public RouteRestModule(RouteRestContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RouteRestContract.View provideLoginView(){
        return this.mView;
    }

    @ActivityScope
    @Provides
    RouteRestContract.Model provideLoginModel(Retrofit retrofit) {
        return new RouteRestModel(retrofit);
    }
}
