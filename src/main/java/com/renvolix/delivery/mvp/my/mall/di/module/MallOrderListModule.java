/*
 * Provides the list screen's View and Model. The View is the constructor argument returned
 * unchanged, and the Model is a new MallOrderListModel over the injected Retrofit.
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;
import com.renvolix.delivery.mvp.my.mall.model.MallOrderListModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MallOrderListModule {

    /**
     * Held for the component's lifetime and handed out on every provideLoginView call.
     */
    private MallOrderListContract.View mView;

    public MallOrderListModule(MallOrderListContract.View  view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    MallOrderListContract.View provideLoginView() {
        return this.mView;
    }


    /**
     * ActivityScope lets the component cache this Model so all its consumers share one instance.
     */
    @ActivityScope
    @Provides
    MallOrderListContract.Model provideLoginModel(Retrofit retrofit) {
        return new MallOrderListModel(retrofit);
    }
}
