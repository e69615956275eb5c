/*
 * Dagger module behind OrderDetailComponent. It supplies the OrderDetailContract view passed to
 * its constructor and an OrderDetailModel created from the Retrofit exposed by AppComponent.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.model.OrderDetailModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class OrderDetailModule {

    /**
     * The only state the module keeps; provideLoginView hands back this exact reference.
     */
    private OrderDetailContract.View mView;

    public OrderDetailModule(OrderDetailContract.View view) {

        this.mView = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.Model provideLoginModel(Retrofit repositoryManager) {
        return new OrderDetailModel(repositoryManager);
    }
}
