/*
 * Returns the red-point view held by the module, either through get on an instance made by create
 * or through the static proxy that takes the module directly.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.RedPointContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedPointModule_ProvideLoginViewFactory implements Factory<RedPointContract.View> {
    private final RedPointModule module;

    public RedPointModule_ProvideLoginViewFactory(RedPointModule module) {
        this.module = module;
    }

    @Override
    public RedPointContract.View get() {
        // Throws NullPointerException with this message when the module was built with a null
        // view, so null never reaches the consumer.
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RedPointModule_ProvideLoginViewFactory create(RedPointModule module) {
        return new RedPointModule_ProvideLoginViewFactory(module);
    }

    public static RedPointContract.View proxyProvideLoginView(RedPointModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
