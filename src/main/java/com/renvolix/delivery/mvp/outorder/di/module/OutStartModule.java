/*
 * Binds the out start screen's contract for Dagger. provideLoginView returns the view given at
 * construction, and provideLoginModel wraps the graph's Retrofit in a new OutStartModel.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.model.OutStartModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutStartModule {

    /**
     * Filled only by the constructor. If it is null, the view factory throws on its first get().
     */
    private OutStartContract.View mView;

    public OutStartModule(OutStartContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutStartContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    OutStartContract.Model provideLoginModel(Retrofit retrofit) {
        return new OutStartModel(retrofit);
    }
}
