/*
 * Dagger module for the settlement release screen: it returns the view passed to its constructor
 * and builds a SettlementReleaseModel from the graph's Retrofit, both under @ActivityScope.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;
import com.renvolix.delivery.mvp.settlement.model.SettlementReleaseModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettlementReleaseModule {
    /**
     * The constructor stores this with no check, and provideLoginView returns it as is.
     */
    private SettlementReleaseContract.View mView;

    public SettlementReleaseModule(SettlementReleaseContract.View  mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    SettlementReleaseContract.View provideLoginView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SettlementReleaseContract.Model provideLoginModel(Retrofit retrofit) {
        // Builds a new SettlementReleaseModel on each call; the Retrofit argument is supplied by
        // the graph.
        return new SettlementReleaseModel(retrofit);
    }
}
