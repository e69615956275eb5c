/*
 * Binds the out-order screen's contract for Dagger. provideLoginView returns the view given at
 * construction, and provideLoginModel wraps the graph's Retrofit in a new OutOrderModel.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderModule {

    /**
     * Set only by the constructor. A null here makes the view factory throw on its first get().
     */
    private OutOrderContract.View mView;

    public OutOrderModule(OutOrderContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutOrderContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    OutOrderContract.Model provideLoginModel(Retrofit retrofit) {
        return new OutOrderModel(retrofit);
    }
}
