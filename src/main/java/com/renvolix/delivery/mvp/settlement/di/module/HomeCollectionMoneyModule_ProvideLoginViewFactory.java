/*
 * Provider that returns the view stored in a HomeCollectionMoneyModule through provideLoginView.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCollectionMoneyModule_ProvideLoginViewFactory
        implements Factory<HomeCollectionMoneyContract.View> {
    private final HomeCollectionMoneyModule module;

    public HomeCollectionMoneyModule_ProvideLoginViewFactory(HomeCollectionMoneyModule module) {
        this.module = module;
    }

    /**
     * The module stores one view, so all calls return that object. A module built with a null view
     * makes this throw NullPointerException with the message below.
     */
    @Override
    public HomeCollectionMoneyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeCollectionMoneyModule_ProvideLoginViewFactory create(
            HomeCollectionMoneyModule module) {
        return new HomeCollectionMoneyModule_ProvideLoginViewFactory(module);
    }

    /**
     * Static form taking the module as an argument; same result and null rule.
     */
    public static HomeCollectionMoneyContract.View proxyProvideLoginView(
            HomeCollectionMoneyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
