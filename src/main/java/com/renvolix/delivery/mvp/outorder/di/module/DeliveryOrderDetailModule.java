/*
 * Dagger module for the delivery order detail screen. The View binding is the object passed to the
 * constructor. The Model binding wraps the Retrofit from the component graph in a new
 * DeliveryOrderDetailModel.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.model.DeliveryOrderDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DeliveryOrderDetailModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private DeliveryOrderDetailContract.View mView;

    public DeliveryOrderDetailModule(DeliveryOrderDetailContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    DeliveryOrderDetailContract.View provideLoginView() {
        return this.mView;
    }

    /**
     * With ActivityScope, one DeliveryOrderDetailModel is created per component instance and
     * reused by every injection in that component.
     */
    @ActivityScope
    @Provides
    DeliveryOrderDetailContract.Model provideLoginModel(Retrofit retrofit) {
        return new DeliveryOrderDetailModel(retrofit);
    }
}
