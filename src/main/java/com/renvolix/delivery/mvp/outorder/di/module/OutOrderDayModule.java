/*
 * Dagger module for the OutOrderDay screen. It provides the View given to its constructor and an
 * OutOrderDayModel built from the Retrofit in the component graph.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderDayModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderDayModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private OutOrderDayContract.View mView;

    public OutOrderDayModule(OutOrderDayContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    OutOrderDayContract.View provideLoginView(){
        return mView;
    }


    /**
     * ActivityScope means one OutOrderDayModel per component instance, reused across its
     * injections.
     */
    @ActivityScope
    @Provides
    OutOrderDayContract.Model provideLoginModel(Retrofit retrofit){
        return new OutOrderDayModel(retrofit);
    }

}
