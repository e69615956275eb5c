/*
 * Hands Dagger the VDelOrder view given at construction and a ReckoningOrderModel built on the
 * graph's Retrofit. ReckoningModule, ReckoningResultModule and ReckoningSettOrderModule build that
 * same model class and differ only in the view type they expose.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.model.ReckoningOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ReckoningDelOrderModule {
    private ReckoningOrderContract.VDelOrder mView;

    /**
     * The view is kept as given; provideView returns this reference unchanged.
     */
    public ReckoningDelOrderModule(ReckoningOrderContract.VDelOrder mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.Model provideModel(Retrofit retrofit) {
        return new ReckoningOrderModel(retrofit);
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.VDelOrder provideView() {
        return mView;
    }
}
