/*
 * Dagger module for the OutOrderEdit screen. It provides the View passed to its constructor and an
 * OutOrderEditModel built from the Retrofit in the component graph.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;
import com.renvolix.delivery.mvp.outorder.model.OutOrderEditModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OutOrderEditModule {
    /**
     * Set once by the constructor and returned unchanged by provideLoginView.
     */
    private OutOrderEditContract.View mView;

    public OutOrderEditModule(OutOrderEditContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    OutOrderEditContract.View provideLoginView(){
        return mView;
    }


    /**
     * ActivityScope limits this to one OutOrderEditModel per component instance, so every
     * injection point in that component shares it.
     */
    @ActivityScope
    @Provides
    OutOrderEditContract.Model provideLoginModel(Retrofit retrofit){
        return new OutOrderEditModel(retrofit);
    }
}
