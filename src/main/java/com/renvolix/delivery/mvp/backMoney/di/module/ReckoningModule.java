/*
 * Hands Dagger the VReckoning view given at construction and a ReckoningOrderModel built on the
 * graph's Retrofit, the same model class the other reckoning modules here build.
 */
package com.renvolix.delivery.mvp.backMoney.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.model.ReckoningOrderModel;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ReckoningModule {
    private ReckoningOrderContract.VReckoning view;

    /**
     * Stored as passed; provideView returns this same reference, null included.
     */
    public ReckoningModule(ReckoningOrderContract.VReckoning view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.Model provideModel(Retrofit retrofit) {
        return new ReckoningOrderModel(retrofit);
    }

    @ActivityScope
    @Provides
    ReckoningOrderContract.VReckoning provideView() {
        return view;
    }
}
