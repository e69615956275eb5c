/*
 * Dagger module for the OutOrderDetail screen. It provides the View given to its constructor and
 * an OutOrderDetailModel wrapping the Retrofit from the component graph.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderDetailModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private OutOrderDetailContract.View mView;

    public OutOrderDetailModule(OutOrderDetailContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    OutOrderDetailContract.View provideLoginView(){
        return mView;
    }


    /**
     * ActivityScope caches one OutOrderDetailModel per component instance, so every injection
     * point in that component receives the same object.
     */
    @ActivityScope
    @Provides
    OutOrderDetailContract.Model provideLoginModel(Retrofit retrofit){
        return new OutOrderDetailModel(retrofit);
    }
}
