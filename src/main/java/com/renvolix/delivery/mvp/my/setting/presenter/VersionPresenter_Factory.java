/*
 * Creates VersionPresenter objects for the dependency graph from a model provider and a view
 * provider. Both are resolved each time get runs, so no presenter instance is shared between
 * calls.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
    private final Provider<VersionContract.Model> modelProvider;

    private final Provider<VersionContract.View> viewProvider;

    public VersionPresenter_Factory(Provider<VersionContract.Model> modelProvider,
                                    Provider<VersionContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public VersionPresenter get() {
        return new VersionPresenter(modelProvider.get(), viewProvider.get());
    }

    // Static entry point that wraps the two providers without resolving them; resolution is
    // deferred until get.
    public static VersionPresenter_Factory create(
            Provider<VersionContract.Model> modelProvider,
            Provider<VersionContract.View> viewProvider) {
        return new VersionPresenter_Factory(modelProvider, viewProvider);
    }
}
