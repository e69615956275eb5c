/*
 * Provider for ConfirmCollectionContract.Model that forwards to
 * ConfirmCollectionModule.provideLoginModel. It fetches the Retrofit argument from
 * retrofitProvider at call time rather than at construction.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfirmCollectionModule_ProvideLoginModelFactory
        implements Factory<ConfirmCollectionContract.Model> {
    private final ConfirmCollectionModule module;
    /**
     * Stored as a Provider, not a Retrofit, so nothing is resolved until get() runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ConfirmCollectionModule_ProvideLoginModelFactory(
            ConfirmCollectionModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * No caching: each call yields a fresh model, and a null from the module becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public ConfirmCollectionContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static ConfirmCollectionModule_ProvideLoginModelFactory create(
            ConfirmCollectionModule module, Provider<Retrofit> retrofitProvider) {
        return new ConfirmCollectionModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Runs the module method on a Retrofit the caller already has, skipping the Provider, with the
     * same null check.
     */
    public static ConfirmCollectionContract.Model proxyProvideLoginModel(
            ConfirmCollectionModule instance, Retrofit repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
