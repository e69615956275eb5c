/*
 * Supplies the signature model to the dependency graph, pulling Retrofit from its provider on each
 * get and handing it to the module's provideLoginModel. The create-then-get path and the static
 * proxy path apply the same non-null check to the result.
 */
package com.renvolix.delivery.mvp.outorder.di.module;

import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignatureModule_ProvideLoginModelFactory implements Factory<SignatureContract.Model> {
    private final SignatureModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SignatureModule_ProvideLoginModelFactory(
            SignatureModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SignatureContract.Model get() {
        // A fresh Retrofit lookup and module call happen per get; reuse of one model instance
        // depends on scoping applied around this factory.
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SignatureModule_ProvideLoginModelFactory create(
            SignatureModule module, Provider<Retrofit> retrofitProvider) {
        return new SignatureModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Direct variant of get that skips the stored providers, with the same null rejection.
     */
    public static SignatureContract.Model proxyProvideLoginModel(
            SignatureModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
