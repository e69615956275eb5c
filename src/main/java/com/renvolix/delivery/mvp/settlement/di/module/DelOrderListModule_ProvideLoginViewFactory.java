/*
 * Provider over DelOrderListModule.provideLoginView that returns the view stored in the module.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelOrderListModule_ProvideLoginViewFactory
        implements Factory<DelOrderListContract.View> {
    private final DelOrderListModule module;

    public DelOrderListModule_ProvideLoginViewFactory(DelOrderListModule module) {
        this.module = module;
    }

    /**
     * Returns one and the same view on every call, since the module holds a single reference. A
     * null view leads to NullPointerException instead.
     */
    @Override
    public DelOrderListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DelOrderListModule_ProvideLoginViewFactory create(
            DelOrderListModule module) {
        return new DelOrderListModule_ProvideLoginViewFactory(module);
    }

    /**
     * Static form for callers that already hold the module, with identical checks.
     */
    public static DelOrderListContract.View proxyProvideLoginView(
            DelOrderListModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
