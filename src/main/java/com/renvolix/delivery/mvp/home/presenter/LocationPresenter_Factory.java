/*
 * Dagger factory producing LocationPresenter instances from a model provider and a view provider.
 */
package com.renvolix.delivery.mvp.home.presenter;

import com.renvolix.delivery.mvp.home.contract.LocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
    private final Provider<LocationContract.Model> modelProvider;
    private final Provider<LocationContract.View> viewProvider;

    public LocationPresenter_Factory(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public LocationPresenter get() {
        // Builds a fresh presenter on every get(), resolving both providers at call time rather
        // than when the factory is constructed.
        return new LocationPresenter(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static creator equivalent to the constructor, taking the same two providers.
     */
    public static LocationPresenter_Factory create(Provider<LocationContract.Model> modelProvider, Provider<LocationContract.View> viewProvider) {
        return new LocationPresenter_Factory(modelProvider, viewProvider);
    }
}
