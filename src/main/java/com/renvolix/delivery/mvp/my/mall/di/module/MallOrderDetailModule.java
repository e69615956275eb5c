/*
 * Supplies the order-detail View and Model to its component. The View is whatever instance the
 * constructor received, and the Model is a MallOrderDetailModel built on the injected Retrofit.
 */
package com.renvolix.delivery.mvp.my.mall.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;
import com.renvolix.delivery.mvp.my.mall.model.MallOrderDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MallOrderDetailModule {

    /**
     * Returned as-is by provideLoginView; a null view passed in only fails later, in the factory's
     * null check.
     */
    private MallOrderDetailContract.View mView;

    public MallOrderDetailModule(MallOrderDetailContract.View  view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    MallOrderDetailContract.View provideLoginView() {
        return this.mView;
    }


    /**
     * ActivityScope makes the component keep a single Model instead of building one per request.
     */
    @ActivityScope
    @Provides
    MallOrderDetailContract.Model provideLoginModel(Retrofit retrofit) {
        return new MallOrderDetailModel(retrofit);
    }
}
