/*
 * Supplies the agreement screen's view and model to Dagger under @ActivityScope. The view is the
 * same instance given to the constructor. The model is a new AgreementModel built on whichever
 * Retrofit the component injects.
 */
package com.renvolix.delivery.mvp.my.setting.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;
import com.renvolix.delivery.mvp.my.setting.model.AgreementModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 说明: 协议
 */
@dagger.Module
public class AgreementModule {
    /**
     * Set once in the constructor and returned unchanged by provideLoginView, so a null passed in
     * surfaces only when the view is requested.
     */
    private AgreementContract.View mView;

    public AgreementModule(AgreementContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    AgreementContract.View provideLoginView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    AgreementContract.Model provideLoginModel(Retrofit retrofit) {
        return new AgreementModel(retrofit);
    }
}
