/*
 * Dagger module for the route-list screen: it returns the view given to its constructor and builds
 * a RouteListModel around the Retrofit that the component injects.
 */
package com.renvolix.delivery.mvp.my.route.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;
import com.renvolix.delivery.mvp.my.route.model.RouteListModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class RouteListModule {
    private RouteListContract.View mView;

    public RouteListModule(RouteListContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RouteListContract.View provideLoginView(){
        return this.mView;
    }

    /**
     * Under ActivityScope the component keeps one model per scope instead of building a new one on
     * each request.
     */
    @ActivityScope
    @Provides
    RouteListContract.Model provideLoginModel(Retrofit retrofit) {
        return new RouteListModel(retrofit);
    }
}
