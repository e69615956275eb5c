/*
 * Factory that exposes CollectionMoneyModule.provideLoginView as a Provider, returning the view
 * stored in the module.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionMoneyModule_ProvideLoginViewFactory
        implements Factory<CollectionMoneyContract.View> {
    private final CollectionMoneyModule module;

    public CollectionMoneyModule_ProvideLoginViewFactory(CollectionMoneyModule module) {
        this.module = module;
    }

    /**
     * Returns the same view object on every call. If the module was built with a null view, this
     * throws NullPointerException with the message below instead of returning null.
     */
    @Override
    public CollectionMoneyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectionMoneyModule_ProvideLoginViewFactory create(
            CollectionMoneyModule module) {
        return new CollectionMoneyModule_ProvideLoginViewFactory(module);
    }

    /**
     * Static path for callers holding a module directly, with the same null rule.
     */
    public static CollectionMoneyContract.View proxyProvideLoginView(
            CollectionMoneyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
