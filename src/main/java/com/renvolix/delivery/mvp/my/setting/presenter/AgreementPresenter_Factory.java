/*
 * Builds AgreementPresenter instances for Dagger by pulling a model and a view from the two stored
 * providers on each get call. Every call therefore yields a new presenter rather than a cached
 * one.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
    private final Provider<AgreementContract.Model> modelProvider;

    private final Provider<AgreementContract.View> viewProvider;

    public AgreementPresenter_Factory(Provider<AgreementContract.Model> modelProvider,
                                      Provider<AgreementContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AgreementPresenter get() {
        // The model provider is read before the view provider, matching the constructor's argument
        // order.
        return new AgreementPresenter(modelProvider.get(), viewProvider.get());
    }

    public static AgreementPresenter_Factory create(
            Provider<AgreementContract.Model> modelProvider,
            Provider<AgreementContract.View> viewProvider) {
        return new AgreementPresenter_Factory(modelProvider, viewProvider);
    }
}
