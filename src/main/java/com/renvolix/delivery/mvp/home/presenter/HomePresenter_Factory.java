/*
 * Dagger factory that builds a HomePresenter from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.home.presenter;

import com.renvolix.delivery.mvp.home.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View> viewProvider;

    public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenter get() {
        // Each get() constructs a new presenter and asks both providers for their instances at
        // that moment; no presenter is cached here.
        return new HomePresenter(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, wiring the same two providers.
     */
    public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View> viewProvider) {
        return new HomePresenter_Factory(modelProvider, viewProvider);
    }
}
