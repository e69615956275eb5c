/*
 * Yields BDContract.Model by asking BDModule to build it from the Retrofit provider's current
 * value. It rejects a null result with a NullPointerException carrying the message shown. get
 * serves lookups through the graph. The static proxy method applies the same null check for a
 * caller that already holds a Retrofit instance.
 */
package com.renvolix.delivery.mvp.bd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BDModule_ProvideLoginModelFactory implements Factory<BDContract.Model> {
    private final BDModule module;

    private final Provider<Retrofit> retrofitProvider;

    public BDModule_ProvideLoginModelFactory(BDModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BDContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and the provider; no Retrofit is resolved until get runs.
     */
    public static BDModule_ProvideLoginModelFactory create(BDModule module,
                                                           Provider<Retrofit> retrofitProvider) {
        return new BDModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    public static BDContract.Model proxyProvideLoginModel(BDModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
