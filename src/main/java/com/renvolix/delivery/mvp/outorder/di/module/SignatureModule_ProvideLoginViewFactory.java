/*
 * Returns the signature view stored in the module, reached either through get on an instance from
 * create or through the static proxy that takes the module itself.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureModule_ProvideLoginViewFactory implements Factory<SignatureContract.View> {
    private final SignatureModule module;

    public SignatureModule_ProvideLoginViewFactory(SignatureModule module) {
        this.module = module;
    }

    @Override
    public SignatureContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the given
        // message instead of returning null.
        return Preconditions.checkNotNull(
                module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignatureModule_ProvideLoginViewFactory create(SignatureModule module) {
        return new SignatureModule_ProvideLoginViewFactory(module);
    }

    public static SignatureContract.View proxyProvideLoginView(SignatureModule instance) {
        return Preconditions.checkNotNull(
                instance.provideLoginView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
