/*
 * Hands Dagger the VSettOrder view passed to the constructor and a ReckoningOrderModel built on
 * the graph's Retrofit. The model part matches the other reckoning modules here; only the view
 * type differs.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.model.ReckoningOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 订单已结算的item
 *
 */
@dagger.Module
public class ReckoningSettOrderModule {
    private ReckoningOrderContract.VSettOrder mView;

    /**
     * The view has no other source here, so provideView returns this exact object, null included.
     */
    public ReckoningSettOrderModule(ReckoningOrderContract.VSettOrder mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.Model provideModel(Retrofit retrofit) {
        return new ReckoningOrderModel(retrofit);
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.VSettOrder provideView() {
        return mView;
    }
}
