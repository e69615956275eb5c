/*
 * Dagger module for choosing restaurants on a route: it exposes the view supplied to the
 * constructor and builds a RouteSelectRestModel from the injected Retrofit.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;
import com.renvolix.delivery.mvp.my.route.model.RouteSelectRestModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RouteSelectRestModule {
    private RouteSelectRestContract.View mView;

    public RouteSelectRestModule(RouteSelectRestContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RouteSelectRestContract.View provideLoginView(){
        return this.mView;
    }

    /**
     * Retrofit comes from elsewhere in the component graph; this module only wraps it in the
     * model.
     */
    @ActivityScope
    @Provides
    RouteSelectRestContract.Model provideLoginModel(Retrofit retrofit) {
        return new RouteSelectRestModel(retrofit);
    }
}
