/*
 * Hands MoneyListContract's view and model to Dagger: the view is the constructor argument, and
 * the model is a new MoneyListModel built on the Retrofit the graph supplies.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.model.MoneyListModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 退款列表的Module
 *
 */
@dagger.Module
public class MoneyListModule {
    private MoneyListContract.View mView;

    /**
     * The view has no other source in this module, so this exact reference, null included, is what
     * provideLoginView returns.
     */
    public MoneyListModule(MoneyListContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MoneyListContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MoneyListContract.Model provideLoginModel(Retrofit retrofit) {
        return new MoneyListModel(retrofit);
    }
}
