/*
 * Provider for HomeCollectionMoneyContract.Model. Its get() takes a Retrofit from
 * retrofitProvider, calls HomeCollectionMoneyModule.provideLoginModel with it and rejects a null
 * result.
 */
package com.renvolix.delivery.mvp.settlement.di.module;

import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeCollectionMoneyModule_ProvideLoginModelFactory
        implements Factory<HomeCollectionMoneyContract.Model> {
    private final HomeCollectionMoneyModule module;
    /**
     * Kept as a Provider so Retrofit is looked up on each get() call, not when the factory is
     * built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public HomeCollectionMoneyModule_ProvideLoginModelFactory(
            HomeCollectionMoneyModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Builds a new model on every call; keeping one per component is left to the code using this
     * factory. A null model throws NullPointerException with the message below.
     */
    @Override
    public HomeCollectionMoneyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideLoginModel(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeCollectionMoneyModule_ProvideLoginModelFactory create(
            HomeCollectionMoneyModule module, Provider<Retrofit> retrofitProvider) {
        return new HomeCollectionMoneyModule_ProvideLoginModelFactory(module, retrofitProvider);
    }

    /**
     * Direct call with a Retrofit already resolved, with the same null check as get().
     */
    public static HomeCollectionMoneyContract.Model proxyProvideLoginModel(
            HomeCollectionMoneyModule instance, Retrofit repositoryManager) {
        return Preconditions.checkNotNull(
                instance.provideLoginModel(repositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
