/*
 * Hands Dagger the VReckoningResult view passed to the constructor and a ReckoningOrderModel built
 * on the graph's Retrofit, the same model class that ReckoningModule, ReckoningDelOrderModule and
 * ReckoningSettOrderModule build.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.model.ReckoningOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 结算提交的结果的Module
 *
 */
@dagger.Module
public class ReckoningResultModule {
    private ReckoningOrderContract.VReckoningResult view;

    /**
     * Kept as given; provideView returns exactly this reference, so a null here is returned
     * unchanged.
     */
    public ReckoningResultModule(ReckoningOrderContract.VReckoningResult view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.Model provideModel(Retrofit retrofit) {
        return new ReckoningOrderModel(retrofit);
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.VReckoningResult provideView() {
        return view;
    }
}
