/*
 * Provider wrapping DelOrderListModule.provideLoginModel. Its get() resolves a Retrofit through
 * retrofitProvider, passes it to the module and checks that the result is not null.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DelOrderListModule_ProvideLoginModelFactory
        implements Factory<DelOrderListContract.Model> {
    private final DelOrderListModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DelOrderListModule_ProvideLoginModelFactory(
            DelOrderListModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call constructs a new DelOrderListModel and resolves Retrofit again. On a null result,
     * NullPointerException with the message below is thrown.
     */
    @Override
    public DelOrderListContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same two arguments.
     */
    public static DelOrderListModule_ProvideLoginModelFactory create(
            DelOrderListModule module, Provider<Retrofit> retrofitProvider) {
        return new DelOrderListModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Direct call on a Retrofit in hand, without going through a Provider; the null check still
     * applies.
     */
    public static DelOrderListContract.Model proxyProvideLoginModel(
            DelOrderListModule instance, Retrofit repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
