/*
 * Returns the view stored in BDModule and throws NullPointerException if the module was built with
 * a null view. get serves the graph, and the static proxy method gives the same checked result
 * from a module instance directly.
 */
package com.renvolix.delivery.mvp.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BDModule_ProvideLoginViewFactory implements Factory<BDContract.View> {
    private final BDModule module;

    public BDModule_ProvideLoginViewFactory(BDModule module) {
        this.module = module;
    }

    @Override
    public BDContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BDModule_ProvideLoginViewFactory create(BDModule module) {
        return new BDModule_ProvideLoginViewFactory(module);
    }

    public static BDContract.View proxyProvideLoginView(BDModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
