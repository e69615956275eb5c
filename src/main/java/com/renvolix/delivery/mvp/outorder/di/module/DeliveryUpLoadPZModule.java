/*
 * Dagger module for the DeliveryUpLoadPZ screen. The View binding is the constructor argument. The
 * Model binding is a DeliveryUpLoadPZModel built around the Retrofit that the component graph
 * supplies.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;
import com.renvolix.delivery.mvp.outorder.model.DeliveryUpLoadPZModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DeliveryUpLoadPZModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private DeliveryUpLoadPZContract.View mView;

    public DeliveryUpLoadPZModule(DeliveryUpLoadPZContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    DeliveryUpLoadPZContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * ActivityScope keeps a single DeliveryUpLoadPZModel per component instance, shared by all its
     * injection points.
     */
    @ActivityScope
    @Provides
    DeliveryUpLoadPZContract.Model provideLoginModel(Retrofit retrofit) {
        return new DeliveryUpLoadPZModel(retrofit);
    }
}
