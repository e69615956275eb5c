/*
 * Hands BackMoneyContract's view and model to Dagger: the view is whatever object the constructor
 * received, and the model is a fresh BackMoneyModel built on the Retrofit instance the graph
 * supplies.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.BackMoneyContract;
import com.renvolix.delivery.mvp.backMoney.model.BackMoneyModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 退款申请的Module
 *
 */
@dagger.Module
public class BackMoneyModule {
    private BackMoneyContract.View mView;

    /**
     * The view has no other source here, so this argument, null included, is exactly what
     * provideLoginView later returns.
     */
    public BackMoneyModule(BackMoneyContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    BackMoneyContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    BackMoneyContract.Model provideLoginModel(Retrofit retrofit) {
        return new BackMoneyModel(retrofit);
    }
}
