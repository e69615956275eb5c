/*
 * Provides the out-order un-day screen's view and model to Dagger. The stored view is returned as
 * given, while provideLoginModel builds a new OutOrderUnDayModel from whatever Retrofit the graph
 * supplies.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderUnDayModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderUnDayModule {

    /**
     * Assigned once, in the constructor. The view factory throws if this is null when it is first
     * resolved.
     */
    private OutOrderUnDayContract.View mView;

    public OutOrderUnDayModule(OutOrderUnDayContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    OutOrderUnDayContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    OutOrderUnDayContract.Model provideLoginModel(Retrofit retrofit) {
        return new OutOrderUnDayModel(retrofit);
    }
}
