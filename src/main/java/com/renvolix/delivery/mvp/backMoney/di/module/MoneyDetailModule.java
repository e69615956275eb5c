/*
 * Hands MoneyDetailContract's view and model to Dagger: the view is the object passed to the
 * constructor, and the model is a new MoneyDetailModel wrapping the Retrofit instance the graph
 * provides.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyDetailContract;
import com.renvolix.delivery.mvp.backMoney.model.MoneyDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 查看退款详情的Module
 *
 */
@dagger.Module
public class MoneyDetailModule {
    private MoneyDetailContract.View mView;

    /**
     * Stored as given; provideLoginView returns this same reference, so passing null here only
     * surfaces later in its factory's null check.
     */
    public MoneyDetailModule(MoneyDetailContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MoneyDetailContract.View provideLoginView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MoneyDetailContract.Model provideLoginModel(Retrofit retrofit) {
        return new MoneyDetailModel(retrofit);
    }
}
