/*
 * Provider that returns the view held by a ConfirmCollectionModule through its provideLoginView
 * method.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmCollectionModule_ProvideLoginViewFactory
        implements Factory<ConfirmCollectionContract.View> {
    private final ConfirmCollectionModule module;

    public ConfirmCollectionModule_ProvideLoginViewFactory(ConfirmCollectionModule module) {
        this.module = module;
    }

    /**
     * The module keeps one view, so each call returns that same object. A module constructed with
     * null makes this throw NullPointerException rather than hand out null.
     */
    @Override
    public ConfirmCollectionContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConfirmCollectionModule_ProvideLoginViewFactory create(
            ConfirmCollectionModule module) {
        return new ConfirmCollectionModule_ProvideLoginViewFactory(module);
    }

    /**
     * Static variant that takes the module as an argument; same result and same null check.
     */
    public static ConfirmCollectionContract.View proxyProvideLoginView(
            ConfirmCollectionModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
