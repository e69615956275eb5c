/*
 * Dagger module for the settlement list screen: it hands back the view given to its constructor
 * and builds a SettlementListModel from Retrofit, both under @ActivityScope.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.SettlementListContract;
import com.renvolix.delivery.mvp.settlement.model.SettlementListModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettlementListModule {
    /**
     * Kept exactly as given, null included; provideLoginView returns it unchanged.
     */
    private SettlementListContract.View mView;

    public SettlementListModule(SettlementListContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    SettlementListContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SettlementListContract.Model provideLoginModel(Retrofit retrofit) {
        return new SettlementListModel(retrofit);
    }
}
