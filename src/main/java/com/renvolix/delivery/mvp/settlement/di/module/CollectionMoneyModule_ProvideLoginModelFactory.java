/*
 * Factory that turns CollectionMoneyModule.provideLoginModel into a Provider. Each get() pulls a
 * Retrofit from the supplied provider, asks the module for a model and rejects a null result.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectionMoneyModule_ProvideLoginModelFactory
        implements Factory<CollectionMoneyContract.Model> {
    private final CollectionMoneyModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CollectionMoneyModule_ProvideLoginModelFactory(
            CollectionMoneyModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached here, so every call builds a new CollectionMoneyModel and calls
     * retrofitProvider.get() again; any reuse of one instance must be done by the caller.
     */
    @Override
    public CollectionMoneyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CollectionMoneyModule_ProvideLoginModelFactory create(
            CollectionMoneyModule module, Provider<Retrofit> retrofitProvider) {
        return new CollectionMoneyModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Skips the Provider and runs the module method directly on a Retrofit already in hand, with
     * the same null check.
     */
    public static CollectionMoneyContract.Model proxyProvideLoginModel(
            CollectionMoneyModule instance, Retrofit repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
