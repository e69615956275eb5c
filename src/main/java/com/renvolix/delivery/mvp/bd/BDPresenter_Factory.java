/*
 * Builds a new BDPresenter on every get call, taking the model and view from their providers at
 * that moment. create only wraps the two providers, so nothing is resolved until get runs.
 */
package com.renvolix.delivery.mvp.bd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BDPresenter_Factory implements Factory<BDPresenter> {
    private final Provider<BDContract.Model> modelProvider;

    private final Provider<BDContract.View> viewProvider;

    public BDPresenter_Factory(
            Provider<BDContract.Model> modelProvider, Provider<BDContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public BDPresenter get() {
        return new BDPresenter(modelProvider.get(), viewProvider.get());
    }

    public static BDPresenter_Factory create(
            Provider<BDContract.Model> modelProvider, Provider<BDContract.View> viewProvider) {
        return new BDPresenter_Factory(modelProvider, viewProvider);
    }
}
