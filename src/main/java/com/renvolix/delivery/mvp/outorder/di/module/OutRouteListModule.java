/*
 * Supplies the out route list screen's view and model to Dagger. The view is the constructor
 * argument returned unchanged, and each model request builds a new OutRouteListModel on the
 * graph's Retrofit.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;
import com.renvolix.delivery.mvp.outorder.model.OutRouteListModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutRouteListModule {

    /**
     * Set only by the constructor. A null here is rejected when the view factory first runs its
     * null check.
     */
    private OutRouteListContract.View mView;

    public OutRouteListModule(OutRouteListContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutRouteListContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    OutRouteListContract.Model provideLoginModel(Retrofit retrofit) {
        return new OutRouteListModel(retrofit);
    }
}
