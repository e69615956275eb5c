/*
 * Supplies SuggestPresenter instances to the Dagger graph. It keeps one provider for the model and
 * one for the view and combines their outputs in get.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SuggestPresenter_Factory implements Factory<SuggestPresenter> {
    private final Provider<SuggestContract.Model> modelProvider;

    private final Provider<SuggestContract.View> viewProvider;

    public SuggestPresenter_Factory(Provider<SuggestContract.Model> modelProvider,
                                    Provider<SuggestContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public SuggestPresenter get() {
        // Each call resolves both providers anew and constructs a new presenter, so any scoping or
        // reuse has to come from the providers themselves.
        return new SuggestPresenter(modelProvider.get(), viewProvider.get());
    }

    public static SuggestPresenter_Factory create(
            Provider<SuggestContract.Model> modelProvider,
            Provider<SuggestContract.View> viewProvider) {
        return new SuggestPresenter_Factory(modelProvider, viewProvider);
    }
}
